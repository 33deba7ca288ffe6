/*
 * A pointer-handling node that holds enabled and checked flags and passes each pointer event
 * unchanged to its onClick interceptor. Enabled and the handler can be reassigned in place, while
 * checked is fixed at construction.
 */
package unnamed;

public final class ClickableNode extends NodeLink implements PointerHandler {
    public final boolean checked;
    public boolean enabled;
    public ActionInterceptor onClick;

    public ClickableNode(boolean enabled, boolean checked, ActionInterceptor onClick) {
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final void onInvoke(PointerEvent pointerEvent) {
        this.onClick.invoke(pointerEvent);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
