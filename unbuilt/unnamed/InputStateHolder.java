/*
 * Wraps a single ProgressModel, set once at construction, as its state.
 */
package unnamed;

public final class InputStateHolder {
    public final ProgressModel state;

    public InputStateHolder(ProgressModel progressModel) {
        this.state = progressModel;
    }
}
