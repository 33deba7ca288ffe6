/*
 * Adapts a SuspendSource to a two-argument suspend function: it emits the argument with the
 * caller's continuation, returning COROUTINE_SUSPENDED when emit suspends and Unit otherwise.
 */
package unnamed;

public final class SuspendSourceAdapter implements SuspendFunction2 {
    public final SuspendSource source;

    public SuspendSourceAdapter(SuspendSourceImpl suspendSource) {
        this.source = suspendSource;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Continuation continuation) {
        Object result = this.source.emit(continuation, obj);
        return result == CoroutineSuspended.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
