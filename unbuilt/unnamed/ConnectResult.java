/*
 * Immutable value that holds a route plan, an optional next plan and an optional throwable, with
 * equality, hashing and text all built from those three fields.
 */
package unnamed;

public final class ConnectResult {
    public final RoutePlan plan;
    public final RoutePlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(RoutePlan nextAction, NextPlan nextPlan, Throwable throwable) {
        this.plan = nextAction;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof ConnectResult)) {
            return false;
        }

        ConnectResult nextAction = (ConnectResult) other;

        if (!n21.k(this.plan, nextAction.plan)) {
            return false;
        }

        if (!n21.k(this.nextPlan, nextAction.nextPlan)) {
            return false;
        }

        if (!n21.k(this.throwable, nextAction.throwable)) {
            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // plan is dereferenced without a null check, so hashCode needs a non-null plan; a null
        // nextPlan or throwable adds 0, giving ((plan * 31 + next) * 31 + throwable).
        int hash = this.plan.hashCode() * 31;
        RoutePlan nextAction = this.nextPlan;
        int next = hash + (nextAction == null ? 0 : nextAction.hashCode());

        Throwable throwable = this.throwable;
        return (next * 31) + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    /**
     * nextPlan is always null here; bit 4 of i drops th, so i = 4 gives a null throwable and i = 0
     * keeps th.
     */
    public ConnectResult(RoutePlan routePlan, Throwable th, int i) {
        this(routePlan, null, (i & 4) != 0 ? null : th);
    }
}
