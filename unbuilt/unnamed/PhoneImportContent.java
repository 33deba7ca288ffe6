/*
 * Renders an import card from values and callbacks captured at construction. invoke receives the
 * composer and change bits, then emits a column of nested layout nodes: a header box with a
 * clickable title row, a type dropdown and a help icon, a divider, an optional target line, a
 * number text field, an optional camera and album button row, a filter heading with an optional
 * cost note, three checkboxes, and two action buttons. Each node opens with startReusableNode and
 * closes with end(true); each optional part sits in a replace group closed with end(false), so
 * opens and closes must stay paired when editing.
 */
package unnamed;

import com.calbevo.khgg.core.model.PhoneType;

import java.util.ArrayList;

/**
 * Fields are only assigned in the constructor and read inside invoke, so one instance draws the
 * card for a single set of values.
 */
public final class PhoneImportContent implements TwoArgFunction {
    /**
     * When true the title row is not clickable, the arrow icon is hidden and the target line is
     * skipped, whatever the list or target hold.
     */
    public final boolean isLocked;
    /**
     * May be null; the target line appears only when this is set and isLocked is false.
     */
    public final PhoneType importTarget;
    public final String phoneNumber;
    /**
     * Passed with phoneNumber as the first two arguments of the text field.
     */
    public final ActionInterceptor phoneNumberState;
    /**
     * Either action may be null: the button row is built when at least one is set, and each button
     * only when its own action is non-null.
     */
    public final Action onCameraClick;
    public final Action onAlbumClick;
    /**
     * Bound to the click modifier of the help icon.
     */
    public final Action onHelpClick;
    /**
     * Untyped list whose elements are cast to PhoneType; an empty list disables the title click,
     * two or more show the arrow, and each element becomes one menu item.
     */
    public final ArrayList phoneTypes;
    /**
     * Its Boolean value opens or closes the dropdown; the remembered toggle and dismiss lambdas
     * are built from it.
     */
    public final ObservableValue expandedState;
    /**
     * Matched against the string form of each type's id to mark menu items as selected.
     */
    public final String selectedTypeId;
    /**
     * Combined with each PhoneType to build that item's select action.
     */
    public final ActionInterceptor selectedTypeState;
    /**
     * Only a value above zero shows the cost note; zero or a negative value hides it.
     */
    public final int estimatedCost;
    /**
     * Checked values and handlers for the three filter checkboxes, passed in the order empty,
     * silent, risk.
     */
    public final boolean hasEmptyNumberFlag;
    public final ActionInterceptor emptyNumberState;
    public final boolean isSilentNumber;
    public final ActionInterceptor silentNumberState;
    public final boolean isRiskNumber;
    public final ActionInterceptor riskNumberState;
    /**
     * Handed to the two bottom buttons, the cancel button first and the import button second.
     */
    public final Action onCancel;
    public final Action onImport;

    /**
     * Stores every argument unchanged with no checks; null handling for importTarget and the
     * camera and album actions happens in invoke.
     */
    public PhoneImportContent(boolean isLocked, PhoneType importTarget, String phoneNumber, ActionInterceptor phoneNumberState, Action onCameraClick, Action onAlbumClick, Action onHelpClick, ArrayList phoneTypes, ObservableValue expandedState, String selectedTypeId, ActionInterceptor selectedTypeState, int estimatedCost, boolean hasEmptyNumberFlag, ActionInterceptor emptyNumberState, boolean isSilentNumber, ActionInterceptor silentNumberState, boolean isRiskNumber, ActionInterceptor riskNumberState, Action onCancel, Action onImport) {
        this.isLocked = isLocked;
        this.importTarget = importTarget;
        this.phoneNumber = phoneNumber;
        this.phoneNumberState = phoneNumberState;
        this.onCameraClick = onCameraClick;
        this.onAlbumClick = onAlbumClick;
        this.onHelpClick = onHelpClick;
        this.phoneTypes = phoneTypes;
        this.expandedState = expandedState;
        this.selectedTypeId = selectedTypeId;
        this.selectedTypeState = selectedTypeState;
        this.estimatedCost = estimatedCost;
        this.hasEmptyNumberFlag = hasEmptyNumberFlag;
        this.emptyNumberState = emptyNumberState;
        this.isSilentNumber = isSilentNumber;
        this.silentNumberState = silentNumberState;
        this.isRiskNumber = isRiskNumber;
        this.riskNumberState = riskNumberState;
        this.onCancel = onCancel;
        this.onImport = onImport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RectShape rectShape = ClickModifiers.rectangleShape;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        SpacingSpec startArrangement = UiComponents.arrangementStart;
        VerticalAlign verticalCenter = Alignments.verticalCenter;
        // The second argument to shouldCompose is false only when the low two bits equal 2: 6 & 3
        // = 2 gives false, 3 & 3 = 3 gives true; when shouldCompose returns false the whole card
        // is skipped.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Built from the innermost call out: full width, 20 horizontal padding, clip to 10
            // rounded corners, surface background, then 16 as the fourth padding value; the
            // background uses a rectangle shape, so the rounding comes only from the clip.
            UiModifier cardModifier = SizeModifiers.paddingEach(BackgroundModifiers.background(BackgroundModifiers.clip(SizeModifiers.paddingSymmetric(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), DpFactory.roundedCorner(10.0F)), ColorValue.surface, rectShape), 0.0F, 0.0F, 0.0F,
                    16.0F, 7);
            // Column with top arrangement and start alignment; the card's children below stack in
            // emission order.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(UiComponents.arrangementTop, Alignments.horizontalStart, composer, 0);
            // Hash, locals and materialized modifier are read before startReusableNode; every node
            // below repeats this order of read, open, create or reuse, then set policy, locals,
            // hash and modifier.
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocalMap();
            UiModifier cardMaterialized = SizeModifiers.materialize(composer, cardModifier);
            ComposerLocals.Companion.getClass();
            ContextKey2 constructor = ContentDefaults.colorScheme;
            composer.startReusableNode();
            // inserting decides between building a new node from the constructor key and reusing
            // the node already at this position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKey setPolicy = ContentDefaults.setPolicy;
            // Policy, locals, hash and modifier are set through ComposeNodeUpdater with the key
            // constants from ContentDefaults.
            ComposeNodeUpdater.update(composer, setPolicy, columnPolicy);
            LayoutKey setLocals = ContentDefaults.setLocals;
            ComposeNodeUpdater.update(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            LayoutKey setHash = ContentDefaults.setHash;
            // The hash is boxed to Integer here; later nodes pass the same hash and both keys to
            // CodegenHelpers.updateCompositeHash instead of two separate calls.
            ComposeNodeUpdater.updateHash(composer, cardHashValue, setHash);
            SemanticsKey applyHash = ContentDefaults.applyHash;
            ComposeNodeUpdater.applyHash(composer, applyHash);
            LayoutKey setModifier = ContentDefaults.setModifier;
            ComposeNodeUpdater.update(composer, setModifier, cardMaterialized);
            // Header box: full width and 48 tall; it holds the title box and the help icon.
            UiModifier headerModifier = PaddingModifiers.height(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 48.0F);
            BoxAlign topStart = Alignments.boxTopStart;
            BoxPolicy headerPolicy = BorderComposable.boxPolicy(topStart, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = SizeModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(composer, setPolicy, headerPolicy);
            ComposeNodeUpdater.update(composer, setLocals, headerLocals);
            CodegenHelpers.updateCompositeHash(headerHash, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.update(composer, setModifier, headerMaterialized);
            // Title box aligned to the header's center start; the help icon further down is
            // aligned to center end of the same header.
            UiModifier titleBoxModifier = BoxAligner.align(modifier, Alignments.boxCenterStart);
            BoxPolicy titleBoxPolicy = BorderComposable.boxPolicy(topStart, false);
            int titleBoxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleBoxLocals = composer.currentLocalMap();
            UiModifier titleBoxMaterialized = SizeModifiers.materialize(composer, titleBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(composer, setPolicy, titleBoxPolicy);
            ComposeNodeUpdater.update(composer, setLocals, titleBoxLocals);
            CodegenHelpers.updateCompositeHash(titleBoxHash, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.update(composer, setModifier, titleBoxMaterialized);
            boolean locked = this.isLocked;
            ArrayList types = this.phoneTypes;
            // Example: unlocked with an empty list gives false; unlocked with one type gives true,
            // so a single type still makes the row clickable even though the arrow needs at least
            // two.
            boolean clickEnabled = !locked && !types.isEmpty();
            Object toggleAction = composer.rememberedValue();
            ObservableValue expanded = this.expandedState;
            EmptyMarker empty = Composers.EMPTY;
            // Built only when the slot still holds the EMPTY marker, so the lambda made on the
            // first pass, with the expandedState held then, is reused afterwards.
            if (toggleAction == empty) {
                toggleAction = new FlowLambda(expanded, (byte) 3);
                composer.updateRememberedValue(toggleAction);
            }
            // The toggle action and clickEnabled go to clickable, and 12 by 4 padding wraps the
            // clickable modifier.
            UiModifier titleRowModifier = SizeModifiers.paddingXY(ClickModifiers.clickable(14, (Action) toggleAction, modifier, null, clickEnabled), 12.0F, 4.0F);
            // Row with start arrangement and vertical centering for the label and the arrow.
            ScopeState titleRowPolicy = RowLayout.rowPolicy(startArrangement, verticalCenter, composer, 48);
            int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocals = composer.currentLocalMap();
            UiModifier titleRowMaterialized = SizeModifiers.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(composer, setPolicy, titleRowPolicy);
            ComposeNodeUpdater.update(composer, setLocals, titleRowLocals);
            CodegenHelpers.updateCompositeHash(titleRowHash, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.update(composer, setModifier, titleRowMaterialized);
            long titleSize = CommonUtilsKt.sp(16);
            FontWeights titleWeight = FontWeights.titleWeight;
            // Fixed header label at 16 sp with primary text color and the title weight.
            TextComposable.text("\u53f7\u7801\u5bfc\u5165", null, TextColors.primaryText, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            // Example: unlocked with 1 type shows no arrow, with 2 types it shows; each branch
            // opens its own replace group and the end(false) below closes whichever opened.
            if (!locked && types.size() > 1) {
                composer.startReplaceGroup(842295812);
                PainterResource2 arrowIcon = DropdownIcons.arrowDown();
                long iconTint = TextColors.iconTint;
                IconComposable2.icon(arrowIcon, null, PaddingModifiers.size(SizeModifiers.paddingEach(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), iconTint, composer, 3504, 0);
            } else {
                composer.startReplaceGroup(837683694);
            }
            composer.end(false);
            // end(true) closes the title row node, so the dropdown below becomes a child of the
            // title box.
            composer.end(true);
            // Current open state handed to the dropdown menu, read on every pass.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                // Dismiss lambda, remembered once in the same way as the toggle.
                dismissAction = new FlowLambda(expanded, (byte) 4);
                composer.updateRememberedValue(dismissAction);
            }
            Action onDismiss = (Action) dismissAction;
            // Replace group around the item list, closed by end(false) right after the loop.
            composer.startReplaceGroup(-2031523073);
            // One menu item is added per type, in list order.
            ArrayList menuItems = new ArrayList<>(CollectionsKt2.sizeOrDefault(types, 10));
            int size = types.size();
            for (int index = 0; index < size; index++) {
                PhoneType type = (PhoneType) types.get(index);
                String name = type.getName();
                // A null name gives an empty label.
                String label = name == null ? "" : name;
                PainterResource2 itemIcon = BackgroundModifiers.menuItemIcon();
                // Ids are compared as strings: an id of 5 matches a selectedTypeId of "5"; if two
                // types share that id, both items are marked selected.
                boolean selected = ObjectChecks.areEqual(String.valueOf(type.getId()), this.selectedTypeId);
                ActionInterceptor onSelect = this.selectedTypeState;
                // Bitwise | makes both changed calls run on every pass; the select action is
                // rebuilt when the handler or the type differs from the last pass, otherwise the
                // remembered one is reused.
                boolean changed = composer.changed(onSelect) | composer.changed(type);
                Object selectAction = composer.rememberedValue();
                if (changed || selectAction == empty) {
                    selectAction = new ActionDispatcher(onSelect, type, (byte) 23);
                    composer.updateRememberedValue(selectAction);
                }
                Action onClick = (Action) selectAction;
                menuItems.add(new ClientSync(label, itemIcon, false, selected, onClick, 12));
            }
            composer.end(false);
            // Menu open state is the value read above, and its items are the list just built.
            UiComponents.dropdownMenu(booleanValue, onDismiss, menuItems, null, 0L, 0.0F, composer, 48, 56);
            // end(true) closes the title box, so the help icon is the next child of the header
            // box.
            composer.end(true);
            PainterResource2 helpIcon = ImageVectors.helpIcon();
            long accent = TextColors.accent;
            UiModifier helpModifier = PaddingModifiers.size(SizeModifiers.paddingEach(BoxAligner.align(modifier, Alignments.boxCenterEnd), 0.0F, 0.0F, 12.0F, 0.0F, 11), 20.0F);
            // Help icon, 20 in size with 12 as its third padding value, aligned to the header's
            // center end; its click runs onHelpClick.
            IconComposable2.icon(helpIcon, "\u5e2e\u52a9", ClickModifiers.clickable(15, this.onHelpClick, helpModifier, null, false), accent, composer, 3120, 0);
            // Closes the header box; the remaining children go straight into the card column.
            composer.end(true);
            UiModifier dividerModifier = PaddingModifiers.height(SizeModifiers.paddingSymmetric(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 15.0F, 0.0F, 2), 1.0F);
            long dividerColor = TextColors.divider;
            // Divider: full width, 15 horizontal padding, 1 tall, drawn as an empty box filled
            // with the divider color.
            BorderComposable.emptyBox(BackgroundModifiers.background(dividerModifier, dividerColor, rectShape), composer, 6);
            PhoneType target;
            // The target is read only when unlocked, so a locked card shows no target line even
            // when one is set.
            if (!locked && (target = this.importTarget) != null) {
                composer.startReplaceGroup(-1790817483);
                String name = target.getName();
                // Fixed prefix followed by the target name; a null name leaves just the prefix.
                String targetLabel = "\u5bfc\u5165\u5230  ".concat(name != null ? name : "");
                long targetSize = CommonUtilsKt.sp(13);
                TextComposable.text(targetLabel, SizeModifiers.paddingEach(modifier, 24.0F, 10.0F, 24.0F, 0.0F, 8), accent, targetSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        24960, 24960, 241640);
            } else {
                composer.startReplaceGroup(-1796875906);
            }
            composer.end(false);
            // Input area: padding 24, 10, 24, 0, full width, 240 tall, input background with 6
            // rounded corners, then 10 inner padding.
            UiModifier inputModifier = SizeModifiers.paddingAll(BackgroundModifiers.background(PaddingModifiers.height(PaddingModifiers.fillMaxWidth(SizeModifiers.paddingEach(modifier, 24.0F, 10.0F, 24.0F, 0.0F, 8), 1.0F), 240.0F), TextColors.inputBackground,
                    DpFactory.roundedCorner(6.0F)), 10.0F);
            long inputSize = CommonUtilsKt.sp(14);
            long primaryText = TextColors.primaryText;
            long lineHeight = CommonUtilsKt.sp(20);
            // Text style using the primary color at 14 sp with a 20 sp line height.
            InputTextStyle textStyle = new InputTextStyle(primaryText, inputSize, null, 0L, 0, lineHeight, 16646140);
            SolidBrush cursorBrush = new SolidBrush(accent);
            String number = this.phoneNumber;
            // Placeholder content is a composable lambda built from the current number under its
            // own key.
            LambdaHolder placeholder = CoroutineRunner.composableLambda(1944745857, new HintContent(number, (byte) 3), composer);
            // Value and change handler come from phoneNumber and phoneNumberState; the cursor is
            // painted with the accent color.
            TextInputs.textField(number, this.phoneNumberState, inputModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush, placeholder, composer, 0, 221184,
                    16344);
            Action cameraClick = this.onCameraClick;
            Action albumClick = this.onAlbumClick;
            // With both actions null only an empty replace group is emitted and no button row
            // exists. Example: only onAlbumClick set builds the row with just the album button.
            if (cameraClick == null && albumClick == null) {
                composer.startReplaceGroup(-1796875906);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1788896878);
                UiModifier buttonRowModifier = SizeModifiers.paddingEach(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 10.0F, 24.0F, 0.0F, 8);
                // Row built from a WeightSpec of 10 and top vertical alignment, set up with the
                // same node steps as above.
                ScopeState buttonRowPolicy = RowLayout.rowPolicy(new WeightSpec(10.0F, new Spacing((byte) 0)), Alignments.verticalTop, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonRowLocals = composer.currentLocalMap();
                UiModifier buttonRowMaterialized = SizeModifiers.materialize(composer, buttonRowModifier);
                ComposerLocals.Companion.getClass();
                ContextKey2 rowConstructor = ContentDefaults.colorScheme;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.update(composer, ContentDefaults.setPolicy, buttonRowPolicy);
                ComposeNodeUpdater.update(composer, ContentDefaults.setLocals, buttonRowLocals);
                ComposeNodeUpdater.updateHash(composer, buttonRowHash, ContentDefaults.setHash);
                ComposeNodeUpdater.applyHash(composer, ContentDefaults.applyHash);
                ComposeNodeUpdater.update(composer, ContentDefaults.setModifier, buttonRowMaterialized);
                // Camera button only for a non-null camera action; its label and icon are fixed
                // and the action is passed straight through.
                if (cameraClick != null) {
                    composer.startReplaceGroup(-1009831068);
                    PainterResource2 cameraIcon = MapBuilderKt.cameraIcon();
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    IconButtons.recognizeButton("\u62cd\u7167\u8bc6\u522b", cameraIcon, cameraClick,
                            new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 6);
                } else {
                    composer.startReplaceGroup(-1018096536);
                }
                composer.end(false);
                // Album button, built the same way with its own label and icon.
                if (albumClick != null) {
                    composer.startReplaceGroup(-1009652415);
                    PainterResource2 albumIcon = ComposeNodeUpdater.galleryIcon();
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    IconButtons.recognizeButton("\u76f8\u518c\u8bc6\u522b", albumIcon, albumClick,
                            new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 6);
                } else {
                    composer.startReplaceGroup(-1018096536);
                }
                composer.end(false);
                // end(true) closes the button row node and end(false) closes the replace group
                // opened for it.
                composer.end(true);
                composer.end(false);
            }
            // Second divider, like the first but with 12 vertical padding as well.
            BorderComposable.emptyBox(BackgroundModifiers.background(PaddingModifiers.height(SizeModifiers.paddingXY(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 15.0F, 12.0F), 1.0F), dividerColor, rectShape), composer, 6);
            // Filter heading row: full width with 24 horizontal padding.
            UiModifier filterHeaderModifier = SizeModifiers.paddingSymmetric(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            ScopeState filterHeaderPolicy = RowLayout.rowPolicy(startArrangement, verticalCenter, composer, 48);
            int filterHeaderHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap filterHeaderLocals = composer.currentLocalMap();
            UiModifier filterHeaderMaterialized = SizeModifiers.materialize(composer, filterHeaderModifier);
            ComposerLocals.Companion.getClass();
            ContextKey2 nodeConstructor = ContentDefaults.colorScheme;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutKey policyKey = ContentDefaults.setPolicy;
            ComposeNodeUpdater.update(composer, policyKey, filterHeaderPolicy);
            LayoutKey localsKey = ContentDefaults.setLocals;
            ComposeNodeUpdater.update(composer, localsKey, filterHeaderLocals);
            Integer filterHeaderHashValue = filterHeaderHash;
            LayoutKey hashKey = ContentDefaults.setHash;
            ComposeNodeUpdater.updateHash(composer, filterHeaderHashValue, hashKey);
            SemanticsKey applyKey = ContentDefaults.applyHash;
            ComposeNodeUpdater.applyHash(composer, applyKey);
            LayoutKey modifierKey = ContentDefaults.setModifier;
            ComposeNodeUpdater.update(composer, modifierKey, filterHeaderMaterialized);
            FontWeights filterWeight = FontWeights.titleWeight;
            // Fixed heading label at 15 sp in the title weight.
            TextComposable.text("\u53f7\u7801\u8fc7\u6ee4", null, primaryText, CommonUtilsKt.sp(15), filterWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830,
                    0, 262058);
            int cost = this.estimatedCost;
            if (cost > 0) {
                composer.startReplaceGroup(607387140);
                // Example: a cost of 30 gives the fixed prefix, then 30, then the fixed suffix.
                String costLabel = "\u9884\u8ba1\u6d88\u8017" + cost + "\u679c\u8c46";
                long costSize = CommonUtilsKt.sp(13);
                long costColor = ComposeState.color(3576244521L);
                TextComposable.text(costLabel, SizeModifiers.paddingEach(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), costColor, costSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        25008, 0, 262120);
            } else {
                composer.startReplaceGroup(598370170);
            }
            composer.end(false);
            // Closes the filter heading row.
            composer.end(true);
            UiModifier optionsModifier = SizeModifiers.paddingXY(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 10.0F);
            // Options row spreads its children across the full width with space between them.
            ScopeState optionsPolicy = RowLayout.rowPolicy(UiComponents.spaceBetweenArrangement, verticalCenter, composer, 54);
            int optionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap optionsLocals = composer.currentLocalMap();
            UiModifier optionsMaterialized = SizeModifiers.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(composer, policyKey, optionsPolicy);
            ComposeNodeUpdater.update(composer, localsKey, optionsLocals);
            CodegenHelpers.updateCompositeHash(optionsHash, composer, hashKey, composer, applyKey);
            ComposeNodeUpdater.update(composer, modifierKey, optionsMaterialized);
            // Three checkboxes in fixed order, each with its own label, checked value and handler.
            IconButtons.filterCheckbox("\u7a7a\u53f7", this.hasEmptyNumberFlag, this.emptyNumberState, composer, 6);
            IconButtons.filterCheckbox("\u6c89\u9ed8\u53f7", this.isSilentNumber, this.silentNumberState, composer, 6);
            IconButtons.filterCheckbox("\u98ce\u9669\u53f7", this.isRiskNumber, this.riskNumberState, composer, 6);
            composer.end(true);
            // 8 high gap between the options row and the action buttons.
            Spacers.spacer(composer, PaddingModifiers.height(modifier, 8.0F));
            UiModifier actionsModifier = PaddingModifiers.height(PaddingModifiers.fillMaxWidth(modifier, 1.0F), 45.0F);
            // Action row, 45 tall, with its children centered.
            ScopeState actionsPolicy = RowLayout.rowPolicy(UiComponents.centerArrangement, verticalCenter, composer, 54);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocals = composer.currentLocalMap();
            UiModifier actionsMaterialized = SizeModifiers.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.update(composer, policyKey, actionsPolicy);
            ComposeNodeUpdater.update(composer, localsKey, actionsLocals);
            CodegenHelpers.updateCompositeHash(actionsHash, composer, hashKey, composer, applyKey);
            ComposeNodeUpdater.update(composer, modifierKey, actionsMaterialized);
            UiModifier cancelModifier = PaddingModifiers.height(PaddingModifiers.width(modifier, 80.0F), 32.0F);
            // Cancel and import buttons are both 80 by 32 and differ only in action, label and the
            // final boolean; a 50 wide spacer sits between them.
            UiComponents.actionButton(3126, composer, this.onCancel, cancelModifier, "\u53d6\u6d88", false);
            Spacers.spacer(composer, PaddingModifiers.width(modifier, 50.0F));
            UiModifier importModifier = PaddingModifiers.height(PaddingModifiers.width(modifier, 80.0F), 32.0F);
            UiComponents.actionButton(3126, composer, this.onImport, importModifier, "\u5bfc\u5165", true);
            // Closes the action row.
            composer.end(true);
            // Closes the card column opened at the top of invoke.
            composer.end(true);
        } else {
            // With nothing to draw, the composer skips the content stored for this group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
