/*
 * Resolves to the shared empty placeholder no matter what owner is set to.
 */
package unnamed;

public final class EmptyStateHolder extends NodeLink implements Resolvable {
    public StateOwner owner;

    @Override
    public final Object resolve() {
        return Placeholders.EMPTY;
    }
}
