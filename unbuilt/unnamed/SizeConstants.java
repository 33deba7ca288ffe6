/*
 * Holds shared defaults built once at class load: a NaN size for unset values, a spring made from
 * two SpringConfig variants, and a threshold packing 0.01F's raw bits into both halves.
 */
package unnamed;

public abstract class SizeConstants {
    public static final SizeValue UnspecifiedSize = new SizeValue(Float.NaN, Float.NaN);
    public static final SpringSpec DefaultSpring;
    public static final long MinimumThreshold;
    public static final Dispatcher MinimumThresholdOffset;

    static {
        SpringConfig first = new SpringConfig((byte) 10);
        SpringConfig second = new SpringConfig((byte) 11);
        DefaultSpring = new SpringSpec(first, second);
        MinimumThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        MinimumThresholdOffset = new Dispatcher(new TimeValue(MinimumThreshold));
    }
}
