/*
 * Packs four Compose content lambdas into one class: the constructor fixes kind, and invoke casts
 * the shared fields to the types that kind expects, then either emits UI or skips to the end of
 * the group. Case 0 shows refreshBox wrapping list content, case 1 shows emptyHint or a lazyColumn
 * of CategoryList items, case 2 builds a row with a count text field followed by hint, divider and
 * a name field, and the default case builds a box holding LoginFieldSection and a two-entry
 * dropdownMenu. Callback objects are kept in composer slots and rebuilt only when the values they
 * capture are reported changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComposableBlock implements ContentRenderer {
    // Selects which of the four composable bodies invoke renders.
    public final byte kind;
    /**
     * Captured by the remembered callbacks; in cases 0, 1 and the default case a change in it
     * rebuilds them, and in case 2 it only chooses the hint text.
     */
    public final int index;
    /**
     * Read as TeamManageViewModel in case 0 and as a Flow in the others; the casts in invoke throw
     * if a constructor stored another type.
     */
    public final Object state;
    /**
     * Read as a Boolean state in cases 0 and 1, as a Counter in case 2 and as a Flow in the
     * default case.
     */
    public final ItemsState items;
    /**
     * Read as a list state in case 0, an ArrayList in case 1 and a Flow in the other two cases.
     */
    public final Object lists;
    /**
     * Holds the interceptor for case 0 and a Flow for the rest.
     */
    public final Object extra;

    /**
     * Kind 0 constructor; the view model and index feed a ToggleAction, and lists, extra and items
     * feed the list content.
     */
    public ComposableBlock(TeamManageViewModel state, int index, Flow items, Flow lists, ActionInterceptor extra) {
        this.kind = (byte) 0;
        this.state = state;
        this.index = index;
        this.items = items;
        this.lists = lists;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor; lists is the ArrayList handed to each CategoryList.
     */
    public ComposableBlock(Flow state, ArrayList lists, int index, ItemsState items, Flow extra) {
        this.kind = (byte) 1;
        this.state = state;
        this.lists = lists;
        this.index = index;
        this.items = items;
        this.extra = extra;
    }

    /**
     * Takes kind from the caller; 2 selects the form case, and any value other than 0, 1 or 2
     * selects the default case.
     */
    public ComposableBlock(int index, Flow state, Flow items, Flow lists, Flow extra, byte kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.items = items;
        this.lists = lists;
        this.extra = extra;
    }

    /**
     * receiver is the scope lambda receiver, composerArg the Composer and flagsArg an Integer
     * bitmask; each case only calls getClass on the receiver, which throws if it is null, and
     * every path returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // emptyToken is the marker nextSlot returns for a slot not yet written, which is how a
        // first composition is detected below.
        EmptyMarker emptyToken = EmptyComposer.INSTANCE;
        Object extra = this.extra;
        Object lists = this.lists;
        ItemsState items = this.items;
        Object state = this.state;
        int index = this.index;
        switch (kind) {
            case 0: {
                TeamManageViewModel viewModel = (TeamManageViewModel) state;
                ItemsState itemsState = (ItemsState) lists;
                ActionInterceptor interceptor = (ActionInterceptor) extra;
                ScopeState scope = (ScopeState) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: flags
                // 16 gives false, while 0, 1 or 17 give true. When shouldSkip returns false the
                // whole body is bypassed through skipToGroupEnd.
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    boolean booleanValue = ((Boolean) items.getValue()).booleanValue();
                    // Bitwise | evaluates both change checks even when the first is true; the
                    // ToggleAction is rebuilt when either reports a change or the slot still holds
                    // the empty marker.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInt(index);
                    Object value = composer.nextSlot();
                    if (changed || value == emptyToken) {
                        value = new ToggleAction(viewModel, index, (byte) 0);
                        composer.updateValue(value);
                    }
                    // The fourth argument is true only when the items flag is true and the list is
                    // empty, for example flag true with zero entries; items is read twice, once
                    // for the first argument and once here.
                    CoroutineLaunchersKt.refreshBox(booleanValue, (Action) value, PaddingModifiers.fillMaxSize, ((Boolean) items.getValue()).booleanValue() && ((List) itemsState.getValue()).isEmpty(),
                            CoroutineRunner.composableLambda(1834496684, new ListContent(itemsState, interceptor, items), composer), composer, 24960, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Flow members = (Flow) state;
                ArrayList list = (ArrayList) lists;
                Flow selection = (Flow) extra;
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                cardScope.getClass();
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // The hint appears only when there are no members and the items flag is false;
                    // members present or the flag true lead to the list branch.
                    if (((List) members.getValue()).isEmpty() && !((Boolean) items.getValue()).booleanValue()) {
                        // Each branch uses its own replace-group key, so flipping between hint and
                        // list discards the other branch's slots instead of reusing them.
                        composer.startReplaceGroup(1048944931);
                        CoroutineLaunchersKt.emptyHint("\u6682\u65e0\u5206\u914d\u6210\u5458", PaddingModifiers.fillMaxSize, composer, 54);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1049076278);
                        PaddingKey fillModifier = PaddingModifiers.fillMaxSize;
                        // These fixed layout values are created on every composition rather than
                        // stored in slots.
                        PaddingValues contentPadding = new PaddingValues(12.0f, 12.0f, 12.0f, 12.0f);
                        BorderStroke arrangement = new BorderStroke(10.0f, new ShapeHolder((byte) 0));
                        // The CategoryList is rebuilt when members, the list instance or index
                        // change; selection is captured only at rebuild time.
                        boolean changed = composer.changed(members) | composer.changedInstance(list) | composer.changedInt(index);
                        Object value = composer.nextSlot();
                        if (changed || value == emptyToken) {
                            value = new CategoryList(members, list, index, selection);
                            composer.updateValue(value);
                        }
                        // lazyColumn receives the remembered CategoryList as its content argument
                        // along with the fill modifier and padding.
                        SpacerKt.lazyColumn(24966, 490, null, null, arrangement, composer, null, (ActionInterceptor) value, null, fillModifier, contentPadding, false);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Flow countText = (Flow) state;
                Counter counter = (Counter) items;
                ItemsState selectedIds = (Flow) lists;
                Flow libraryName = (Flow) extra;
                ScopeState scope2 = (ScopeState) receiver;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                scope2.getClass();
                if (composer2.shouldSkip(flags2 & 1, (flags2 & 0x11) != 16)) {
                    // Label sizes are packed from plain numbers by packIntToLong: 13 here, 28 for
                    // the count, 14 for the unit label, 12 for the hint and 15 for the name.
                    long labelSize = CommonUtilsKt.packIntToLong(13);
                    long labelColor = TextColors.label;
                    TextComposable.Text("\u6bcf\u4eba\u5206\u914d\u6761\u6570", null, labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 24966, 0, 262122);
                    Modifiers modifiers = Modifiers.companion;
                    BoxModifier rowModifier = SizeModifiers.padding$default(modifiers, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    Alignment verticalAlignment = AlignmentPresets.centerVertically;
                    // The row node is emitted by hand: after startNode the node is created on
                    // first insertion or reused otherwise, then measure policy, local scope,
                    // composite key hash, a flag and the modifier are set in that order;
                    // endReplaceGroup(true) further down closes it.
                    RowState rowState = RowKt.rowLayout$default(CoroutineLaunchersKt.spacedBy, verticalAlignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compositeKey);
                    ContentAlignment localScope = composer2.currentCompositionLocalScope();
                    BoxModifier materialized = SizeModifiers.applyModifier(composer2, rowModifier);
                    ComposerLocals.composerLocal.getClass();
                    ContextKey2 nodeFactory = ContentDefaults.nodeConstructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, ContentDefaults.setMeasurePolicy, rowState);
                    ComposeNodeUpdater.set(composer2, ContentDefaults.setLocalScope, localScope);
                    ComposeNodeUpdater.setInt(composer2, hashCode, ContentDefaults.setCompositeKeyHash);
                    ComposeNodeUpdater.setFlag(composer2, ContentDefaults.flagUpdater);
                    ComposeNodeUpdater.set(composer2, ContentDefaults.setModifier, materialized);
                    // Everything up to endReplaceGroup(true) is placed inside the row: the count
                    // field and the trailing unit label.
                    String countValue = (String) countText.getValue();
                    long countSize = CommonUtilsKt.packIntToLong(28);
                    FontFamilies fontWeight = FontFamilies.bold;
                    long primaryColor = TextColors.primary;
                    TextStyle countStyle = new TextStyle(primaryColor, countSize, fontWeight, 0L, 0, 0L, 16777208);
                    SolidColor cursorBrush = new SolidColor(primaryColor);
                    Shadow keyboardOptions = new Shadow(3, 0, 123);
                    BoxModifier countModifier = PaddingModifiers.width(modifiers, 120.0f);
                    // Guarded only by the empty-marker check, so this ActionHolder keeps the
                    // countText flow it first captured for as long as the slot lives.
                    Object onCountChange = composer2.nextSlot();
                    if (onCountChange == emptyToken) {
                        onCountChange = new ActionHolder(countText, (byte) 1);
                        composer2.updateValue(onCountChange);
                    }
                    TextFieldKt.basicTextField(countValue, (ActionInterceptor) onCountChange, countModifier, false, false, countStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                            CoroutineRunner.composableLambda(-56435018, new ProfileFormContent(countText, (byte) 0), composer2), composer2, 102236592, 221184, 16024);
                    long unitSize = CommonUtilsKt.packIntToLong(14);
                    TextComposable.Text("\u6761", SizeModifiers.padding$default(modifiers, 4.0f, 0.0f, 0.0f, 6.0f, 6), labelColor, unitSize, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 24966, 0, 262120);
                    composer2.endReplaceGroup(true);
                    // After the row closes, the hint is chosen: counter 0 or an empty selection
                    // set gives the fallback prompt; otherwise index 0 or below gives the shortage
                    // text, and a positive index such as 5 is formatted together with the two
                    // fragments.
                    String hint = counter.intValue() != 0 && !((Set) selectedIds.getValue()).isEmpty()
                            ? index <= 0 ? "\u5f53\u524d\u53ef\u5206\u914d\u6570\u91cf\u4e0d\u8db3"
                            : TextFormat.concat(index, "\u5efa\u8bae\u6bcf\u4eba ",
                            " \u6761\uff0c\u53ef\u6539\u5c0f\uff0c\u4e0d\u80fd\u8d85\u8fc7\u5e73\u5747\u6570")
                            : "\u9009\u5b8c\u53f7\u7801\u5e93\u548c\u6210\u5458\u540e\u4f1a\u81ea\u52a8\u586b\u5165\u5e73\u5747\u6570";
                    long hintSize = CommonUtilsKt.packIntToLong(12);
                    long hintColor = TextColors.hint;
                    TextComposable.Text(hint, SizeModifiers.padding$default(modifiers, 0.0f, 6.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 25008, 0, 262120);
                    long dividerColor = TextColors.divider;
                    // The divider separates the count section from the name section.
                    BorderModifiers.divider(SizeModifiers.paddingOf(modifiers, 0.0f, 14.0f, 1), 0.0f, dividerColor, composer2, 390, 2);
                    TextComposable.Text("\u672c\u6b21\u53f7\u7801\u5e93\u540d\u79f0", null, labelColor, CommonUtilsKt.packIntToLong(13), null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer2, 24966, 0, 262122);
                    String nameValue = (String) libraryName.getValue();
                    long nameSize = CommonUtilsKt.packIntToLong(15);
                    long nameColor = TextColors.inputText;
                    TextStyle nameStyle;
                    nameStyle = new TextStyle(nameColor, nameSize, null, 0L, 0, 0L, 16777212);
                    SolidColor nameCursorBrush = new SolidColor(primaryColor);
                    // The name field modifier applies, from inside out, padding, full width, a
                    // height of 44, an 8-unit rounded clip, the input background and sizeIn with
                    // 12 and 12.
                    BoxModifier nameModifier = SizeModifiers.sizeIn(BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.height(PaddingModifiers.fillMaxWidth(SizeModifiers.padding$default(modifiers, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), 44.0f),
                            DpFactory.rounded(8.0f)), TextColors.inputBackground, ClipShape.rectangle), 12.0f, 12.0f);
                    // Remembered once like the count callback, capturing libraryName.
                    Object onNameChange = composer2.nextSlot();
                    if (onNameChange == emptyToken) {
                        onNameChange = new ActionHolder(libraryName, (byte) 2);
                        composer2.updateValue(onNameChange);
                    }
                    TextFieldKt.basicTextField(nameValue, (ActionInterceptor) onNameChange, nameModifier, false, false, nameStyle, null, null, true, 0, 0, null, null, null, nameCursorBrush,
                            CoroutineRunner.composableLambda(986590994, new ProfileFormContent(libraryName, (byte) 1), composer2), composer2, 100663344, 221184, 16088);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Flow menuExpanded = (Flow) state;
                Flow memberState = (Flow) items;
                Flow dialogState = (Flow) lists;
                Flow deleteDialogState = (Flow) extra;
                ConfirmState confirmScope = (ConfirmState) receiver;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                confirmScope.getClass();
                if (composer3.shouldSkip(flags3 & 1, (flags3 & 0x11) != 16)) {
                    // Same hand-built node sequence as the row in case 2, here for a box aligned
                    // top start with no extra modifier.
                    IntrinsicMeasurePolicy measurePolicy = ButtonKt.boxMeasurePolicy(AlignmentPresets.topStart, false);
                    int hashCode = Long.hashCode(composer3.compositeKey);
                    ContentAlignment localScope = composer3.currentCompositionLocalScope();
                    BoxModifier materialized = SizeModifiers.applyModifier(composer3, Modifiers.companion);
                    ComposerLocals.composerLocal.getClass();
                    ContextKey2 nodeFactory = ContentDefaults.nodeConstructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeUpdater.set(composer3, ContentDefaults.setMeasurePolicy, measurePolicy);
                    ComposeNodeUpdater.set(composer3, ContentDefaults.setLocalScope, localScope);
                    ComposeNodeUpdater.setInt(composer3, hashCode, ContentDefaults.setCompositeKeyHash);
                    ComposeNodeUpdater.setFlag(composer3, ContentDefaults.flagUpdater);
                    ComposeNodeUpdater.set(composer3, ContentDefaults.setModifier, materialized);
                    // The open and dismiss callbacks both wrap menuExpanded, with kind bytes 19
                    // and 20, and each is created once per slot.
                    Object openMenu = composer3.nextSlot();
                    if (openMenu == emptyToken) {
                        openMenu = new ClientEditHolder(menuExpanded, (byte) 19);
                        composer3.updateValue(openMenu);
                    }
                    ClientScreens.LoginFieldSection((Action) openMenu, null, false, null, null, NullTextPlaceholder.iconContent, composer3, 1572870, 62);
                    // The menu's open state is read from menuExpanded on each composition.
                    boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
                    Object dismissMenu = composer3.nextSlot();
                    if (dismissMenu == emptyToken) {
                        dismissMenu = new ClientEditHolder(menuExpanded, (byte) 20);
                        composer3.updateValue(dismissMenu);
                    }
                    Action onDismiss = (Action) dismissMenu;
                    Palette icon = ComposeIcons.manageAccounts;
                    // Builds the icon once and caches it.
                    if (icon == null) {
                        // The vector uses a 24 by 24 viewport with three black filled paths; the
                        // first moves to (10,8), steps to (6,8), then two radius-4 arcs of +8 and
                        // -8 draw a full circle centred at (10,8).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ManageAccounts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PlaceholderProvider.defaultFillType;
                        long iconColor;
                        SolidColor firstFill = new SolidColor(iconColor = ColorValue.black);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveToNode(10.0f, 8.0f));
                        nodes.add(new RelativeMoveToNode(-4.0f, 0.0f));
                        nodes.add(new RelativeArcToNode(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f));
                        nodes.add(new RelativeArcToNode(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f));
                        ImageVectorBuilder.addPath(builder, nodes, firstFill, null, 1.0f, 0, 2, 1.0f);
                        SolidColor secondFill = new SolidColor(iconColor);
                        PathBuilder firstPath = BuilderUtils.startPath(10.67f, 13.02f);
                        firstPath.curveTo(10.45f, 13.01f, 10.23f, 13.0f, 10.0f, 13.0f);
                        firstPath.curveToRelative(-2.42f, 0.0f, -4.68f, 0.67f, -6.61f, 1.82f);
                        firstPath.curveTo(2.51f, 15.34f, 2.0f, 16.32f, 2.0f, 17.35f);
                        firstPath.verticalLineTo(20.0f);
                        firstPath.horizontalLineToRelative(9.26f);
                        firstPath.curveTo(10.47f, 18.87f, 10.0f, 17.49f, 10.0f, 16.0f);
                        firstPath.curveTo(10.0f, 14.93f, 10.25f, 13.93f, 10.67f, 13.02f);
                        firstPath.close();
                        // Each addPath call adds one path with its own SolidColor of the same
                        // colour.
                        ImageVectorBuilder.addPath(builder, firstPath.nodes, secondFill, null, 1.0f, 0, 2, 1.0f);
                        SolidColor thirdFill = new SolidColor(iconColor);
                        PathBuilder secondPath = BuilderUtils.startPath(20.75f, 16.0f);
                        secondPath.curveToRelative(0.0f, -0.22f, -0.03f, -0.42f, -0.06f, -0.63f);
                        secondPath.lineToRelative(1.14f, -1.01f);
                        secondPath.lineToRelative(-1.0f, -1.73f);
                        secondPath.lineToRelative(-1.45f, 0.49f);
                        secondPath.curveToRelative(-0.32f, -0.27f, -0.68f, -0.48f, -1.08f, -0.63f);
                        secondPath.lineTo(18.0f, 11.0f);
                        secondPath.horizontalLineToRelative(-2.0f);
                        secondPath.lineToRelative(-0.3f, 1.49f);
                        secondPath.curveToRelative(-0.4f, 0.15f, -0.76f, 0.36f, -1.08f, 0.63f);
                        secondPath.lineToRelative(-1.45f, -0.49f);
                        secondPath.lineToRelative(-1.0f, 1.73f);
                        secondPath.lineToRelative(1.14f, 1.01f);
                        secondPath.curveToRelative(-0.03f, 0.21f, -0.06f, 0.41f, -0.06f, 0.63f);
                        secondPath.reflectiveCurveToRelative(0.03f, 0.42f, 0.06f, 0.63f);
                        secondPath.lineToRelative(-1.14f, 1.01f);
                        secondPath.lineToRelative(1.0f, 1.73f);
                        secondPath.lineToRelative(1.45f, -0.49f);
                        secondPath.curveToRelative(0.32f, 0.27f, 0.68f, 0.48f, 1.08f, 0.63f);
                        secondPath.lineTo(16.0f, 21.0f);
                        secondPath.horizontalLineToRelative(2.0f);
                        secondPath.lineToRelative(0.3f, -1.49f);
                        secondPath.curveToRelative(0.4f, -0.15f, 0.76f, -0.36f, 1.08f, -0.63f);
                        secondPath.lineToRelative(1.45f, 0.49f);
                        secondPath.lineToRelative(1.0f, -1.73f);
                        secondPath.lineToRelative(-1.14f, -1.01f);
                        secondPath.curveTo(20.72f, 16.42f, 20.75f, 16.22f, 20.75f, 16.0f);
                        secondPath.close();
                        // A second closed subpath starts at (17,18), and its four curves pass
                        // through (15,16), (17,14) and (19,16), tracing a radius-2 circle around
                        // (17,16).
                        secondPath.moveTo(17.0f, 18.0f);
                        secondPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        secondPath.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        secondPath.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        secondPath.reflectiveCurveTo(18.1f, 18.0f, 17.0f, 18.0f);
                        secondPath.close();
                        ImageVectorBuilder.addPath(builder, secondPath.nodes, thirdFill, null, 1.0f, 0, 2, 1.0f);
                        icon = builder.build();
                        // Writing the built icon to the static field lets later compositions skip
                        // the builder entirely.
                        ComposeIcons.manageAccounts = icon;
                    }
                    // Only index is checked, so PermissionHolder keeps its first memberState and
                    // dialogState until index changes.
                    boolean changed = composer3.changedInt(index);
                    Object onPermission = composer3.nextSlot();
                    if (changed || onPermission == emptyToken) {
                        onPermission = new PermissionHolder(index, memberState, dialogState);
                        composer3.updateValue(onPermission);
                    }
                    Action permissionAction = (Action) onPermission;
                    MenuEntry permissionEntry = new MenuEntry("\u6743\u9650", icon, false, false, permissionAction, 28);
                    // The delete icon comes from a helper rather than from an inline builder.
                    Palette deleteIcon = ListUtils.deleteIcon();
                    Object onDelete = composer3.nextSlot();
                    if (onDelete == emptyToken) {
                        onDelete = new ClientEditHolder(deleteDialogState, (byte) 21);
                        composer3.updateValue(onDelete);
                    }
                    // Array order is menu order: the permission entry first, the delete entry
                    // second; only the delete entry passes true as its third argument.
                    MenuEntry[] entries = new MenuEntry[2];
                    entries[0] = permissionEntry;
                    Action deleteAction = (Action) onDelete;
                    entries[1] = new MenuEntry("\u5220\u9664\u8be5\u6210\u5458", deleteIcon, true, false, deleteAction, 16);
                    CoroutineLaunchersKt.dropdownMenu(expanded, onDismiss, SizeModifiers.listOf(entries), null, 0L, 0.0f, composer3, 48, 56);
                    // Closes the box node group opened by startNode.
                    composer3.endReplaceGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
