/*
 * Search callback that records the bounds of the match covering a fixed index. A covering match,
 * meaning start <= index < end, stores its bounds and returns false. Any other match returns
 * whether it ends at or before the index. Example with index 5: the match [0,2) returns true,
 * [3,7) records 3 and 7 and returns false, and [6,9) returns false without recording anything.
 */
package unnamed;

public final class IndexRangeFinder implements SearchCallback {
    public final int index;
    public int matchStart;
    public int matchEnd;

    public IndexRangeFinder(int index) {
        this.index = index;
        // A value of -1 in both bounds means no covering match has been seen yet.
        this.matchStart = -1;
        this.matchEnd = -1;
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final boolean matches(CharSequence input, int start, int end, MatchContext context) {
        if (start <= index && index < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= index;
    }
}
