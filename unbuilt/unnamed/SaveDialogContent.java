/*
 * Supplies a save dialog's content in two forms chosen by kind. Kind 0 draws the body: a rounded,
 * shadowed card holding a title, an input field 120 tall fed with subtitle, content and hint, and
 * a row with cancel and save buttons. Kind 1 only unboxes the incoming changed value and calls
 * Widgets.saveDialog with the stored fields and a fixed flag value.
 */
package unnamed;

public final class SaveDialogContent implements TwoArgLambda {
    /**
     * Set to 0 or 1 by the constructors; any other value takes the default branch.
     */
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final ActionInterceptor content;
    public final String hint;
    public final Action onCancel;
    public final Action onSave;

    public SaveDialogContent(String title, String subtitle, ActionInterceptor content, String hint, Action onCancel, Action onSave) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.hint = hint;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    /**
     * The flags argument is not stored; kind 1 computes its own flags when invoked.
     */
    public SaveDialogContent(String title, String subtitle, String hint, ActionInterceptor content, Action onCancel, Action onSave, int flags) {
        this.kind = (byte) 1;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.content = content;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object receiver, Object changedObj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) receiver;
                int flags = (Integer) changedObj;
                // When shouldExecute returns false the body is skipped through composer.skip(),
                // keeping the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifiers none = Modifiers.NONE;
                    // Card modifiers are applied in this order: full width, symmetric padding of
                    // 28, shadow, clip to a rounded shape of radius 14, panel background, then 16
                    // of inner padding, so the background fills only the clipped rounded area.
                    ModifierChain card = SizeModifiers.paddingAll(Backgrounds.background(Backgrounds.clip(WithClipBounds.shadowed(SizeModifiers.paddingSymmetric(PaddingModifiers.fillWidth(none, 1.0f), 28.0f, 0.0f, 2)), DpFactory.roundedShape(14.0f)), ColorValue.panelColor, ShapeModifiers.defaultShape), 16.0f);
                    ImageRes columnPolicy = IconState.columnPolicy(Widgets.columnTop, AlignmentPresets.start, composer, 0);
                    int columnHash = Long.hashCode(composer.key);
                    LocalsMap columnLocals = composer.currentLocals();
                    ModifierChain columnModifier = SizeModifiers.materialize(composer, card);
                    NodeFactory factory = ComposeKeys.nodeFactory;
                    // The node is created while the composer is inserting and reused otherwise,
                    // then given its policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    LayoutKey policyKey = ComposeKeys.measurePolicySetter;
                    ComposeNodeUpdater.update(composer, policyKey, columnPolicy);
                    LayoutKey localsKey = ComposeKeys.localsSetter;
                    ComposeNodeUpdater.update(composer, localsKey, columnLocals);
                    Integer columnHashValue = columnHash;
                    LayoutKey hashKey = ComposeKeys.keyHashSetter;
                    ComposeNodeUpdater.updateKeyHash(composer, columnHashValue, hashKey);
                    SemanticsKey hashUpdater = ComposeKeys.keyHashUpdater;
                    ComposeNodeUpdater.runUpdater(composer, hashUpdater);
                    LayoutKey modifierKey = ComposeKeys.modifierSetter;
                    ComposeNodeUpdater.update(composer, modifierKey, columnModifier);
                    long titleSize = Dimens.sp(17);
                    FontFamilies fontWeight = FontFamilies.emphasized;
                    long titleColor = TextColors.title;
                    TextComposable.text(this.title, null, titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    Spacers.spacer(composer, PaddingModifiers.height(none, 12.0f));
                    ModifierChain fieldModifier = PaddingModifiers.height(PaddingModifiers.fillWidth(none, 1.0f), 120.0f);
                    // subtitle, content and hint are passed straight through to
                    // Widgets.inputField, which owns their handling.
                    Widgets.inputField(this.subtitle, this.content, this.hint, fieldModifier, composer, 3072);
                    Spacers.spacer(composer, PaddingModifiers.height(none, 16.0f));
                    ModifierChain rowModifier = PaddingModifiers.fillWidth(none, 1.0f);
                    // The buttons are spaced 12 apart and top-aligned in a full-width row.
                    RowState rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(12.0f, new ArrangementSpacer((byte) 0)), AlignmentPresets.top, composer, 6);
                    int rowHash = Long.hashCode(composer.key);
                    LocalsMap rowLocals = composer.currentLocals();
                    ModifierChain rowNodeModifier = SizeModifiers.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.update(composer, policyKey, rowPolicy);
                    ComposeNodeUpdater.update(composer, localsKey, rowLocals);
                    NodeHelpers.applyKeyHash(rowHash, composer, hashKey, composer, hashUpdater);
                    ComposeNodeUpdater.update(composer, modifierKey, rowNodeModifier);
                    if (1.0f <= 0.0d) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Both buttons have weight 1 and split the row equally: in a row 300 wide each
                    // gets (300 − 12) / 2 = 144. Cancel comes first and passes false, while save
                    // passes true.
                    Widgets.dialogButton(54, composer, this.onCancel, new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "取消", false);
                    if (1.0f <= 0.0d) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    Widgets.dialogButton(48, composer, this.onSave, new WeightSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "保存", true);
                    // The first endGroup closes the button row and the second closes the card
                    // column; both must follow the last button.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) receiver;
                ((Integer) changedObj).intValue();
                // The caller's changed bits never reach saveDialog; a fixed value from
                // Spacers.changedFlags is passed in their place.
                int flags = Spacers.changedFlags(224311);
                Widgets.saveDialog(this.title, this.subtitle, this.hint, this.content, this.onCancel, this.onSave, composer, flags);
                return unit;
            }
        }
    }
}
