/*
 * One coroutine body class serves two tasks on the team view model, chosen by kind. Kind 0
 * attaches a save task carrying value; any other kind attaches a load task and, when value is
 * exactly "phone", a second load task of another kind. create copies the task for a new
 * continuation, and invoke runs that copy once.
 */
package unnamed;

public final class PhoneLoginTask extends SuspendLambda implements Function2 {
    public final byte kind;
    public final TeamManageViewModel store;
    public final String value;

    public PhoneLoginTask(TeamManageViewModel store, String value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    /**
     * Both branches rebuild the same fields; any kind other than 0 becomes 1 in the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte kind = this.kind;
        String value = this.value;
        TeamManageViewModel store = this.store;
        switch (kind) {
            case 0:
                return new PhoneLoginTask(store, value, continuation, (byte) 0);
            default:
                return new PhoneLoginTask(store, value, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0: {
                PhoneLoginTask task = (PhoneLoginTask) create(scope, continuation);
                // The result of invokeSuspend is ignored and Unit is returned, since invokeSuspend
                // always returns Unit here.
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                PhoneLoginTask task = (PhoneLoginTask) create(scope, continuation);
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        TeamManageViewModel store = this.store;
        switch (kind) {
            case 0:
                // Rethrows a failure carried in result before any work is done.
                UtilsKt.throwIfFailure(result);
                value.getClass();
                store.attach(new ClientSaveTask(store, value, null, (byte) 2));
                return unit;
            default:
                UtilsKt.throwIfFailure(result);
                store.attach(new ClientLoadTask(store, null, (byte) 0));
                // Exact, case-sensitive match; value must be non-null here or equals throws.
                if (value.equals("phone")) {
                    store.attach(new ClientLoadTask(store, null, (byte) 1));
                }
                return unit;
        }
    }
}
