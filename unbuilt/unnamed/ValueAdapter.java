/*
 * Element that creates a ValueAdapterNode holding the target. On update, it writes the current
 * target into an existing node and then calls tu0.s on it.
 */
package unnamed;

public final class ValueAdapter extends StateSaverBase {
	public final ValueTarget target;

	public ValueAdapter(ValueTarget target) {
		super();
		this.target = target;
	}

	@Override
	public final boolean equals(Object other) {
		// Two adapters are equal only when they hold the same target reference, which keeps
		// equality consistent with hashCode.
		if (this != other) {
			if (other instanceof ValueAdapter) {
				if (((ValueAdapter) other).target == this.target) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final NodeLink create() {
		ValueAdapterNode newNode = new ValueAdapterNode();
		newNode.target = this.target;
		return newNode;
	}

	@Override
	public final void update(NodeLink node) {
		ValueAdapterNode typedNode = (ValueAdapterNode) node;
		typedNode.target = this.target;
		tu0.s(typedNode);
	}

	@Override
	public final int hashCode() {
		return this.target.hashCode();
	}
}
