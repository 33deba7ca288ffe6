/*
 * Callback on an ActionNode whose behaviour depends on the mode. Mode 0 runs the node's callback
 * and, if the node uses the service, calls perform(0) on the service read from the composition
 * local. Any other mode invokes the trigger, but only while the node is active.
 */
package unnamed;

public final class ShutdownHandler implements ActionInterceptor {
    public final byte mode;
    public final ActionNode owner;

    public ShutdownHandler(ActionNode view, byte b) {
        this.mode = b;
        this.owner = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.a;
        ActionNode view = this.owner;
        TimeValue changeEvent = (TimeValue) obj;
        switch (b) {
            case 0:
                Action action = view.callback;
                if (action != null) {
                    action.invoke();
                }
                if (view.usesService) {
                    ((CompositionService) ComposeState.currentValueOf(view, UiLocals.serviceLocal)).perform(0);
                }
                return unit;
            default:
                if (view.active) {
                    view.trigger.invoke();
                }
                return unit;
        }
    }
}
