/*
 * Reads a value from the captured ValueProvider when run. Tags 0 and 1 return the TimeValue as
 * read. Any other tag returns whether the value, as a float, is greater than zero, so 0 and -0.5
 * give false and 0.25 gives true.
 */
package unnamed;

public final class PositiveCheck implements Action {
    public final byte tag;
    public final ValueProvider source;

    public PositiveCheck(ValueProvider valueProvider, byte b) {
        this.tag = b;
        this.source = valueProvider;
    }

    @Override // unnamed.Action
    public final Object run() {
        switch (this.tag) {
            case 0: {
                TimeValue value = (TimeValue) this.source.getValue();
                long packed = value.packed;
                return value;
            }
            case 1: {
                TimeSpec defaults = TimeDefaults.DEFAULT;
                TimeValue value = (TimeValue) this.source.getValue();
                long packed = value.packed;
                return value;
            }
            default:
                return Boolean.valueOf(((Number) this.source.getValue()).floatValue() > 0.0f);
        }
    }
}
