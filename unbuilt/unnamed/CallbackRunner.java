/*
 * Runs one of the two qq0 values held by a SlotPair, chosen by the kind byte, and returns b23.a
 * whichever one ran.
 */
package unnamed;

public final class CallbackRunner implements qq0 {
   public final SlotPair owner;

    public final byte kind;

    @Override
    public final Object a() {
        byte kind = this.kind;
        b23 unit = b23.a;
        SlotPair slot = this.owner;

        // Kinds 0 and 2 call a() on owner.first; kind 1 and every other value call it on
        // owner.second.
        switch(kind) {
            case 0:
                ((qq0) slot.first).a();
                return unit;
            case 1:
                ((qq0) slot.second).a();
                return unit;
            case 2:
                ((qq0) slot.first).a();
                return unit;
            default:
                ((qq0) slot.second).a();
                return unit;
        }
    }

    public CallbackRunner(SlotPair slot, byte kind) {
        this.kind = kind;

       this.owner = slot;
    }

}
