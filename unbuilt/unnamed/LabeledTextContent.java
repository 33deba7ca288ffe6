/*
 * Two-argument callback that draws a labeled text item by passing its stored label, click handler,
 * subtitle and modifier, plus the composer and derived flags, to CoroutineLaunchersKt.labeledText.
 */
package unnamed;

public final class LabeledTextContent implements TwoArgFunction {
    public final String label;
    public final ActionInterceptor onClick;
    public final String subtitle;
    public final ModifierChain modifier;
    public final short flags;

    public LabeledTextContent(String str, ActionInterceptor actionInterceptor, String str2, ModifierChain modifierChain, int i) {
        this.label = str;
        this.onClick = actionInterceptor;
        this.subtitle = str2;
        this.modifier = modifierChain;
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer Spacer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on first, so stored flags of 6 reach updateChangedFlags as 7.
        int changedBits = SpacerHelpers.updateChangedFlags(this.flags | 1);
        CoroutineLaunchersKt.labeledText(label, onClick, this.subtitle, this.modifier, Spacer, changedBits);
        return UnitValue.INSTANCE;
    }
}
