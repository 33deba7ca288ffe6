/*
 * Holds a fixed active flag for a coroutine job's incomplete state that has no handler list, and
 * reports that flag through isActive and its text form.
 */
package unnamed;

public final class EmptyState implements kotlinx.coroutines.Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final kotlinx.coroutines.NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (active ? "Active" : "New") + "}";
    }
}
