/*
 * Iterable over a source and an nr0, whose iterator type is picked by the kind byte. Kind 0 gives
 * MatchIterator, kind 1 gives rl0 and any other value gives xr0, each built over this adapter.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements di2 {
    public final byte kind;
    public final Object source;
    public final nr0 sequence;
    public IterableAdapter(Object source, nr0 sequence, byte kind) {
        this.kind = kind;
        this.source = source;
        this.sequence = sequence;
    }
    /**
     * Wrapping another adapter always uses kind 1.
     */
    public IterableAdapter(IterableAdapter collection, TaskDispatcher converter) {
        kind = 1;
        hi2 emptyMembers = hi2.i;
        this.source = collection;
        this.sequence = converter;
    }

    @Override
    public final Iterator iterator() {
        switch(kind) {
            case 0:
                return new MatchIterator(this);
            case 1:
                return new rl0(this);
            default:
                return new xr0(this);
        }
    }
}
