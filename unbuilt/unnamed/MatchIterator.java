/*
 * Splits a CharSequence into the pieces between matches and yields each piece as an n11.
 * computeNext asks the adapter's sequence function for the next match starting at nextIndex,
 * records the piece before it and moves past it. hasNext and next call computeNext lazily, and
 * next clears the cached piece. The last piece runs from the end of the final match to the end of
 * the input.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MatchIterator implements Iterator, y41 {

    public final byte kind;
    public Object current;
    /**
     * -1 means not yet computed, 0 means exhausted, and 1 means a piece is cached in current.
     */
    public int state;
    public final Object owner;
    /**
     * Start of the piece being built, which is the end of the previous match.
     */
    public int searchStart;
    /**
     * Where the next match search begins; -1 once the final piece has been produced.
     */
    public int nextIndex;

    public MatchIterator(fl2 slotTable, int i, GroupInfo groupInfo, ComposeNodeUpdater composeNodeUpdater) {
        this.kind = 1;
        this.current = slotTable;
        this.state = i;
        this.owner = composeNodeUpdater;
        this.searchStart = slotTable.h;
    }

    public MatchIterator(IterableAdapter iterableAdapter) {
        this.kind = 0;
        this.owner = iterableAdapter;
        this.state = -1;
        this.searchStart = UtilsKt.coerceInInt(0, 0, ((CharSequence) iterableAdapter.source).length());
        this.nextIndex = this.searchStart;
    }

    public void computeNext() {
        int length;

        IterableAdapter adapter = (IterableAdapter) this.owner;
        CharSequence input = (CharSequence) adapter.source;

        // Once the final piece has been handed out, the iterator reports that it is exhausted.
        if (this.nextIndex < 0) {
            this.state = 0;
            this.current = null;
            return;
        }

        if (this.nextIndex > input.length()) {
            this.current = new n11(this.searchStart, input.length() - 1, 1);
            this.nextIndex = -1;
        } else {
            // The result's first is the match index and its second is the length; with no match,
            // the rest of the input becomes the final piece. For example, on "a,b" with a match at
            // 1 of length 1: the piece is safeDescendingRange(0, 1) and searchStart becomes 2. The
            // next search finds nothing, so the final piece is n11(2, 2, 1).
            Param nextMatch = (Param) ((fr0) adapter.sequence).invoke(input, this.nextIndex);
            if (nextMatch == null) {
                this.current = new n11(this.searchStart, input.length() - 1, 1);
                this.nextIndex = -1;
            } else {
                int index = ((Number) nextMatch.first).intValue();
                length = ((Number) nextMatch.second).intValue();
                this.current = UtilsKt.safeDescendingRange(this.searchStart, index);
                this.searchStart = index + length;
                // an empty match advances by one so the search keeps moving
                this.nextIndex = this.searchStart + (length == 0 ? 1 : 0);
            }
        }

        this.state = 1;
    }

    @Override
    public final boolean hasNext() {

        switch (this.kind) {

            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;

            default:
                throw null;
        }

    }

    @Override
    public final Object next() {

        switch (this.kind) {

            case 0:
                if (this.state == -1) {
                    computeNext();
                }

                if (this.state == 0) {
                    hx0.p();
                    return null;
                }

                n11 res = (n11) this.current;
                Objects.requireNonNull(res);

                this.current = null;
                // Resetting to -1 makes the next hasNext or next compute a fresh piece.
                this.state = -1;
                return res;

            default:
                throw null;

        }

    }

    @Override
    public final void remove() {

        switch (this.kind) {

            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

        }

    }
}
