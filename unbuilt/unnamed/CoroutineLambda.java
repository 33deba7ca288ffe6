/*
 * Runs one of two small actions as a suspend-style callback: kind 0 sets a FlagHolder's value to
 * true, and any other kind calls a DragState's onStop. The three-argument entry point b builds a
 * fresh instance bound to the continuation passed as its third argument, then runs invokeSuspend
 * on it at once and returns b23.a.
 */
package unnamed;

public final class CoroutineLambda extends pq2 implements gr0 {
    public final byte value;
    public final Object work;

    public CoroutineLambda(Object obj, h30 continuation, byte b) {
        super(3, continuation);
        this.value = b;
        this.work = obj;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        byte value = this.value;
        b23 unit = b23.a;
        switch (value) {
            case 0:
                new CoroutineLambda((FlagHolder) this.work, (h30) obj3, (byte) 0).invokeSuspend(unit);
                return unit;
            default:
                ((Number) obj2).floatValue();
                new CoroutineLambda((DragState) this.work, (h30) obj3, (byte) 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte value = this.value;
        b23 unit = b23.a;
        switch (value) {
            case 0:
                // A FailureResult passed in as the resume value is rethrown here, before any state
                // changes.
                UtilsKt.throwIfFailure(obj);
                ((FlagHolder) this.work).value = true;
                return unit;
            default:
                UtilsKt.throwIfFailure(obj);
                ((DragState) this.work).onStop.invoke();
                return unit;
        }
    }
}
