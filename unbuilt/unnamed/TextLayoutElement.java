/*
 * Describes a text layout node by an input state holder, a style and a transformation. create
 * builds a TextLayoutNode from them, and update copies the same three fields onto an existing
 * node. equals and hashCode use exactly those fields, so a new field must be added to all four
 * methods.
 */
package unnamed;

final class TextLayoutElement extends StateSaverBase {

    public final InputStateHolder state;
    public final StyleValue style;
    public final rw1 transformation;

    public TextLayoutElement(InputStateHolder inputStateHolder, StyleValue styleValue, rw1 transformation) {
        this.state = inputStateHolder;
        this.style = styleValue;
        this.transformation = transformation;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextLayoutElement)) {
            return false;
        }

        TextLayoutElement inputState = (TextLayoutElement) obj;

        // state and style are compared with n21.k, but transformation only by reference.
        if (n21.k(this.state, inputState.state) && n21.k(this.style, inputState.style) && this.transformation == inputState.transformation)
        {
            return true;
        }

        return false;

    }

    @Override
    public final int hashCode() {
        // All three fields must be non-null here, because each one is dereferenced.
        int result = this.state.hashCode() * 31;
        int combined = HashHelper.combine((this.style.hashCode() + result) * 31, 31, false);
        return this.transformation.hashCode() + combined;
    }

    @Override
    public final NodeLink create() {
        TextLayoutNode node = new TextLayoutNode();

        node.state = this.state;
        node.style = this.style;
        node.transformation = this.transformation;

        return node;
    }

    @Override
    public final void update(NodeLink node) {
        TextLayoutNode n = (TextLayoutNode) node;

        n.state = this.state;
        n.style = this.style;
        n.transformation = this.transformation;
    }
}
