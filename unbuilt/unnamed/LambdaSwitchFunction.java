/*
 * Renders one of several UI fragments, or forwards a scroll step, through a single two-argument
 * function whose behaviour is chosen by a byte selector fixed at construction. Each instance
 * carries three captured objects, and the selected branch casts them to the types it needs. Most
 * branches treat the arguments as a Composer and an Integer flag word and either emit a layout or
 * call another composable. Branch 15 instead treats both arguments as Floats and feeds a scroll
 * delta to a handle. Every branch returns the shared UnitValue instance.
 */
package unnamed;

import com.calbevo.khgg.core.model.ImportResult;
import com.calbevo.khgg.core.model.MessageItem;
import com.calbevo.khgg.core.model.PhoneType;

import java.util.List;

/**
 * Each branch casts the captures and arguments to its own types, so an instance built with a
 * switchId and captures that do not match throws ClassCastException when invoked.
 */
public final class LambdaSwitchFunction implements TwoArgFunction {
    /**
     * Selects the branch in invoke: values 0 to 15 pick a numbered case, and any other value falls
     * to the default case that draws the plan dialog.
     */
    public final byte switchId;
    /**
     * The meaning of capture1, capture2 and capture3 depends entirely on switchId. For example,
     * case 3 reads them as dismiss action, confirm action and title, while case 15 reads them as
     * FloatProgress, DecayScale and ScrollHandle.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    
    /**
     * Stores the three captures and the selector as given. The int argument is not kept in any
     * field.
     */
    public LambdaSwitchFunction(Object capture1, Object capture2, Object capture3, int mask, byte switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }
    
    /**
     * Stores the three captures and the selector exactly as passed, so the caller must order the
     * captures the way the chosen case reads them.
     */
    public LambdaSwitchFunction(Object capture1, Object capture2, Object capture3, byte switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }
    
    /**
     * Fixes switchId to 4 and stores the arguments in the slots case 4 reads. The modifier goes to
     * capture1, value (read as the title) to capture2, and bodyHint (read as the message) to
     * capture3.
     */
    public LambdaSwitchFunction(String value, String bodyHint, UiModifier modifier, int mask) {
        this.switchId = 4;
        this.capture2 = value;
        this.capture3 = bodyHint;
        this.capture1 = modifier;
    }
    
    /**
     * For every case except 15, p1 must be a Composer and p2 an Integer. Case 15 needs two Floats.
     * Any other argument type fails at the cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte switchId = this.switchId;
        EmptyToken token = ComposerCompanion.empty;
        UnitValue unit = UnitValue.INSTANCE;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        // switchId selects which captured composable body runs
        switch (switchId) {
            // Wraps the captured content in a box layout whose modifier carries a callback built
            // around the captured MutableValueHolder.
            case 0: {
                UiModifier modifier = (UiModifier) capture1;
                MutableValueHolder flow = (MutableValueHolder) capture2;
                ComposableContent content = (ComposableContent) capture3;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // The flag word is reduced to two inputs before the call. For flags 2, (2 & 1) is
                // 0 and (2 & 3) != 2 is false. For flags 3, the inputs are 1 and true. When the
                // call returns false, the branch skips its group instead of emitting.
                if (composer.shouldExecute((flags & 1), ((flags & 3) != 2))) {
                    // The callback is created only when the remembered slot still holds the empty
                    // token. It is then stored, so later passes hand the same StateUpdateLambda
                    // instance to withCallback.
                    Object slot = composer.rememberedValue();
                    if (slot == token) {
                        slot = new StateUpdateLambda(flow, (byte) 0);
                        composer.updateRememberedValue(slot);
                    }
                    UiModifier withAction = ModifierOps.withCallback(modifier, (OneArgFunction) slot);
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, true);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. For example, 0x100000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context = composer.currentLocals();
                    UiModifier layoutModifier = SizeModifiers.materialize(composer, withAction);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor key = future.colorScheme;
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node is reused. In both cases the updaters below then write the
                    // measure policy, locals, key hash and modifier into it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, node init and materialized modifier
                    // are applied in this fixed order, which the other node-emitting blocks in
                    // this method repeat.
                    Updaters.set(composer, future.endAlignment, measurePolicy);
                    Updaters.set(composer, future.centerAlignment, context);
                    Updaters.setKeyHash(composer, hashCode, future.spaceAlignment);
                    Updaters.initNode(composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier);
                    // The captured content runs inside the open node, so whatever it emits becomes
                    // a child of this box. Passing 0 gives it no changed bits.
                    content.invoke(composer, 0);
                    // Closes the node opened by startReusableNode above. Each open must be matched
                    // by exactly one end(true) before the branch returns.
                    composer.end(true);
                } else {
                    // When execution is not required, the whole group is skipped and no node or
                    // remembered slot is touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws the clickable send-code label whose text and enabled state come from the
            // captured verification-code state.
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) capture1;
                ValueHolder stateFlow = (MutableValueHolder) capture2;
                MutableValueHolder flow = (MutableValueHolder) capture3;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute((flags & 1), ((flags & 3) != 2))) {
                    // A positive countdown is shown as the number followed by "s", so 42 becomes
                    // "42s". Zero or below shows the fixed label instead.
                    String text = ((VerificationCodeState) stateFlow.getValue()).countdownSeconds > 0 ? ((VerificationCodeState) stateFlow.getValue()).countdownSeconds + "s" : "\u53d1\u9001\u9a8c\u8bc1\u7801";
                    long color = AppColors.primary;
                    long size = CommonUtilsKt.packIntToLong(13);
                    // The label is clickable only when the countdown is exactly 0, so a running
                    // countdown of 42 disables it.
                    boolean enabled = ((VerificationCodeState) stateFlow.getValue()).countdownSeconds == 0;
                    // changed(viewModel) is evaluated into a local before rememberedValue, so both
                    // calls run on every executing pass even when the first is true. The action
                    // lambda is rebuilt when the view model changes or the slot is still empty.
                    boolean changedVm = composer.changed(viewModel);
                    Object slot = composer.rememberedValue();
                    if (changedVm || slot == token) {
                        slot = new ViewModelActionLambda(viewModel, flow, (byte) 5);
                        composer.updateRememberedValue(slot);
                    }
                    // The remembered action is attached through clickable on an empty modifier
                    // with the computed enabled flag, then padded by 8 on all sides before being
                    // passed to the text.
                    TextComposable.text(text, SizeModifiers.paddingAll(UiComponents.clickable(14, (NoArgFunction) slot, EmptyModifier.INSTANCE, null, enabled), 8.0F), color, size, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the icon and its two strings to IconWithTexts, passing a constant flag word
            // through updateChangedFlags.
            case 2: {
                VectorIcon iconRes = (VectorIcon) capture1;
                String iconRes2 = (String) capture2;
                String iconRes3 = (String) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The flag word passed here is computed from the constant 433 alone.
                UiComponents.IconWithTexts(iconRes, iconRes2, iconRes3, composer, SpacerKt.updateChangedFlags(433));
                return unit;
            }
            // Shows the action dialog with the captured dismiss and confirm actions and the title.
            case 3: {
                NoArgFunction dismiss = (NoArgFunction) capture1;
                NoArgFunction confirm = (NoArgFunction) capture2;
                String title = (String) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // ActionDialog takes the flag word and composer first, then dismiss, confirm and
                // title, which differs from the capture order.
                DialogRows.ActionDialog(SpacerKt.updateChangedFlags(7), composer, dismiss, confirm, title);
                return unit;
            }
            // Draws the message block built by the third constructor, with the title in capture2,
            // the message in capture3 and the modifier in capture1.
            case 4: {
                String title = (String) capture2;
                String message = (String) capture3;
                UiModifier modifier = (UiModifier) capture1;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                CoroutineLaunchersKt.MessageBlock(title, message, modifier, composer, SpacerKt.updateChangedFlags(49));
                return unit;
            }
            // Forwards a modifier, a BoxStyle and child content to StyledBox, which receives the
            // content to draw inside the styled box.
            case 5: {
                UiModifier modifier = (UiModifier) capture1;
                BoxStyle avatarRes = (BoxStyle) capture2;
                ComposableContent boxContent = (ComposableContent) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                CoroutineLaunchersKt.StyledBox(modifier, avatarRes, boxContent, composer, SpacerKt.updateChangedFlags(385));
                return unit;
            }
            // Hosts the dial screen with the two captured launchers and the dial view model.
            case 6: {
                NoArgFunction contentLauncher = (NoArgFunction) capture1;
                NoArgFunction videoLauncher = (NoArgFunction) capture2;
                DialViewModel viewModel = (DialViewModel) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                DialPanelKt.DialScreen(contentLauncher, videoLauncher, viewModel, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Shows the import result screen with the prefill text, the ImportResult and the
            // native-contact action.
            case 7: {
                String prefillText = (String) capture1;
                ImportResult importResult = (ImportResult) capture2;
                NoArgFunction onNativeContact = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                AnimationRunner.ImportResultScreen(prefillText, importResult, onNativeContact, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Draws one phone-type row for the captured PhoneType along with its two launcher
            // actions.
            case 8: {
                PhoneType type = (PhoneType) capture1;
                NoArgFunction contentLauncher = (NoArgFunction) capture2;
                NoArgFunction videoLauncher = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                AppUiUtils.PhoneTypeRow(type, contentLauncher, videoLauncher, composer, SpacerKt.updateChangedFlags(385));
                return unit;
            }
            // Draws a message detail card. It shows the category label, the title, a formatted
            // time, a divider, a scrollable body and a dismiss button that runs the captured
            // onDismiss.
            case 9: {
                MessageItem item = (MessageItem) capture1;
                String selectedMessage = (String) capture2;
                NoArgFunction onDismiss = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    EmptyModifier m = EmptyModifier.INSTANCE;
                    // The card fills the full width, is clipped to a radius of 16, is filled white
                    // and then padded by 20. The clip comes before the background so the fill
                    // follows the rounded shape.
                    UiModifier cardBase = BorderModifiers.clip(PaddingModifiers.fillWidth(m, 1.0F), DpFactory.rounded(16.0F));
                    long backgroundColor = ColorValue.white;
                    RectShape brush = UiComponents.rectangleShape;
                    UiModifier sized = SizeModifiers.paddingAll(BorderModifiers.background(cardBase, backgroundColor, brush), 20.0F);
                    // The column uses the shared column arrangement with start alignment. Its
                    // children below are emitted in order between this node's open and its final
                    // end.
                    ColumnPolicy icon = IconState.columnPolicy(CoroutineLaunchersKt.columnArrangement, Alignments.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context = composer.currentLocals();
                    UiModifier layoutModifier = SizeModifiers.materialize(composer, sized);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor key = future.colorScheme;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, icon);
                    Updaters.set(composer, future.centerAlignment, context);
                    Integer integer = hashCode;
                    Updaters.setKeyHash(composer, integer, future.spaceAlignment);
                    Updaters.initNode(composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier);
                    // The category decides both the label text and its colour through styleFor.
                    CategoryStyle style = ComposeState.styleFor(item.getCategory());
                    String label = style.label;
                    long labelSize = CommonUtilsKt.packIntToLong(12);
                    TextComposable.text(label, null, style.color, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // A null title is treated as empty. An empty or blank title then falls back to
                    // a fixed heading, so only non-blank titles are shown as they are.
                    String title = item.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    String titleText = StringChecks.isBlank(title) ? "\u6d88\u606f\u8be6\u60c5" : title;
                    long titleSize = CommonUtilsKt.packIntToLong(17);
                    FontWeights titleWeight = FontWeights.bold;
                    long titleColor = AppColors.textPrimary;
                    TextComposable.text(titleText, SizeModifiers.paddingDefault(m, 0.0F, 6.0F, 0.0F, 0.0F, 13), titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                    // The item's create time is turned into display text by formatTime and shown
                    // in secondary colour under the title.
                    String timeText = AnimationRunner.formatTime(item.getCreate_time());
                    long timeSize = CommonUtilsKt.packIntToLong(12);
                    long timeColor = AppColors.textSecondary;
                    TextComposable.text(timeText, SizeModifiers.paddingDefault(m, 0.0F, 6.0F, 0.0F, 0.0F, 13), timeColor, timeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    long dividerColor = AppColors.divider;
                    // A 0.5-thick divider separates the header from the body, with 12 of vertical
                    // padding.
                    BorderModifiers.Divider(SizeModifiers.paddingSymmetricDefault(m, 0.0F, 12.0F, 1), 0.5F, dividerColor, composer, 438, 0);
                    // A blank selected message is replaced by a fixed placeholder, so the body
                    // area is never left empty.
                    String bodyText = StringChecks.isBlank(selectedMessage) ? "\u65e0\u6b63\u6587" : selectedMessage;
                    long bodySize = CommonUtilsKt.packIntToLong(14);
                    long hintSize = CommonUtilsKt.packIntToLong(22);
                    // The body is limited to a height between 0 and 360 and scrolls vertically
                    // within that range, using a scroll state remembered by the composer.
                    TextComposable.text(bodyText, ModifierOps.verticalScroll(PaddingModifiers.heightRange(PaddingModifiers.fillWidth(m, 1.0F), 0.0F, 360.0F, 1), ModifierOps.rememberScrollState(composer), true), titleColor, bodySize, null, 0L, null, hintSize, 0, false, 0, 0, null, composer, 24960, 48, 260072);
                    // The dismiss button has 16 of top padding, fills the width, is 40 tall, is
                    // clipped to a radius of 8, is filled with the primary colour and calls
                    // onDismiss on click.
                    UiModifier cardModifier = UiComponents.clickable(15, onDismiss, BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.height(PaddingModifiers.fillWidth(SizeModifiers.paddingDefault(m, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), 40.0F), DpFactory.rounded(8.0F)), AppColors.primary, brush), null, false);
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context2 = composer.currentLocals();
                    UiModifier cardLayout = SizeModifiers.materialize(composer, cardModifier);
                    // The button box reuses the node key taken for the column. Being opened inside
                    // the column, it nests within it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy);
                    Updaters.set(composer, future.centerAlignment, context2);
                    // applyKeyHash takes the place of the setKeyHash and initNode pair used by the
                    // first node.
                    IconKt.applyKeyHash(hashCode2, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, cardLayout);
                    // The button label uses the card's white as its text colour, set against the
                    // primary-coloured button.
                    TextComposable.text("\u77e5\u9053\u4e86", null, backgroundColor, CommonUtilsKt.packIntToLong(14), FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // The first end closes the button box and the second closes the card column,
                    // matching the two opens in reverse order.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Hosts the team management screen with the two launchers and the view model.
            case 10: {
                NoArgFunction contentLauncher = (NoArgFunction) capture1;
                NoArgFunction videoLauncher = (NoArgFunction) capture2;
                TeamManageViewModel viewModel = (TeamManageViewModel) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                ComposeState.TeamManageScreen(contentLauncher, videoLauncher, viewModel, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Shows a confirm dialog built from the captured title, message and dismiss action.
            case 11: {
                String title = (String) capture1;
                String message = (String) capture2;
                NoArgFunction onDismiss = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                TeamDialogs.ConfirmDialog(title, message, onDismiss, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Shows the VIP purchase screen, passing the payment view through as a two-argument
            // function alongside the view model.
            case 12: {
                NoArgFunction onDismiss = (NoArgFunction) capture1;
                TwoArgFunction paymentView = (TwoArgFunction) capture2;
                TeamManageViewModel viewModel = (TeamManageViewModel) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                TeamDialogs.VipPurchaseScreen(onDismiss, paymentView, viewModel, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Passes the captured list and the two launchers to ItemList.
            case 13: {
                List nfts = (List) capture1;
                NoArgFunction contentLauncher = (NoArgFunction) capture2;
                NoArgFunction videoLauncher = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                SpacerKt.ItemList(nfts, contentLauncher, videoLauncher, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Shows the invite share screen for the captured URL, with the close action and the
            // view model.
            case 14: {
                String shareUrl = (String) capture1;
                NoArgFunction onCloseClick = (NoArgFunction) capture2;
                TeamManageViewModel viewModel = (TeamManageViewModel) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                PromoterScreenKt.InviteShareScreen(shareUrl, onCloseClick, viewModel, composer, SpacerKt.updateChangedFlags(1));
                return unit;
            }
            // Forwards the part of an incoming scroll delta not yet dispatched to the scroll
            // handle, then records how much of it was consumed.
            case 15: {
                FloatProgress previousBounds = (FloatProgress) capture1;
                DecayScale velocityAtTime = (DecayScale) capture2;
                ScrollHandle handle = (ScrollHandle) capture3;
                // Only the first Float is used as the delta. The second is unboxed, so a non-Float
                // still fails at the cast.
                float delta = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // Sends only the difference between the new delta and the running total. For
                // example, a total of 10 and a delta of 25 send 15, with reverseIfNeeded applied
                // before the value is turned into an offset.
                long offset = velocityAtTime.toOffset(velocityAtTime.reverseIfNeeded(delta - previousBounds.value));
                DecayScale logic = handle.logic;
                // The consumed amount returned by dispatchScroll is converted back to a float and
                // reversed the same way, so it is in the same units as the delta.
                float consumed = velocityAtTime.reverseIfNeeded(velocityAtTime.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                // The total grows only by what was consumed. If 15 was sent but 5 consumed, the
                // total becomes 15, and a next delta of 30 sends 15 again.
                previousBounds.value += consumed;
                return unit;
            }
            // Draws the membership plan dialog: a gradient header with a close button, a badge
            // icon, a headline and the plan name, then the tag, the feature list, a subscribe
            // button and a later link.
            default: {
                NoArgFunction onDismiss = (NoArgFunction) capture1;
                PlanInfo plan = (PlanInfo) capture2;
                NoArgFunction onSubscribe = (NoArgFunction) capture3;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The row arrangement, vertical alignment and centre alignment are read once and
                // reused by every row and centred box below.
                RowArrangement layoutInfo = CoroutineLaunchersKt.rowArrangement;
                VerticalAlignment alignmentKey = Alignments.centerVertically;
                BoxAlignment contextValue = Alignments.center;
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    EmptyModifier m = EmptyModifier.INSTANCE;
                    // The card is inset by 28 horizontally, fills the width and is clipped to a
                    // radius of 20 before being filled white.
                    UiModifier cardBase = BorderModifiers.clip(PaddingModifiers.fillWidth(SizeModifiers.paddingSymmetricDefault(m, 28.0F, 0.0F, 2), 1.0F), DpFactory.rounded(20.0F));
                    long backgroundColor = ColorValue.white;
                    RectShape brush = UiComponents.rectangleShape;
                    UiModifier roundedBorder = BorderModifiers.background(cardBase, backgroundColor, brush);
                    ColumnArrangement columnArrangement = CoroutineLaunchersKt.columnArrangement;
                    HorizontalAlignment startAlignment = Alignments.start;
                    ColumnPolicy closeIcon = IconState.columnPolicy(columnArrangement, startAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context = composer.currentLocals();
                    UiModifier layoutModifier2 = SizeModifiers.materialize(composer, roundedBorder);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor key = future.colorScheme;
                    // This outer column stays open until the last end(true) of the branch, and
                    // every section below is emitted inside it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, closeIcon);
                    Updaters.set(composer, future.centerAlignment, context);
                    Integer integer = hashCode;
                    Updaters.setKeyHash(composer, integer, future.spaceAlignment);
                    Updaters.initNode(composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier2);
                    // The header is full width and 132 tall, with a vertical gradient between the
                    // two header colours painted as its background.
                    UiModifier topRounded = PaddingModifiers.height(PaddingModifiers.fillWidth(m, 1.0F), 132.0F);
                    ColorValue[] brushColors = new ColorValue[2];
                    long headerTopColor = ColorPalette.headerTop;
                    brushColors[0] = new ColorValue(headerTopColor);
                    long headerBottomColor = ColorPalette.headerBottom;
                    brushColors[1] = new ColorValue(headerBottomColor);
                    UiModifier headerBackground = BorderModifiers.backgroundBrush(topRounded, EmptyToken.verticalGradient(SizeModifiers.listOf(brushColors)));
                    BoxAlignment topStart = Alignments.topStart;
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context2 = composer.currentLocals();
                    UiModifier layoutModifier3 = SizeModifiers.materialize(composer, headerBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy);
                    Updaters.set(composer, future.centerAlignment, context2);
                    IconKt.applyKeyHash(hashCode2, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier3);
                    // The close button is aligned to the header's top-end corner, padded by 10,
                    // sized 28, clipped to a circle and filled white at 16% alpha. Clicking it
                    // calls onDismiss.
                    UiModifier topContent = PaddingModifiers.size(SizeModifiers.paddingAll(AlignModifiers.align(m, Alignments.topEnd), 10.0F), 28.0F);
                    RoundedShape circleShape = DpFactory.circle;
                    UiModifier closeBtnMod = UiComponents.clickable(15, onDismiss, BorderModifiers.background(BorderModifiers.clip(topContent, circleShape), ColorValue.withAlpha(0.16F, backgroundColor), brush), null, false);
                    LayoutMeasurePolicy measurePolicy2 = BoxLayouts.boxMeasurePolicy(contextValue, false);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context3 = composer.currentLocals();
                    UiModifier layoutModifier4 = SizeModifiers.materialize(composer, closeBtnMod);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy2);
                    Updaters.set(composer, future.centerAlignment, context3);
                    IconKt.applyKeyHash(hashCode3, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier4);
                    VectorIcon closeVector = AppUiUtils.getCloseIcon();
                    long closeTint = ColorValue.withAlpha(0.9F, backgroundColor);
                    IconViews.Icon(closeVector, "\u5173\u95ed", PaddingModifiers.size(m, 16.0F), closeTint, composer, 3504, 0);
                    // Closes the close-button box, so the following column becomes a sibling of
                    // the button inside the header box.
                    composer.end(true);
                    // The header column is centred in the header, and its children are centred
                    // horizontally.
                    UiModifier headerColumn = AlignModifiers.align(PaddingModifiers.fillWidth(m, 1.0F), contextValue);
                    ColumnPolicy closeIcon2 = IconState.columnPolicy(columnArrangement, Alignments.centerHorizontally, composer, 48);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context4 = composer.currentLocals();
                    UiModifier layoutModifier5 = SizeModifiers.materialize(composer, headerColumn);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, closeIcon2);
                    Updaters.set(composer, future.centerAlignment, context4);
                    IconKt.applyKeyHash(hashCode4, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier5);
                    // The 52-size circular badge is painted with a brush over the two accent
                    // colours, wrapped in a BrushList rather than the gradient helpers used for
                    // the header.
                    UiModifier headerIconRound = BorderModifiers.clip(PaddingModifiers.size(m, 52.0F), circleShape);
                    ColorValue[] iconColors = new ColorValue[2];
                    long accentColor = ColorPalette.accent;
                    iconColors[0] = new ColorValue(accentColor);
                    long accentDarkColor = ColorPalette.accentDark;
                    iconColors[1] = new ColorValue(accentDarkColor);
                    List list = SizeModifiers.listOf(iconColors);
                    UiModifier iconBrush = BorderModifiers.backgroundBrush(headerIconRound, new BrushList(list));
                    LayoutMeasurePolicy measurePolicy3 = BoxLayouts.boxMeasurePolicy(contextValue, false);
                    int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context5 = composer.currentLocals();
                    UiModifier iconBrush2 = SizeModifiers.materialize(composer, iconBrush);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy3);
                    Updaters.set(composer, future.centerAlignment, context5);
                    IconKt.applyKeyHash(hashCode5, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, iconBrush2);
                    // The badge vector is built only while SpacerKt.premiumIcon is null. It is
                    // then stored there, so later compositions reuse the same VectorIcon without
                    // rebuilding the path.
                    VectorIcon premiumIcon = SpacerKt.premiumIcon;
                    if (premiumIcon == null) {
                        // A 24 by 24 viewport matches the path coordinates below, which all fall
                        // within 0 to 24.
                        VectorBuilder builder = new VectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValue.black);
                        PathCommands path = new PathCommands((byte) 2);
                        path.moveTo(9.68F, 13.69F);
                        path.lineTo(12.0F, 11.93F);
                        path.lineToRelative(2.31F, 1.76F);
                        path.lineToRelative(-0.88F, -2.85F);
                        path.lineTo(15.75F, 9.0F);
                        path.horizontalLineToRelative(-2.84F);
                        path.lineTo(12.0F, 6.19F);
                        path.lineTo(11.09F, 9.0F);
                        path.horizontalLineTo(8.25F);
                        path.lineToRelative(2.31F, 1.84F);
                        path.lineTo(9.68F, 13.69F);
                        path.close();
                        path.moveTo(20.0F, 10.0F);
                        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
                        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
                        path.verticalLineTo(23.0F);
                        path.lineToRelative(6.0F, -2.0F);
                        path.lineToRelative(6.0F, 2.0F);
                        path.verticalLineToRelative(-7.72F);
                        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
                        path.close();
                        path.moveTo(12.0F, 4.0F);
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
                        path.close();
                        // The finished path nodes are added with a solid black fill at full alpha.
                        // The tint passed to Icon later sets the colour actually drawn.
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                        premiumIcon = builder.build();
                        SpacerKt.premiumIcon = premiumIcon;
                    }
                    long premiumTint = ColorPalette.onAccent;
                    IconViews.Icon(premiumIcon, null, PaddingModifiers.size(m, 30.0F), premiumTint, composer, 3504, 0);
                    composer.end(true);
                    // A 10-tall spacer separates the badge from the headline row.
                    SpacerKt.Spacer(composer, PaddingModifiers.height(m, 10.0F));
                    // The headline row sits between two copies of the same auto-awesome icon, each
                    // 14 in size and tinted with the accent colour.
                    RowState row = RowKt.rowPolicy(layoutInfo, alignmentKey, composer, 48);
                    int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context6 = composer.currentLocals();
                    UiModifier spacerModifier = SizeModifiers.materialize(composer, m);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, row);
                    Updaters.set(composer, future.centerAlignment, context6);
                    IconKt.applyKeyHash(hashCode6, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, spacerModifier);
                    IconViews.Icon(TeamClientUi.buildAutoAwesomeIcon(), null, PaddingModifiers.size(m, 14.0F), accentColor, composer, 3504, 0);
                    long headlineSize = CommonUtilsKt.packIntToLong(13);
                    FontWeights mediumWeight = FontWeights.medium;
                    TextComposable.text("\u5f00\u901a\u4f1a\u5458 \u89e3\u9501\u5168\u90e8\u80fd\u529b", SizeModifiers.paddingSymmetricDefault(m, 6.0F, 0.0F, 2), accentColor, headlineSize, mediumWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                    IconViews.Icon(TeamClientUi.buildAutoAwesomeIcon(), null, PaddingModifiers.size(m, 14.0F), accentColor, composer, 3504, 0);
                    // The three ends close the headline row, the header column and the header box
                    // in that order, which leaves the outer column as the open parent.
                    composer.end(true);
                    TextComposable.text(plan.name, SizeModifiers.paddingDefault(m, 0.0F, 4.0F, 0.0F, 0.0F, 13), backgroundColor, CommonUtilsKt.packIntToLong(18), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
                    composer.end(true);
                    composer.end(true);
                    // The content column is padded by 20 horizontally and 18 vertically, and holds
                    // the tag box, the benefits label, the features, the button and the later
                    // link.
                    UiModifier tagRow = SizeModifiers.paddingSymmetric(m, 20.0F, 18.0F);
                    ColumnPolicy tagIcon = IconState.columnPolicy(columnArrangement, startAlignment, composer, 0);
                    int hashCode7 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context7 = composer.currentLocals();
                    UiModifier layoutModifier6 = SizeModifiers.materialize(composer, tagRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, tagIcon);
                    Updaters.set(composer, future.centerAlignment, context7);
                    IconKt.applyKeyHash(hashCode7, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier6);
                    // The tag box fills the width, is clipped to a radius of 10, is filled with a
                    // fixed colour and is padded by 12 and 10.
                    UiModifier hotTagContent = SizeModifiers.paddingSymmetric(BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.fillWidth(m, 1.0F), DpFactory.rounded(10.0F)), ComposeState.color(4294965480L), brush), 12.0F, 10.0F);
                    LayoutMeasurePolicy measurePolicy5 = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int hashCode8 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context8 = composer.currentLocals();
                    UiModifier layoutModifier7 = SizeModifiers.materialize(composer, hotTagContent);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy5);
                    Updaters.set(composer, future.centerAlignment, context8);
                    IconKt.applyKeyHash(hashCode8, composer, future.spaceAlignment, composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier7);
                    // plan.tag is drawn with a fixed colour and size 13, with a separate size-20
                    // value passed in a later slot.
                    TextComposable.text(plan.tag, null, ComposeState.color(4287257106L), CommonUtilsKt.packIntToLong(13), mediumWeight, 0L, null, CommonUtilsKt.packIntToLong(20), 0, false, 0, 0, null, composer, 1597824, 48, 260010);
                    composer.end(true);
                    long benefitsSize = CommonUtilsKt.packIntToLong(12);
                    long benefitsColor = AppColors.textSecondary;
                    // The benefits label is padded by 16 above and 8 below and introduces the
                    // feature list that follows.
                    TextComposable.text("\u5f00\u901a\u540e\u5373\u53ef\u4eab\u53d7", SizeModifiers.paddingDefault(m, 0.0F, 16.0F, 0.0F, 8.0F, 5), benefitsColor, benefitsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                    // The feature rows are wrapped in a replace group keyed by a fixed number,
                    // because the number of rows changes with plan.features. The matching
                    // end(false) closes it after the loop.
                    composer.startReplaceGroup(-1790436502);
                    // Each feature string produces one row node containing a check icon, an 8-wide
                    // spacer and the feature text. An empty list emits only the empty group.
                    for (String item : (List<String>) plan.features) {
                        UiModifier rowPadding = SizeModifiers.paddingSymmetricDefault(m, 0.0F, 5.0F, 1);
                        RowState rowContent = RowKt.rowPolicy(layoutInfo, alignmentKey, composer, 48);
                        int hashCode9 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap context9 = composer.currentLocals();
                        UiModifier rowContentModifier = SizeModifiers.materialize(composer, rowPadding);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(future.colorScheme);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, future.endAlignment, rowContent);
                        Updaters.set(composer, future.centerAlignment, context9);
                        Updaters.setKeyHash(composer, hashCode9, future.spaceAlignment);
                        Updaters.initNode(composer, future.textDefault);
                        Updaters.set(composer, future.startAlignment, rowContentModifier);
                        // The check icon is built once and cached in IconCache.checkCircle in the
                        // same way as the badge icon, so it is not rebuilt for every row.
                        VectorIcon checkIcon = IconCache.checkCircle;
                        if (checkIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(ColorValue.black);
                            PathCommands path = IconKt.pathMoveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(10.0F, 17.0F);
                            path.lineToRelative(-5.0F, -5.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(10.0F, 14.17F);
                            path.lineToRelative(7.59F, -7.59F);
                            path.lineTo(19.0F, 8.0F);
                            path.lineToRelative(-9.0F, 9.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                            checkIcon = builder.build();
                            IconCache.checkCircle = checkIcon;
                        }
                        long checkTint = ColorPalette.accentDark;
                        IconViews.Icon(checkIcon, null, PaddingModifiers.size(m, 18.0F), checkTint, composer, 3504, 0);
                        SpacerKt.Spacer(composer, PaddingModifiers.width(m, 8.0F));
                        long featureSize = CommonUtilsKt.packIntToLong(14);
                        TextComposable.text(item, null, AppColors.textPrimary, featureSize, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // Closes this feature's row node before the next iteration opens another
                        // one.
                        composer.end(true);
                    }
                    composer.end(false);
                    // The subscribe button has 18 of top padding, fills the width, is 48 tall, is
                    // clipped to a radius of 24 and is painted with a horizontal gradient between
                    // two fixed colours.
                    UiModifier certificateSection = BorderModifiers.clip(PaddingModifiers.height(PaddingModifiers.fillWidth(SizeModifiers.paddingDefault(m, 0.0F, 18.0F, 0.0F, 0.0F, 13), 1.0F), 48.0F), DpFactory.rounded(24.0F));
                    ColorValue[] certificateColors = new ColorValue[2];
                    long buttonStartColor = ComposeState.color(4294366571L);
                    certificateColors[0] = new ColorValue(buttonStartColor);
                    long buttonEndColor = ComposeState.color(4291335722L);
                    certificateColors[1] = new ColorValue(buttonEndColor);
                    UiModifier certificateBg = BorderModifiers.backgroundBrush(certificateSection, EmptyToken.horizontalGradient(SizeModifiers.listOf(certificateColors)));
                    // A bitwise OR is used so that both changedInstance checks run on every pass.
                    // The combined action is rebuilt when either callback changes or the slot is
                    // still empty.
                    boolean actionsChanged = composer.changedInstance(onDismiss) | composer.changedInstance(onSubscribe);
                    Object slot = composer.rememberedValue();
                    if (actionsChanged || slot == token) {
                        // The remembered ChainedActionLambda holds both onDismiss and onSubscribe,
                        // and the button's click runs it.
                        slot = new ChainedActionLambda(onDismiss, onSubscribe, (byte) 1);
                        composer.updateRememberedValue(slot);
                    }
                    UiModifier btnModifier = UiComponents.clickable(15, (NoArgFunction) slot, certificateBg, null, false);
                    LayoutMeasurePolicy measurePolicy6 = BoxLayouts.boxMeasurePolicy(contextValue, false);
                    int hashCode10 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap context10 = composer.currentLocals();
                    UiModifier layoutModifier8 = SizeModifiers.materialize(composer, btnModifier);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor key2 = future.colorScheme;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key2);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, future.endAlignment, measurePolicy6);
                    Updaters.set(composer, future.centerAlignment, context10);
                    Updaters.setKeyHash(composer, hashCode10, future.spaceAlignment);
                    Updaters.initNode(composer, future.textDefault);
                    Updaters.set(composer, future.startAlignment, layoutModifier8);
                    // The button label is drawn with the onAccent colour at size 16 in bold.
                    TextComposable.text("\u7acb\u5373\u5f00\u901a\u4f1a\u5458", null, ColorPalette.onAccent, CommonUtilsKt.packIntToLong(16), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    composer.end(true);
                    long laterColor = AppColors.textSecondary;
                    long laterSize = CommonUtilsKt.packIntToLong(13);
                    // The later link fills the width with 12 of top padding, calls onDismiss on
                    // click and is drawn with a TextDecorationSpec built from 3.
                    TextComposable.text("\u7a0d\u540e\u518d\u8bf4", SizeModifiers.paddingSymmetricDefault(UiComponents.clickable(15, onDismiss, SizeModifiers.paddingDefault(PaddingModifiers.fillWidth(m, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), null, false), 0.0F, 4.0F, 1), laterColor, laterSize, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, composer, 24966, 0, 261096);
                    // The first end closes the content column and the second closes the outer card
                    // column, which balances every open in this branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When execution is not required, the whole dialog group is skipped and none
                    // of the remembered slots or cached icons are touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
