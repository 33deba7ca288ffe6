/*
 * Operation that reads its first object argument as a SlotAnchor, converts it to an index in the
 * slot editor and makes sure that slot is started.
 */
package unnamed;

public final class ArgumentRule extends SlotOperation {
	public static final ArgumentRule DEFAULT = new ArgumentRule(0, 1, 1);

    public ArgumentRule(int itemType, int dataType, int valueType) {
        super(itemType, dataType, valueType);
    }

    @Override
	public final void execute(OperationArgs context, NodeApplier instruction,
			SlotEditor ssaReg, RememberTracker registers, ErrorContext nextAnalyzer) {
		SlotAnchor firstArgument = (SlotAnchor) context.getObject(0);
		// Throws NullPointerException if the anchor argument is null.
		firstArgument.getClass();
		ssaReg.ensureStarted(ssaReg.anchorIndex(firstArgument));
	}
}
