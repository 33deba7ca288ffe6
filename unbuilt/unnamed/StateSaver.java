/*
 * Node element that creates a StateSaverNode carrying value and, on update, writes value into an
 * existing node instead of building a new one. Two instances are equal only when they hold the
 * same value reference.
 */
package unnamed;

final class StateSaver extends StateSaverBase {
    public final ActionInterceptor value;

    public StateSaver(ActionInterceptor value) {
        this.value = value;
    }

    @Override
    public final NodeLink create() {
        StateSaverNode stateHolder = new StateSaverNode();
        stateHolder.value = value;
        return stateHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateSaver)) {
            return false;
        }
        ActionInterceptor otherValue = ((StateSaver) other).value;
        // Reference comparison, so equal instances share one value and therefore one hash code.
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final void update(NodeLink nodeLink) {
        ((StateSaverNode) nodeLink).value = value;
    }
}
