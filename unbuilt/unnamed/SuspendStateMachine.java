/*
 * Continuation for ListUtils.runWithCleanup: on resume it stores the value in result, sets the
 * sign bit of label, and calls that method again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ResumptionEntity {
    public Throwable throwable;
    public Object result;
    public int label;

    public SuspendStateMachine(ResumeTarget continuation) {
        super(continuation);
    }

    @Override public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return ListUtils.runWithCleanup(null, null, null, this);
    }
}
