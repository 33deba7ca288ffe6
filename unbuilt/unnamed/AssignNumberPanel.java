/*
 * Composes an assignment screen as a single composable lambda. A root node holds an inner weighted
 * content node, which shows a pool frame, two info cards and an assignment section, and a bottom
 * bar node, which shows a divider and a confirm button. All inputs arrive through the constructor
 * as state holders and controllers, which invoke reads on each pass. Each of the three nodes goes
 * through startNode, then createNode or useNode, then the policy, locals, hash and modifier
 * setters. The three endGroup calls close the nodes in reverse order, and click actions are cached
 * in the composer's remembered values so recompositions reuse them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds the inputs captured when the panel lambda is built; every field is final, so a changed
 * input needs a new instance.
 */
public final class AssignNumberPanel implements ComposableBlock {

    public final int teamId;
    public final ArrayList members;
    public final NumberPoolState poolNumbers;
    public final SafeState selectedMembers;
    public final SafeState selectedNumbers;
    public final SafeState poolTitle;
    public final SafeState onClearPool;
    public final SafeState onClearMembers;
    /**
     * Passed to both AssignSectionContent and ConfirmAssignAction, and also used as a key for
     * rebuilding the confirm action.
     */
    public final int perMember;
    public final SafeState pending;
    /**
     * Passed to ConfirmAssignAction; a change to this controller, detected through
     * composer.changed, forces a new confirm action.
     */
    public final SubmitController canSubmit;
    public final SafeState onConfirm;

    public AssignNumberPanel(int teamId, ArrayList members, NumberPoolState poolNumbers, SafeState selectedMembers,
            SafeState selectedNumbers, SafeState poolTitle, SafeState onClearPool, SafeState onClearMembers, int perMember,
            SafeState pending, SubmitController canSubmit, SafeState onConfirm) {
        this.teamId = teamId;
        this.members = members;
        this.poolNumbers = poolNumbers;
        this.selectedMembers = selectedMembers;
        this.selectedNumbers = selectedNumbers;
        this.poolTitle = poolTitle;
        this.onClearPool = onClearPool;
        this.onClearMembers = onClearMembers;
        this.perMember = perMember;
        this.pending = pending;
        this.canSubmit = canSubmit;
        this.onConfirm = onConfirm;
    }

    /**
     * A null changedArg passes the Integer cast but fails with NullPointerException on unboxing;
     * every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object box, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) box;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException early if no scope was passed; the scope is not used
        // after this check.
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Outer column holding the cards and the bottom bar
            ModifierChain rootModifier = TeamClientUi.withSemanticsTag(FillDefaults.fillMax);
            TextStyleSpec style = CoroutineLaunchersKt.defaultStyle;
            AlignmentSpec alignment = AlignmentPresets.START;
            // The root policy comes from the default style and start alignment, and the bottom bar
            // reuses the same pair.
            ImageRes rootPolicy = IconState.load(style, alignment, composer, 0);
            int rootHash = Long.hashCode(composer.compositionId);
            LocalValueMap rootLocals = composer.getCompositionContext();
            ModifierChain rootMaterialized = SizeModifiers.materialize(composer, rootModifier);
            UiNodeDefaults.INSTANCE.getClass();
            NodeFactory factory = ContentDefaults.nodeFactory;
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These four keys are fetched once and reused by the content and bar nodes, so all
            // three nodes are written through the same setters.
            LayoutKey setPolicy = ContentDefaults.endAlignment;
            ComposeNodeUpdater.set(composer, setPolicy, rootPolicy);
            LayoutKey setLocals = ContentDefaults.centerAlignment;
            ComposeNodeUpdater.set(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            LayoutKey setHash = ContentDefaults.spaceAlignment;
            ComposeNodeUpdater.setInt(composer, rootHashValue, setHash);
            SemanticsKey applyKey = ContentDefaults.textDefault;
            // The root writes its hash with setInt followed by reset, whereas the later nodes do
            // both through SetHashCode.setHashCode.
            ComposeNodeUpdater.reset(composer, applyKey);
            LayoutKey setModifier = ContentDefaults.startAlignment;
            ComposeNodeUpdater.set(composer, setModifier, rootMaterialized);

            // Content column with the pool and member cards
            ModifierChain contentModifier = SizeModifiers.paddingOf(
                    ComposeHelpers.weight(new Weight(1.0F, true), ComposeHelpers.rowScope(composer), true), 12.0F, 12.0F);
            // The content node is weighted (1.0, fill flag true) and padded 12 by 12, and its
            // policy is built from a 12-unit CornerSpec.
            ImageRes contentPolicy = IconState.load(new CornerSpec(12.0F, new UiLambdaDispatch((byte) 0)), alignment, composer, 6);
            int contentHash = Long.hashCode(composer.compositionId);
            LocalValueMap contentLocals = composer.getCompositionContext();
            ModifierChain contentMaterialized = SizeModifiers.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, contentPolicy);
            ComposeNodeUpdater.set(composer, setLocals, contentLocals);
            SetHashCode.setHashCode(contentHash, composer, setHash, composer, applyKey);
            ComposeNodeUpdater.set(composer, setModifier, contentMaterialized);
            // Fields are copied into locals so the lambdas and actions below capture the same
            // references read in this pass.
            int teamId = this.teamId;
            NumberPoolState pool = this.poolNumbers;
            SafeState chosenMembers = this.selectedMembers;
            SafeState chosenNumbers = this.selectedNumbers;
            AssignComponents.ContentFrame(ComposeHelpers.composableLambda(-1547708642,
                    new NumberPoolContent(teamId, pool, chosenMembers, chosenNumbers), composer), composer, 6);

            IconVector poolIcon = BorderModifiers.getPoolIcon();
            String poolTitleText;
            // All three pool values switch on pool.count() being zero. With no numbers, the title
            // and subtitle fall back to fixed prompts and the card is flagged empty. Otherwise the
            // title comes from poolTitle and the count, say 5, is passed to Labels.format with a
            // prefix and a suffix.
            if (pool.count() == 0) {
                poolTitleText = "请选择号码库";
            } else {
                poolTitleText = (String) this.poolTitle.getValue();
            }
            String poolSubtitle;
            if (pool.count() == 0) {
                poolSubtitle = "从号码库挑选待分配的未拨号码";
            } else {
                poolSubtitle = Labels.format(pool.count(), "剩余 ", " 条未拨");
            }
            boolean poolEmpty;
            if (pool.count() == 0) {
                poolEmpty = true;
            } else {
                poolEmpty = false;
            }
            // The clear-pool action is built only when the slot holds EmptyComposer.INSTANCE, on
            // first composition; later passes reuse it with the onClearPool holder captured then.
            Object poolClick = composer.rememberedValue();
            IntermediateState empty = EmptyComposer.INSTANCE;
            if (poolClick == empty) {
                poolClick = new RemoveMemberAction(this.onClearPool, (byte) 7);
                composer.updateRememberedValue(poolClick);
            }
            AssignComponents.InfoCard(poolIcon, "号码库", poolTitleText, poolSubtitle, poolEmpty, (Action) poolClick, composer, 196656);

            IconVector membersIcon = MemberIcons.getGroupsIcon();
            String membersTitle;
            if (((Set) chosenMembers.getValue()).isEmpty()) {
                membersTitle = "请选择成员";
            } else {
                membersTitle = Labels.format(((Set) chosenMembers.getValue()).size(), "已选 ", " 人");
            }
            // The subtitle comes from the members list, not the selection. An empty list shows a
            // hint, up to four names are joined with 、, and for six names only the first four are
            // joined and " 等" is appended.
            ArrayList memberNames = this.members;
            String membersSubtitle;
            if (memberNames.isEmpty()) {
                membersSubtitle = "仅可选择普通会员成员";
            } else if (memberNames.size() <= 4) {
                membersSubtitle = CollectionUtils.joinToString(memberNames, "、", null, null, null, 62);
            } else {
                membersSubtitle = CollectionUtils.joinToString(CollectionUtils.take(memberNames, 4), "、", null, null, null, 62) + " 等";
            }
            boolean membersEmpty = ((Set) chosenMembers.getValue()).isEmpty();
            // Same remember-once pattern as the pool action, wrapping onClearMembers.
            Object membersClick = composer.rememberedValue();
            if (membersClick == empty) {
                membersClick = new RemoveMemberAction(this.onClearMembers, (byte) 8);
                composer.updateRememberedValue(membersClick);
            }
            AssignComponents.InfoCard(membersIcon, "分配成员", membersTitle, membersSubtitle, membersEmpty, (Action) membersClick, composer, 196656);
            int perMember = this.perMember;
            AssignComponents.ContentFrame(ComposeHelpers.composableLambda(-543392491,
                    new AssignSectionContent(perMember, chosenNumbers, pool, chosenMembers, this.pending, (byte) 2), composer), composer, 6);
            // Ends the content node before the bar starts, making the bar a sibling of the content
            // inside the root.
            composer.endGroup(true);

            // Bottom bar with divider and confirm button
            long barColor = ColorValue.defaultColor;
            ShapeSpec barShape = BackgroundModifiers.defaultShape;
            Modifier2 base = Modifier2.EMPTY;
            // The bar background uses the default color and shape on the empty modifier, then
            // clips to bounds.
            ModifierChain barModifier = TeamClientUi.withClipBounds(BorderModifiers.background(base, barColor, barShape));
            ImageRes barPolicy = IconState.load(style, alignment, composer, 0);
            int barHash = Long.hashCode(composer.compositionId);
            LocalValueMap barLocals = composer.getCompositionContext();
            ModifierChain barMaterialized = SizeModifiers.materialize(composer, barModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, barPolicy);
            ComposeNodeUpdater.set(composer, setLocals, barLocals);
            SetHashCode.setHashCode(barHash, composer, setHash, composer, applyKey);
            ComposeNodeUpdater.set(composer, setModifier, barMaterialized);
            BorderModifiers.Divider(null, 0.5F, TextColors.dividerColor, composer, 432, 1);
            ModifierChain buttonModifier = SizeModifiers.paddingOf(base, 16.0F, 12.0F);
            SubmitController controller = this.canSubmit;
            // The single | runs both changed checks on every pass. The action is rebuilt on first
            // composition or when the controller or perMember changes, while the selections, the
            // pool and onConfirm are captured as holders.
            boolean invalid = composer.changed(controller) | composer.changedInt(perMember);
            Object confirmClick = composer.rememberedValue();
            if (invalid || confirmClick == empty) {
                confirmClick = new ConfirmAssignAction(controller, perMember, chosenNumbers, pool, chosenMembers, this.onConfirm);
                composer.updateRememberedValue(confirmClick);
            }
            CoroutineLaunchersKt.TextButton(54, 12, composer, (Action) confirmClick, buttonModifier, "确认分配", false, false);
            // These two calls close the bar node and then the root node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When shouldExecute is false, the group is skipped to its end without composing any
            // child.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
