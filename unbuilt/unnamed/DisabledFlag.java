/*
 * Implements qm as a flag whose isDisabled always returns false.
 */
package unnamed;

public final class DisabledFlag implements qm {
    @Override
    public final boolean isDisabled() {
        return false;
    }
}
