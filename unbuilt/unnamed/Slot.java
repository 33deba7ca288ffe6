/*
 * Immutable pair of an l82 node and an int index.
 */
package unnamed;

public class Slot {
    public final l82 node;
    public final int index;

    public Slot(l82 node, int index) {
        this.node = node;
        this.index = index;
    }
}
