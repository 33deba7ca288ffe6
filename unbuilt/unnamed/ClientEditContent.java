/*
 * Draws the scrollable client editing sheet in Compose. It shows a header, an optional phone
 * library row and either a phone input for new clients or action buttons for existing ones. Below
 * come prefix, name and suffix inputs, a category picker, a remark field, and cancel and save
 * buttons. All values and callbacks come in through the constructor; each interaction handler is
 * cached in a composer slot and rebuilt only when the values it captures change. Mutable states
 * are read during composition, so edits flow back through StateUpdater callbacks and trigger
 * recomposition.
 */
package unnamed;

import android.content.Context;

import com.calbevo.khgg.core.model.ClientItem;

import java.util.List;

/**
 * Every field is set once in the constructor and read only inside invoke, so the sheet redraws
 * from these captured values plus the current contents of the MutableState fields.
 */
public final class ClientEditContent implements ContentRenderer {
    public final boolean isEditable;
    public final Action onDismiss;
    /**
     * This field is never read directly; it is handed only to the two DismissHandler instances
     * used by the close icon and the cancel button.
     */
    public final MutableState dialogState;
    public final boolean canCall;
    public final Action onCall;
    public final boolean canSendSms;
    public final Action onSendSms;
    public final Action onDelete;
    /**
     * This field is passed only into SaveAction, together with the edited states, and is never
     * called directly here.
     */
    public final ActionInterceptor onSave;
    public final Context context;
    public final ClientItem client;
    public final boolean isNew;
    public final Action onOpenLibrary;
    public final List categories;
    public final String categoryName;
    public final String libraryName;
    public final MutableState nameState;
    public final MutableState prefixState;
    public final MutableState suffixState;
    public final MutableState remarkState;
    public final MutableState categoryState;
    public final MutableState phoneState;
    /**
     * Like onSave, this is passed only into SaveAction.
     */
    public final Counter dialogCallback;

    /**
     * The parameter order differs from the field order, so when adding or moving arguments, match
     * callers by name and type rather than by position.
     */
    public ClientEditContent(String libraryName, boolean isNew, Action onOpenLibrary, MutableState phoneState, List categories, Context context, MutableState remarkState, ClientItem client, boolean isEditable, Action onDismiss, MutableState dialogState, boolean canCall, Action onCall, boolean canSendSms, Action onSendSms, Action onDelete, MutableState prefixState, MutableState nameState, MutableState suffixState, MutableState categoryState, String categoryName, ActionInterceptor onSave, Counter dialogCallback) {
        this.libraryName = libraryName;
        this.isNew = isNew;
        this.onOpenLibrary = onOpenLibrary;
        this.phoneState = phoneState;
        this.categories = categories;
        this.context = context;
        this.remarkState = remarkState;
        this.client = client;
        this.isEditable = isEditable;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.canCall = canCall;
        this.onCall = onCall;
        this.canSendSms = canSendSms;
        this.onSendSms = onSendSms;
        this.onDelete = onDelete;
        this.prefixState = prefixState;
        this.nameState = nameState;
        this.suffixState = suffixState;
        this.categoryState = categoryState;
        this.categoryName = categoryName;
        this.onSave = onSave;
        this.dialogCallback = dialogCallback;
    }

    /**
     * Runs as the three-argument composable body: obj is the scope, obj2 the Composer and obj3 the
     * changed-flags bitmask, and it always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OutlineShape defaultShape = BackgroundModifiers.defaultShape;
        ScopeState scope = (ScopeState) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        Alignment top = AlignmentPresets.top;
        // This dereferences the scope so that a null scope fails immediately; the scope is not
        // otherwise used.
        scope.getClass();
        // The body is skipped only when the masked flags equal 16. Example: flags 16 give 16 &
        // 0x11 = 16, so the second argument is false and skipping is allowed. Flags 17 or 0 give
        // true. When the composer declines, the else branch calls skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ModifierRoot modifier2 = ModifierRoot.companion;
            // Builds the outer column modifier: full width, two inset paddings, vertical scrolling
            // with a remembered scroll state, then two padding layers using the 16-unit values.
            Modifier2 columnModifier = SizeModifiers.paddingSides(SizeModifiers.paddingSymmetric(CoroutineRunner.verticalScroll(InsetModifiers.outerInsetPadding(InsetModifiers.insetPadding(PaddingModifiers.fillMaxWidth(modifier2, 1.0F))), CoroutineRunner.rememberScrollState(composer), true), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    16.0F, 7);
            VerticalArrangement topArrangement = CoroutineLaunchersKt.topArrangement;
            HorizontalAlignment start = AlignmentPresets.start;
            ColumnPolicy columnPolicy = IconState.columnPolicy(topArrangement, start, composer, 0);
            // The composite key hash is reduced to an int here because setKeyHash stores an
            // Integer.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            Density density = composer.currentLocals();
            Modifier2 modifier = SizeModifiers.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            ContextKey2 factory = ComposeKeys.factory;
            // Every layout node in this method follows this same order: startNode, then create a
            // node when inserting or reuse the existing one, then set policy, locals, key hash,
            // attach hook and modifier. Each node must later be closed by endGroup(true), or the
            // composer's group structure goes out of balance.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutKey setPolicy = ComposeKeys.setPolicy;
            ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
            LayoutKey setLocals = ComposeKeys.setLocals;
            ComposeNodeUpdater.set(composer, setLocals, density);
            Integer hash = hashCode;
            LayoutKey setKeyHash = ComposeKeys.setKeyHash;
            ComposeNodeUpdater.setHash(composer, hash, setKeyHash);
            SemanticsKey onAttach = ComposeKeys.onAttach;
            ComposeNodeUpdater.applyHook(composer, onAttach);
            LayoutKey setModifier = ComposeKeys.setModifier;
            ComposeNodeUpdater.set(composer, setModifier, modifier);

            // Header row: title and close button
            Modifier2 fillMaxWidth2 = PaddingModifiers.fillMaxWidth(modifier2, 1.0F);
            Alignment centerVertically = AlignmentPresets.centerVertically;
            HorizontalArrangement startArrangement = CoroutineLaunchersKt.startArrangement;
            RowState rowState = RowKt.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            Density density2 = composer.currentLocals();
            Modifier2 materialize = SizeModifiers.materialize(composer, fillMaxWidth2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, rowState);
            ComposeNodeUpdater.set(composer, setLocals, density2);
            // This helper stands in for the separate setHash and applyHook calls used for the
            // outer column, and the same pattern is used for every inner row.
            ColumnKt.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(composer, setModifier, materialize);
            boolean isNew = this.isNew;
            ClientItem client = this.client;
            // New clients get a fixed title, while existing ones show their formatted phone
            // number. The client's phone is read only on the existing-client path.
            String str = isNew ? "\u6dfb\u52a0\u5ba2\u6237" : CommonUtilsKt.formatPhoneNumber(client.getPhone());
            long sp = CommonUtilsKt.packIntToLong(22);
            FontWeights fontWeights = FontWeights.medium;
            long g = TextColors.primaryText;
            DividerStyles dividerStyles = DividerStyles.instance;
            TextComposable.Text(str, dividerStyles.weight(modifier2, 1.0F, true), g, sp, fontWeights, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
            ImageVector close = AppUiUtils.getCloseIcon();
            long j = TextColors.accent;
            Modifier2 t = PaddingModifiers.size(modifier2, 28.0F);
            boolean isEditable = this.isEditable;
            Action onDismiss = this.onDismiss;
            // The non-short-circuiting | makes every changed call run. Each call reads a composer
            // slot in order, so skipping one would shift all later slots. The handler is rebuilt
            // only when isEditable or onDismiss changes or the slot is still empty; replacing
            // dialogState alone does not rebuild it.
            boolean changedInstance = composer.changedFlag(isEditable) | composer.changed(onDismiss);
            Object value3 = composer.value();
            MutableState dialogState = this.dialogState;
            EmptySlot empty = EmptyComposer.INSTANCE;
            if (changedInstance || value3 == empty) {
                // The trailing byte tells this close-icon handler apart from the cancel-button
                // handler built later with tag 1; how it is used is defined by DismissHandler.
                value3 = new DismissHandler(isEditable, onDismiss, dialogState, (byte) 0);
                composer.updateValue(value3);
            }
            // The close icon is 28 units square, with 4 units of padding applied after the
            // clickable, so the padding lies inside the click area.
            IconButton.Icon(close, "\u5173\u95ed", SizeModifiers.paddingAll(BackgroundModifiers.clickable(15, (Action) value3, t, null, false), 4.0F), j, composer, 3120, 0);
            // This closes the header row node opened above.
            composer.endGroup(true);

            // Phone library row, only for existing clients
            String libraryName = this.libraryName;
            // The library row appears only for existing clients whose library name is not blank.
            // Either branch opens a replace group with its own key so the composer can tell the
            // two layouts apart.
            if (!StringsKt.isBlank(libraryName) && !isNew) {
                composer.startReplaceGroup(1183131184);
                SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 8.0F));
                Modifier2 bl8 = BoxKt.background(BoxKt.clip(PaddingModifiers.fillMaxWidth(modifier2, 1.0F), DpFactory.rounded(8.0F)), TextColors.borderColor, defaultShape);
                Action onOpenLibrary = this.onOpenLibrary;
                // A PhoneClearAction is cached even when onOpenLibrary is null, but this flag
                // passed into clickable stays false in that case.
                boolean hasClickHandler = onOpenLibrary != null;
                boolean changedInstance2 = composer.changed(onOpenLibrary);
                Object nextSlotForCache = composer.value();
                if (changedInstance2 || nextSlotForCache == empty) {
                    nextSlotForCache = new PhoneClearAction(onOpenLibrary, (byte) 0);
                    composer.updateValue(nextSlotForCache);
                }
                // Padding of 12 and 10 is applied after the clickable, so the whole padded row
                // responds to taps.
                Modifier2 K = SizeModifiers.paddingXY(BackgroundModifiers.clickable(14, (Action) nextSlotForCache, bl8, null, hasClickHandler), 12.0F, 10.0F);
                RowState rowState2 = RowKt.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
                int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                Density density3 = composer.currentLocals();
                Modifier2 materialize2 = SizeModifiers.materialize(composer, K);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, setPolicy, rowState2);
                ComposeNodeUpdater.set(composer, setLocals, density3);
                ColumnKt.setCompositeKeyHash(hashCode4, composer, setKeyHash, composer, onAttach);
                ComposeNodeUpdater.set(composer, setModifier, materialize2);
                // The weighted text column fills the row's leftover width, which leaves room for
                // the fixed 20-unit arrow added afterwards.
                Modifier2 modifier3 = dividerStyles.weight(modifier2, 1.0F, true);
                ColumnPolicy columnPolicy2 = IconState.columnPolicy(topArrangement, start, composer, 0);
                int hashCode5 = Long.hashCode(composer.compositeKeyHash);
                Density density4 = composer.currentLocals();
                Modifier2 materialize3 = SizeModifiers.materialize(composer, modifier3);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, setPolicy, columnPolicy2);
                ComposeNodeUpdater.set(composer, setLocals, density4);
                ColumnKt.setCompositeKeyHash(hashCode5, composer, setKeyHash, composer, onAttach);
                ComposeNodeUpdater.set(composer, setModifier, materialize3);
                TextComposable.Text("\u6240\u5c5e\u53f7\u7801\u5e93", null, j, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122);
                SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 2.0F));
                TextComposable.Text(libraryName, null, g, CommonUtilsKt.packIntToLong(15), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                composer.endGroup(true);
                // The arrow appears only when a library handler exists. Both branches open a keyed
                // replace group that is closed by the endGroup(false) below.
                if (onOpenLibrary != null) {
                    composer.startReplaceGroup(-1804398678);
                    IconButton.Icon(CommonUtilsKt.arrowRightIcon(), "\u6253\u5f00\u53f7\u7801\u5e93", PaddingModifiers.size(modifier2, 20.0F), j, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(-1818752825);
                }
                // The three closes must stay in this order: the arrow replace group, then the row
                // node, then the outer replace group opened for the library row. The inner text
                // column was already closed above.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An empty keyed group stands in for the library row so that the group structure
                // stays stable when the row is absent.
                composer.startReplaceGroup(1169786056);
                composer.endGroup(false);
            }

            // Phone input, only for new clients
            MutableState state = this.phoneState;
            // The phone input is shown only for new clients. Its value is read from phoneState on
            // every recomposition, and the cached StateUpdater writes edits back to it.
            if (isNew) {
                composer.startReplaceGroup(1184509537);
                SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 14.0F));
                String str2 = (String) state.getValue();
                Modifier2 fillMaxWidth3 = PaddingModifiers.fillMaxWidth(modifier2, 1.0F);
                boolean changedInstance3 = composer.changed(state);
                Object value4 = composer.value();
                if (changedInstance3 || value4 == empty) {
                    // Each StateUpdater gets its own tag (14 remark, 15 phone, 16 prefix, 17 name,
                    // 18 suffix); its behaviour for each tag is defined by StateUpdater.
                    value4 = new StateUpdater(state, (byte) 15);
                    composer.updateValue(value4);
                }
                ClientScreens.labeledInput("\u624b\u673a\u53f7", str2, "\u5fc5\u586b", fillMaxWidth3, (ActionInterceptor) value4, composer, 3462);
            } else {
                composer.startReplaceGroup(1169786056);
            }
            // Here one endGroup(false) closes whichever replace group was opened, unlike the
            // library row, which closes inside each branch.
            composer.endGroup(false);

            // Action buttons, only for existing clients
            Context context = this.context;
            if (!isNew) {
                composer.startReplaceGroup(1184755150);
                SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 14.0F));
                Modifier2 modifier4 = PaddingModifiers.fillMaxWidth(modifier2, 1.0F);
                // Action buttons are spaced 8 units apart and top-aligned, and each one gets
                // weight 1 so they share the width equally.
                RowState rowState3 = RowKt.rememberRowPolicy(new SpacedBy(8.0F, new UiLambdaDispatch((byte) 0)), top, composer, 6);
                int hashCode6 = Long.hashCode(composer.compositeKeyHash);
                Density density5 = composer.currentLocals();
                Modifier2 materialize4 = SizeModifiers.materialize(composer, modifier4);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, setPolicy, rowState3);
                ComposeNodeUpdater.set(composer, setLocals, density5);
                ColumnKt.setCompositeKeyHash(hashCode6, composer, setKeyHash, composer, onAttach);
                ComposeNodeUpdater.set(composer, setModifier, materialize4);
                boolean canCall = this.canCall;
                // The call button uses the accent color when calling is allowed and the danger
                // color otherwise, and !canCall is passed as the fourth argument.
                long j3 = canCall ? j : TextColors.dangerColor;
                boolean z4 = !canCall;
                ClientScreens.actionButton("\u547c\u53eb", j3, dividerStyles.weight(modifier2, 1.0F, true), z4, this.onCall, composer, 6, 0);
                // The SMS button appears only when SMS is allowed, so the copy and delete buttons
                // widen to fill the space when it is absent.
                if (this.canSendSms) {
                    composer.startReplaceGroup(1661963277);
                    ClientScreens.actionButton("\u53d1\u77ed\u4fe1", TextColors.iconColor, dividerStyles.weight(modifier2, 1.0F, true), false, this.onSendSms, composer, 54, 8);
                } else {
                    composer.startReplaceGroup(1646654175);
                }
                composer.endGroup(false);
                long iconColor = TextColors.iconColor;
                Modifier2 copyWeight = dividerStyles.weight(modifier2, 1.0F, true);
                // The copy action is keyed by instance identity of context and client, so a new
                // client object rebuilds it even if its data is equal.
                boolean changedCopy = composer.changedInstance(context) | composer.changedInstance(client);
                Object copyAction = composer.value();
                if (changedCopy || copyAction == empty) {
                    copyAction = new CopyPhoneAction(context, client, (byte) 13);
                    composer.updateValue(copyAction);
                }
                ClientScreens.actionButton("\u590d\u5236\u53f7\u7801", iconColor, copyWeight, false, (Action) copyAction, composer, 54, 8);
                ClientScreens.actionButton("\u5220\u9664", TextColors.disabledColor, dividerStyles.weight(modifier2, 1.0F, true), false, this.onDelete, composer, 54, 8);
                // This closes the action-button row node; the following endGroup(false) closes the
                // replace group around it.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(1169786056);
            }
            composer.endGroup(false);

            // Prefix, name and suffix inputs with copy-name button
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 18.0F));
            Modifier2 modifier5 = PaddingModifiers.fillMaxWidth(modifier2, 1.0F);
            // Bottom alignment keeps the three labeled inputs and the copy icon lined up on their
            // lower edges.
            RowState rowState4 = RowKt.rememberRowPolicy(startArrangement, AlignmentPresets.bottom, composer, 48);
            int hashCode7 = Long.hashCode(composer.compositeKeyHash);
            Density density6 = composer.currentLocals();
            Modifier2 materialize5 = SizeModifiers.materialize(composer, modifier5);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, rowState4);
            ComposeNodeUpdater.set(composer, setLocals, density6);
            ColumnKt.setCompositeKeyHash(hashCode7, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(composer, setModifier, materialize5);
            MutableState prefixState = this.prefixState;
            String str4 = (String) prefixState.getValue();
            Modifier2 weight = dividerStyles.weight(modifier2, 1.0F, true);
            boolean changedInstance4 = composer.changed(prefixState);
            Object value5 = composer.value();
            if (changedInstance4 || value5 == empty) {
                value5 = new StateUpdater(prefixState, (byte) 16);
                composer.updateValue(value5);
            }
            ClientScreens.labeledInput("\u524d\u7f00", str4, "\u9009\u586b", weight, (ActionInterceptor) value5, composer, 390);
            SpacerKt.spacer(composer, PaddingModifiers.width(modifier2, 8.0F));
            MutableState nameState = this.nameState;
            String str5 = (String) nameState.getValue();
            // The name field gets weight 1.15 against 1.0 for prefix and suffix. Of the width left
            // after the spacers and the icon, name gets 1.15/3.15 ≈ 36.5% and each side field ≈
            // 31.7%.
            Modifier2 weight2 = dividerStyles.weight(modifier2, 1.15F, true);
            boolean changedInstance5 = composer.changed(nameState);
            Object value6 = composer.value();
            if (changedInstance5 || value6 == empty) {
                value6 = new StateUpdater(nameState, (byte) 17);
                composer.updateValue(value6);
            }
            ClientScreens.labeledInput("\u59d3\u540d", str5, "\u540d\u5b57", weight2, (ActionInterceptor) value6, composer, 390);
            SpacerKt.spacer(composer, PaddingModifiers.width(modifier2, 8.0F));
            MutableState suffixState = this.suffixState;
            String str6 = (String) suffixState.getValue();
            Modifier2 weight3 = dividerStyles.weight(modifier2, 1.0F, true);
            boolean changedInstance6 = composer.changed(suffixState);
            Object value7 = composer.value();
            if (changedInstance6 || value7 == empty) {
                value7 = new StateUpdater(suffixState, (byte) 18);
                composer.updateValue(value7);
            }
            ClientScreens.labeledInput("\u540e\u7f00", str6, "\u9009\u586b", weight3, (ActionInterceptor) value7, composer, 390);
            ImageVector content = CoroutineRunner.copyIcon();
            long g2 = TextColors.iconColor;
            Modifier2 t2 = PaddingModifiers.size(SizeModifiers.paddingSides(modifier2, 6.0F, 0.0F, 0.0F, 11.0F, 6), 22.0F);
            // The copy-name action captures all three name states and the context, and all four
            // are in its key set.
            boolean changedInstance7 = composer.changed(prefixState) | composer.changed(nameState) | composer.changed(suffixState) | composer.changedInstance(context);
            Object value8 = composer.value();
            if (changedInstance7 || value8 == empty) {
                value8 = new UiAction(context, prefixState, nameState, suffixState, (byte) 2);
                composer.updateValue(value8);
            }
            IconButton.Icon(content, "\u590d\u5236\u59d3\u540d", BackgroundModifiers.clickable(15, (Action) value8, t2, null, false), g2, composer, 3120, 0);
            composer.endGroup(true);

            // Category selector
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 10.0F));
            TextComposable.Text("\u5ba2\u6237\u5206\u7c7b", null, j, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966,
                    0, 262122);
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 6.0F));
            Modifier2 bl9 = BoxKt.background(BoxKt.clip(PaddingModifiers.height(PaddingModifiers.fillMaxWidth(modifier2, 1.0F), 44.0F), DpFactory.rounded(8.0F)), TextColors.borderColor, defaultShape);
            List categories = this.categories;
            // The picker action is rebuilt when the category list or context changes;
            // categoryState is passed in but is not a key.
            boolean changedInstance8 = composer.changedInstance(categories) | composer.changedInstance(context);
            Object value9 = composer.value();
            if (changedInstance8 || value9 == empty) {
                value9 = new ActionRunner(categories, context, this.categoryState, (byte) 9);
                composer.updateValue(value9);
            }
            Modifier2 M2 = SizeModifiers.paddingSymmetric(BackgroundModifiers.clickable(15, (Action) value9, bl9, null, false), 12.0F, 0.0F, 2);
            RowState rowState5 = RowKt.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
            int hashCode9 = Long.hashCode(composer.compositeKeyHash);
            Density density8 = composer.currentLocals();
            Modifier2 materialize6 = SizeModifiers.materialize(composer, M2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, rowState5);
            ComposeNodeUpdater.set(composer, setLocals, density8);
            ColumnKt.setCompositeKeyHash(hashCode9, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(composer, setModifier, materialize6);
            String categoryName = this.categoryName;
            String value = categoryName != null && !StringsKt.isBlank(categoryName) ? categoryName : "\u9009\u62e9\u5206\u7c7b";
            long g3 = categoryName == null || StringsKt.isBlank(categoryName) ? TextColors.subtleColor : g;
            long sp2 = CommonUtilsKt.packIntToLong(15);
            TextComposable.Text(value, dividerStyles.weight(modifier2, 1.0F, true), g3, sp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            IconButton.Icon(CommonUtilsKt.arrowRightIcon(), null, PaddingModifiers.size(modifier2, 20.0F), j, composer, 3504, 0);
            composer.endGroup(true);

            // Remark header and input
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 10.0F));
            RowState rowState6 = RowKt.rememberRowPolicy(startArrangement, centerVertically, composer, 48);
            int hashCode10 = Long.hashCode(composer.compositeKeyHash);
            Density density9 = composer.currentLocals();
            Modifier2 materialize7 = SizeModifiers.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, rowState6);
            ComposeNodeUpdater.set(composer, setLocals, density9);
            ColumnKt.setCompositeKeyHash(hashCode10, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(composer, setModifier, materialize7);
            long sp12 = CommonUtilsKt.packIntToLong(12);
            TextComposable.Text("\u5907\u6ce8", dividerStyles.weight(modifier2, 1.0F, true), j, sp12, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262120);
            long iconColor = TextColors.iconColor;
            MutableState remarkState = this.remarkState;
            boolean changedInstance9 = composer.changed(remarkState);
            Object value10 = composer.value();
            if (changedInstance9 || value10 == empty) {
                value10 = new RemarkHandler(remarkState, (byte) 23);
                composer.updateValue(value10);
            }
            // The icon beside the remark label calls the RemarkHandler built from remarkState with
            // tag 23.
            CoroutineLaunchersKt.actionIcon(iconColor, (Action) value10, null, 54.0F, composer, 24630);
            composer.endGroup(true);
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 6.0F));
            String str7 = (String) remarkState.getValue();
            boolean changedInstance10 = composer.changed(remarkState);
            Object value11 = composer.value();
            if (changedInstance10 || value11 == empty) {
                value11 = new StateUpdater(remarkState, (byte) 14);
                composer.updateValue(value11);
            }
            ActionInterceptor br = (ActionInterceptor) value11;
            // The remark box is at least 120 units tall, with a rounded surface background and 10
            // units of inner padding around the text.
            Modifier2 K2 = SizeModifiers.paddingAll(BoxKt.background(PaddingModifiers.heightIn(PaddingModifiers.fillMaxWidth(modifier2, 1.0F), 120.0F, 0.0F, 2), TextColors.surfaceColor, DpFactory.rounded(8.0F)), 10.0F);
            long spMax = CommonUtilsKt.packIntToLong(14);
            long q = ColorKt.color(4282335039L);
            long sp3 = CommonUtilsKt.packIntToLong(22);
            TextFieldKt.textField(str7, br, K2, false, false, new TextStyleValue(q, spMax, null, 0L, 0, sp3, 16646140), null, null, false, 0, 0,
                    null, null, null, new SolidColor(iconColor), CoroutineRunner.composableLambda(714245117, new ProfileFormContent(remarkState, (byte) 3), composer), composer, 0, 221184, 16344);

            // Cancel and save buttons
            SpacerKt.spacer(composer, PaddingModifiers.height(modifier2, 16.0F));
            Modifier2 modifier6 = PaddingModifiers.fillMaxWidth(modifier2, 1.0F);
            RowState rowState7 = RowKt.rememberRowPolicy(new SpacedBy(10.0F, new UiLambdaDispatch((byte) 0)), top, composer, 6);
            int hashCode11 = Long.hashCode(composer.compositeKeyHash);
            Density density10 = composer.currentLocals();
            Modifier2 materialize8 = SizeModifiers.materialize(composer, modifier6);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, rowState7);
            ComposeNodeUpdater.set(composer, setLocals, density10);
            ColumnKt.setCompositeKeyHash(hashCode11, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(composer, setModifier, materialize8);
            // Cancel uses the same keys as the close icon but its own slot and tag 1, so the two
            // handlers are cached separately.
            boolean changedInstance11 = composer.changedFlag(isEditable) | composer.changed(onDismiss);
            Object value12 = composer.value();
            if (changedInstance11 || value12 == empty) {
                value12 = new DismissHandler(isEditable, onDismiss, dialogState, (byte) 1);
                composer.updateValue(value12);
            }
            CoroutineLaunchersKt.dialogButton(54, composer, (Action) value12, dividerStyles.weight(modifier2, 1.0F, true), "\u53d6\u6d88", false);
            // Each of the eleven values captured by SaveAction is in this key set, so a change to
            // any of them rebuilds the save handler before the next tap.
            boolean changedSave = composer.changedFlag(isNew) | composer.changed(state) | composer.changedInstance(context);
            ActionInterceptor onSave = this.onSave;
            boolean changedSave2 = changedSave | composer.changed(onSave) | composer.changed(prefixState) | composer.changed(nameState) | composer.changed(suffixState) | composer.changedInstance(client) | composer.changed(remarkState);
            Counter dialogCallback = this.dialogCallback;
            boolean changedInstance12 = changedSave2 | composer.changed(dialogCallback) | composer.changed(onDismiss);
            Object value13 = composer.value();
            if (changedInstance12 || value13 == empty) {
                value13 = new SaveAction(isNew, context, onDismiss, state, onSave, client, prefixState, nameState, suffixState, remarkState, dialogCallback);
                composer.updateValue(value13);
            }
            // The save button differs from cancel only by its label, its handler and this final
            // true flag.
            CoroutineLaunchersKt.dialogButton(54, composer, (Action) value13, dividerStyles.weight(modifier2, 1.0F, true), "\u4fdd\u5b58", true);
            composer.endGroup(true);
            // This closes the outer column opened at the start; the line before closes the button
            // row.
            composer.endGroup(true);
        } else {
            // When composition is skipped, the composer jumps past this whole group and keeps the
            // previously emitted nodes.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
