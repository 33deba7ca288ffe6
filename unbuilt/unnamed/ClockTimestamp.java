/*
 * Returns the clock's current time on each call and passes the stored UTC flag through, with
 * nothing cached.
 */
package unnamed;

public final class ClockTimestamp implements TimestampSource {
	public final ClockSource clock;
	public final boolean useUtc;

	public ClockTimestamp(ClockSource clock, boolean useUTC) {
		super();
		this.clock = clock;
		this.useUtc = useUTC;
	}

	@Override
	public final long timestamp() {
		return this.clock.currentTime(this.useUtc);
	}
}
