/*
 * Draws one of three composable bodies, chosen by the variant byte that each constructor sets: 0
 * is a scrolling settings list ending in a logout button, 1 is a poster share sheet with four
 * share options and a cancel row, and 2 is a form with a phone label and three text fields. The
 * seven Object slots keep whatever each constructor passes, so their meaning differs per variant
 * and invoke casts them back by that same mapping. Each body first asks the composer whether to
 * run; when it runs, callbacks are cached through rememberedValue and updateRememberedValue, and
 * every node it opens is closed in matching order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.calbevo.khgg.R;
import com.calbevo.khgg.core.model.UserProfile;

public final class SettingsAndShareContent implements ThreeArgFunction {
    /**
     * Chooses the switch case in invoke. The constructors set only 0, 1 or 2, and the field is
     * final, so value 2 is the one that reaches the default case.
     */
    public final byte variant;
    /**
     * The capture slots are untyped: for variant 0 this one holds the check-update action, for
     * variant 1 the bitmap, for variant 2 the verification-code state. Changing what a constructor
     * stores in a slot means changing the matching cast in invoke, or a ClassCastException is
     * thrown at draw time.
     */
    public final Object secondCapture;
    public final Object firstCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;

    /**
     * Variant 0 constructor. action, action2 and action3 become the change-password, check-update
     * and logout handlers, function2 is the navigation callback shared by four items, and the two
     * state holders back the invite-code and dial-settings actions.
     */
    public SettingsAndShareContent(Action action, Action action2, TwoArgFunction function2, TeamManageViewModel teamManageViewModel, Action action3, StateHolder mutableState, StateHolder mutableState2) {
        this.variant = (byte) 0;
        this.firstCapture = action;
        this.secondCapture = action2;
        this.fourthCapture = function2;
        this.fifthCapture = teamManageViewModel;
        this.thirdCapture = action3;
        this.sixthCapture = mutableState;
        this.seventhCapture = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Action onChangePassword = (Action) this.firstCapture;
                Action onCheckUpdate = (Action) this.secondCapture;
                TwoArgFunction onNavigate = (TwoArgFunction) this.fourthCapture;
                TeamManageViewModel teamManageViewModel = (TeamManageViewModel) this.fifthCapture;
                Action onLogout = (Action) this.thirdCapture;
                StateHolder inviteDialogState = (StateHolder) this.sixthCapture;
                StateHolder dialDialogState = (StateHolder) this.seventhCapture;
                // The three invoke arguments are the visibility scope, the composer and an Integer
                // of changed flags; the same casts are made in every case.
                ScopeState AnimatedVisibility = (ScopeState) obj;
                UiComposer Column = (UiComposer) obj2;
                int i = ((Integer) obj3).intValue();
                // The scope is not used otherwise; calling getClass still throws
                // NullPointerException if it is null.
                AnimatedVisibility.getClass();
                // The second argument is false only when bit 0 is clear and bit 4 is set: i = 16
                // gives 16 & 17 = 16, so false; i = 17 or i = 0 gives true. When shouldExecute
                // returns false the body is replaced by skipToGroupEnd.
                if (Column.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The column modifier is built from the inside out: fill the maximum size, add
                    // vertical scrolling driven by a scroll state obtained from this composer,
                    // paint the background in the default shape, then wrap with clip bounds.
                    ModifierChain columnModifier = TeamClientUi.withClipBounds(BorderModifiers.background(CoroutineRunner.verticalScroll(PaddingModifiers.fillMaxSize, CoroutineRunner.rememberScrollState(Column), true), ColorValue.backgroundColor, BackgroundModifiers.defaultShape));
                    ImageRes measurePolicy = IconState.columnMeasurePolicy(CoroutineLaunchersKt.topArrangement, AlignmentPresets.start, Column, 0);
                    // Long.hashCode folds the 64-bit key by XOR of its two halves, so a key of
                    // 0x1_00000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(Column.compoundKeyHash);
                    LocalsMap localMap = Column.currentLocalMap();
                    ModifierChain outer = SizeModifiers.materialize(Column, columnModifier);
                    ComposerLocals.companion.getClass();
                    ContextKey2 colorScheme = ComposeKeys.colorScheme;
                    // Opens the column node: while inserting, a new node is created from the
                    // colorScheme factory; otherwise the existing node is reused. Either way the
                    // setters that follow update it.
                    Column.startReusableNode();
                    if (Column.inserting) {
                        Column.createNode(colorScheme);
                    } else {
                        Column.useNode();
                    }
                    // The setter constants keep their names as written: endAlignment receives the
                    // measure policy, centerAlignment the locals map, spaceAlignment the key hash,
                    // textDefault the update step and startAlignment the materialized modifier.
                    // Variant 1 repeats this same pairing for each node it opens.
                    ComposeNodeUpdater.set(Column, ComposeKeys.endAlignment, measurePolicy);
                    ComposeNodeUpdater.set(Column, ComposeKeys.centerAlignment, localMap);
                    ComposeNodeUpdater.setCompositeKeyHash(Column, compositeKeyHash, ComposeKeys.spaceAlignment);
                    ComposeNodeUpdater.applyUpdate(Column, ComposeKeys.textDefault);
                    ComposeNodeUpdater.set(Column, ComposeKeys.startAlignment, outer);
                    // Handlers passed in by the caller go straight to their item; only the
                    // callbacks built here are cached.
                    CoroutineLaunchersKt.settingsItem("修改密码", null, null, null, null, onChangePassword, Column, 6, 30);
                    // Keyed on nothing, so the invite-code action is built with code 4 on the
                    // first pass, when rememberedValue yields EMPTY, and reused on every later
                    // pass.
                    Object inviteAction = Column.rememberedValue();
                    if (inviteAction == EmptyComposer.EMPTY) {
                        inviteAction = new InviteCodeAction(inviteDialogState, (byte) 4);
                        Column.updateRememberedValue(inviteAction);
                    }
                    // This item and the dial-settings item pass 196614 as changed flags where the
                    // plain items pass 6.
                    CoroutineLaunchersKt.settingsItem("补填推荐码", null, null, null, null, (Action) inviteAction, Column, 196614, 30);
                    // The check-update item fills the fourth argument with a subtitle string and
                    // passes 22 instead of 30 as the last argument.
                    CoroutineLaunchersKt.settingsItem("检查更新", null, null, "当前 2.0.5", null, onCheckUpdate, Column, 6, 22);
                    // Each of the four navigation items checks changed(onNavigate) on its own and
                    // rebuilds its NavigateAction when that returns true. All four wrap the same
                    // callback and differ only by code: 7, 8, 9 and 10.
                    boolean aboutChanged = Column.changed(onNavigate);
                    Object aboutAction = Column.rememberedValue();
                    if (aboutChanged || aboutAction == EmptyComposer.EMPTY) {
                        aboutAction = new NavigateAction(onNavigate, (byte) 7);
                        Column.updateRememberedValue(aboutAction);
                    }
                    CoroutineLaunchersKt.settingsItem("关于我们", null, null, null, null, (Action) aboutAction, Column, 6, 30);
                    boolean termsChanged = Column.changed(onNavigate);
                    Object termsAction = Column.rememberedValue();
                    if (termsChanged || termsAction == EmptyComposer.EMPTY) {
                        termsAction = new NavigateAction(onNavigate, (byte) 8);
                        Column.updateRememberedValue(termsAction);
                    }
                    CoroutineLaunchersKt.settingsItem("使用协议", null, null, null, null, (Action) termsAction, Column, 6, 30);
                    boolean memberTermsChanged = Column.changed(onNavigate);
                    Object memberTermsAction = Column.rememberedValue();
                    if (memberTermsChanged || memberTermsAction == EmptyComposer.EMPTY) {
                        memberTermsAction = new NavigateAction(onNavigate, (byte) 9);
                        Column.updateRememberedValue(memberTermsAction);
                    }
                    CoroutineLaunchersKt.settingsItem("会员服务协议", null, null, null, null, (Action) memberTermsAction, Column, 6, 30);
                    boolean privacyChanged = Column.changed(onNavigate);
                    Object privacyAction = Column.rememberedValue();
                    if (privacyChanged || privacyAction == EmptyComposer.EMPTY) {
                        privacyAction = new NavigateAction(onNavigate, (byte) 10);
                        Column.updateRememberedValue(privacyAction);
                    }
                    CoroutineLaunchersKt.settingsItem("隐私政策", null, null, null, null, (Action) privacyAction, Column, 6, 30);
                    // Built once like the invite-code action, but wrapping the second state holder
                    // and using code 5.
                    Object dialAction = Column.rememberedValue();
                    if (dialAction == EmptyComposer.EMPTY) {
                        dialAction = new InviteCodeAction(dialDialogState, (byte) 5);
                        Column.updateRememberedValue(dialAction);
                    }
                    CoroutineLaunchersKt.settingsItem("拨号设置", null, null, null, null, (Action) dialAction, Column, 196614, 30);
                    // A fixed 20 height gap separates the list from the logout button, which gets
                    // 16 padding.
                    SpacerHelpers.spacer(Column, PaddingModifiers.height(Modifier2.INSTANCE, 20.0F));
                    ModifierChain modifier = SizeModifiers.padding(Modifier2.INSTANCE, 16.0F);
                    // The non-short-circuit | evaluates both checks on every pass; with || the
                    // onLogout check would be skipped whenever the view model check is true.
                    boolean logoutChanged = Column.changedInstance(teamManageViewModel) | Column.changed(onLogout);
                    Object logoutAction = Column.rememberedValue();
                    if (logoutChanged || logoutAction == EmptyComposer.EMPTY) {
                        // The logout action combines the view model and the onLogout handler under
                        // code 29, so it is rebuilt when either one changes.
                        logoutAction = new ActionDispatcher(teamManageViewModel, onLogout, (byte) 29);
                        Column.updateRememberedValue(logoutAction);
                    }
                    CoroutineLaunchersKt.primaryButton(54, 12, Column, (Action) logoutAction, modifier, "退出登录", false, false);
                    // Closes the single column node this variant opens; children added after this
                    // point would land outside the column.
                    Column.endGroup(true);
                } else {
                    // Taken when shouldExecute returns false: nothing is emitted and the composer
                    // moves past the whole group.
                    Column.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Variant 1 mapping: the bitmap may be null, the first slot is the cancel handler,
                // str and str2 feed both share actions, str3 feeds the copy-link action and the
                // interceptor feeds the save-image action.
                Bitmap bitmap = (Bitmap) this.secondCapture;
                Action onCancel = (Action) this.firstCapture;
                Context context = (Context) this.thirdCapture;
                String str = (String) this.fourthCapture;
                String str2 = (String) this.fifthCapture;
                String str3 = (String) this.sixthCapture;
                ActionInterceptor actionInterceptor = (ActionInterceptor) this.seventhCapture;
                ScopeState AnimatedVisibility2 = (ScopeState) obj;
                UiComposer Column2 = (UiComposer) obj2;
                int i3 = ((Integer) obj3).intValue();
                AnimatedVisibility2.getClass();
                if (Column2.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    PaddingKey paddingKey2 = PaddingModifiers.fillMaxSize;
                    long surfaceColor = TextColors.surface;
                    ShapeValue shape = BackgroundModifiers.defaultShape;
                    // The outer column fills the screen on the surface colour; the same default
                    // shape is reused later for the bottom panel.
                    ModifierChain BorderModifiers2 = BorderModifiers.background(paddingKey2, surfaceColor, shape);
                    IconKey iconKey2 = CoroutineLaunchersKt.topArrangement;
                    HorizontalAlign startAlign = AlignmentPresets.start;
                    ImageRes measurePolicy2 = IconState.columnMeasurePolicy(iconKey2, startAlign, Column2, 0);
                    int compositeKeyHash2 = Long.hashCode(Column2.compoundKeyHash);
                    LocalsMap localMap2 = Column2.currentLocalMap();
                    ModifierChain outer2 = SizeModifiers.materialize(Column2, BorderModifiers2);
                    ComposerLocals.companion.getClass();
                    ContextKey2 colorScheme2 = ComposeKeys.colorScheme;
                    Column2.startReusableNode();
                    if (Column2.inserting) {
                        Column2.createNode(colorScheme2);
                    } else {
                        Column2.useNode();
                    }
                    // These setter locals are reused for all four nested nodes below, so each node
                    // gets the same set of properties in the same order.
                    NodeSetter measureSetter = ComposeKeys.endAlignment;
                    ComposeNodeUpdater.set(Column2, measureSetter, measurePolicy2);
                    NodeSetter localsSetter = ComposeKeys.centerAlignment;
                    ComposeNodeUpdater.set(Column2, localsSetter, localMap2);
                    // Autoboxed because setCompositeKeyHash takes the hash as an Integer.
                    Integer keyHash = compositeKeyHash2;
                    NodeSetter keyHashSetter = ComposeKeys.spaceAlignment;
                    ComposeNodeUpdater.setCompositeKeyHash(Column2, keyHash, keyHashSetter);
                    NodeAction updateAction = ComposeKeys.textDefault;
                    ComposeNodeUpdater.applyUpdate(Column2, updateAction);
                    NodeSetter modifierSetter = ComposeKeys.startAlignment;
                    ComposeNodeUpdater.set(Column2, modifierSetter, outer2);
                    // Inner scrolling column: weight 1 with fill set to true, full width, vertical
                    // scroll from its own scroll state, then symmetric padding of 48 and 12. Its
                    // children are centred horizontally.
                    ModifierChain modifier2 = SizeModifiers.symmetricPadding(CoroutineRunner.verticalScroll(PaddingModifiers.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), CoroutineRunner.rememberScrollState(Column2), true), 48.0f, 12.0f);
                    ImageRes measurePolicy3 = IconState.columnMeasurePolicy(iconKey2, AlignmentPresets.centerHorizontally, Column2, 48);
                    int compositeKeyHash3 = Long.hashCode(Column2.compoundKeyHash);
                    LocalsMap localMap3 = Column2.currentLocalMap();
                    ModifierChain outer3 = SizeModifiers.materialize(Column2, modifier2);
                    Column2.startReusableNode();
                    if (Column2.inserting) {
                        Column2.createNode(colorScheme2);
                    } else {
                        Column2.useNode();
                    }
                    ComposeNodeUpdater.set(Column2, measureSetter, measurePolicy3);
                    ComposeNodeUpdater.set(Column2, localsSetter, localMap3);
                    // Folds the key-hash and update steps that the outer node performs as two
                    // separate calls into one helper call.
                    LayoutHelpers.updateCompositeKey(compositeKeyHash3, Column2, keyHashSetter, Column2, updateAction);
                    ComposeNodeUpdater.set(Column2, modifierSetter, outer3);
                    // The poster frame spans the full width, is sized through heightIn with 240,
                    // and is clipped to a rounded corner of 10.
                    ModifierChain fillMaxSize = BorderModifiers.clip(PaddingModifiers.heightIn(PaddingModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 240.0f, 0.0f, 2), DpFactory.roundedCorner(10.0f));
                    UiConstant unit = ComposeKeysUnit.imageScale;
                    // The two branches open replace groups with different keys and each closes its
                    // own with endGroup(false), so the painter cached in the bitmap branch belongs
                    // only to that group.
                    if (bitmap != null) {
                        Column2.startReplaceGroup(134249904);
                        BitmapWrapper bitmapWrapper = new BitmapWrapper(bitmap);
                        AlignmentValue contentAlignment = AlignmentPresets.center;
                        // The painter is rebuilt only when changed reports a new wrapper or
                        // nothing has been cached yet.
                        boolean painterChanged = Column2.changed(bitmapWrapper);
                        Object painter = Column2.rememberedValue();
                        if (painterChanged || painter == EmptyComposer.EMPTY) {
                            // Worked example of the packed size: a bitmap 1080 wide and 1920 tall
                            // packs to 1080 × 2^32 + 1920. Masking the height after it is widened
                            // to long keeps a sign-extended value from spilling into the width
                            // half.
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // width in the high 32 bits, height in the low 32 bits
                            PainterHolder painterHolder = new PainterHolder(bitmapWrapper, (long) width << 32 | height & 4294967295L);
                            painter = painterHolder;
                            // highQuality is set before the holder is stored, so later passes
                            // reuse a painter that already has it.
                            painterHolder.highQuality = true;
                            Column2.updateRememberedValue(painter);
                        }
                        // The bitmap image is drawn centred with alpha 1.0; the string is its
                        // content description.
                        ImageComposable.image((PainterHolder) painter, "推广海报", fillMaxSize, contentAlignment, unit, 1.0f, Column2, 24632, 0);
                        Column2.endGroup(false);
                    } else {
                        Column2.startReplaceGroup(134535290);
                        // With no bitmap, the bundled drawable is shown in the same frame under
                        // the same description, with null alignment and different trailing
                        // arguments.
                        ImageComposable.image(MapBuilderKt.painterResource(R.drawable.reward_share_bg, Column2), "推广海报", fillMaxSize, null, unit, 0.0f, Column2, 24632, 104);
                        Column2.endGroup(false);
                    }
                    // The title takes the full width with side padding (0, 16, 0, 0) and mask 13,
                    // then is drawn bold in the primary text colour.
                    ModifierChain modifier3 = SizeModifiers.sidePadding(PaddingModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    FontWeights BOLD = FontWeights.bold;
                    // CommonUtilsKt.packIntToLong turns the plain number 15 into the long value
                    // the text call takes for its size.
                    long sp = CommonUtilsKt.packIntToLong(15);
                    long titleColor = TextColors.primaryText;
                    TextStyleSpec textStyleSpec = new TextStyleSpec(3);
                    TextComposable.text("分享专属链接", modifier3, titleColor, sp, BOLD, 0L, textStyleSpec, 0L, 0, false, 0, 0, null, Column2, 1597494, 0, 261032);
                    ModifierChain modifier4 = SizeModifiers.symmetricPaddingDefault(Modifier2.INSTANCE, 0.0f, 10.0f, 1);
                    long sp2 = CommonUtilsKt.packIntToLong(13);
                    long hintColor = TextColors.hintText;
                    // The hint text uses the hint colour at size 13, with packIntToLong(20) passed
                    // in the later long slot.
                    TextComposable.text("这是您的专属邀请网页，让好友在此网页注册即可绑定好友获得奖励，如通过其他渠道注册无效。", modifier4, hintColor, sp2, null, 0L, new TextStyleSpec(3), CommonUtilsKt.packIntToLong(20), 0, false, 0, 0, null, Column2, 24630, 48, 259048);
                    // Closes the inner scrolling column; the outer column stays open for the
                    // bottom panel.
                    Column2.endGroup(true);
                    // Bottom panel: a full-width column on the background colour in the shared
                    // shape, wrapped with clip bounds like the variant 0 column.
                    ModifierChain outer5 = TeamClientUi.withClipBounds(BorderModifiers.background(PaddingModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), ColorValue.backgroundColor, shape));
                    ImageRes measurePolicy4 = IconState.columnMeasurePolicy(iconKey2, startAlign, Column2, 0);
                    int compositeKeyHash4 = Long.hashCode(Column2.compoundKeyHash);
                    LocalsMap localMap4 = Column2.currentLocalMap();
                    ModifierChain outer6 = SizeModifiers.materialize(Column2, outer5);
                    Column2.startReusableNode();
                    if (Column2.inserting) {
                        Column2.createNode(colorScheme2);
                    } else {
                        Column2.useNode();
                    }
                    ComposeNodeUpdater.set(Column2, measureSetter, measurePolicy4);
                    ComposeNodeUpdater.set(Column2, localsSetter, localMap4);
                    LayoutHelpers.updateCompositeKey(compositeKeyHash4, Column2, keyHashSetter, Column2, updateAction);
                    ComposeNodeUpdater.set(Column2, modifierSetter, outer6);
                    ModifierChain rowModifier = SizeModifiers.symmetricPadding(PaddingModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), 8.0f, 8.0f);
                    // The share row lays out its children from the start and centres them
                    // vertically, with symmetric padding of 8 and 8.
                    RowState Row = RowLayouts.rowMeasurePolicy(CoroutineLaunchersKt.startArrangement, AlignmentPresets.centerVertically, Column2, 0);
                    int compositeKeyHash5 = Long.hashCode(Column2.compoundKeyHash);
                    LocalsMap localMap5 = Column2.currentLocalMap();
                    ModifierChain composed = SizeModifiers.materialize(Column2, rowModifier);
                    Column2.startReusableNode();
                    if (Column2.inserting) {
                        Column2.createNode(colorScheme2);
                    } else {
                        Column2.useNode();
                    }
                    ComposeNodeUpdater.set(Column2, measureSetter, Row);
                    ComposeNodeUpdater.set(Column2, localsSetter, localMap5);
                    LayoutHelpers.updateCompositeKey(compositeKeyHash5, Column2, keyHashSetter, Column2, updateAction);
                    ComposeNodeUpdater.set(Column2, modifierSetter, composed);
                    // Each of the four options gets weight 1 with fill, so they split the row
                    // width evenly.
                    ModifierChain modifier5 = DividerStyles.INSTANCE.weight(Modifier2.INSTANCE, 1.0f, true);
                    VectorIcon share = MapBuilderKt.shareIcon;
                    // The share icon is built once and kept in a static field; each later pass
                    // finds it non-null and skips the path building.
                    if (share == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        FlatColorBrush SolidColor2 = new FlatColorBrush(ColorValue.black);
                        // Path coordinates are in the 24 by 24 viewport declared in the builder
                        // above.
                        VectorPathBuilder pathBuilder = LayoutHelpers.pathStartingAt(18.0f, 16.08f);
                        pathBuilder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder.lineTo(8.91f, 12.7f);
                        pathBuilder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder.lineToRelative(7.05f, -4.11f);
                        pathBuilder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder.lineTo(8.04f, 9.81f);
                        pathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder.lineToRelative(7.12f, 4.16f);
                        pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder.close();
                        // Adds the finished path to the builder, filled with the solid black
                        // brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, SolidColor2, null, 1.0f, 0, 2, 1.0f);
                        share = imageVectorBuilder.build();
                        MapBuilderKt.shareIcon = share;
                    }
                    VectorIcon imageVector = share;
                    long friendsTint = PromoterScreenKt.wechatFriendsTint;
                    // The first share action depends on context, str and str2, so it is rebuilt if
                    // any of the three changes.
                    boolean friendsChanged = Column2.changedInstance(context) | Column2.changed(str) | Column2.changed(str2);
                    Object friendsAction = Column2.rememberedValue();
                    if (friendsChanged || friendsAction == EmptyComposer.EMPTY) {
                        friendsAction = new ShareAction(context, str, str2, (byte) 0);
                        Column2.updateRememberedValue(friendsAction);
                    }
                    // Passes 3456 as changed flags, as the second and fourth options do; the copy
                    // option passes 384.
                    PromoterScreenKt.shareOption(modifier5, imageVector, "微信好友", friendsTint, (Action) friendsAction, Column2, 3456);
                    ModifierChain momentsModifier = DividerStyles.INSTANCE.weight(Modifier2.INSTANCE, 1.0f, true);
                    // Same lazy caching as the share icon, kept in UtilsKt.photoLibraryIcon
                    // instead.
                    VectorIcon photo_library = UtilsKt.photoLibraryIcon;
                    if (photo_library == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.defaultFillType;
                        FlatColorBrush SolidColor3 = new FlatColorBrush(ColorValue.black);
                        VectorPathBuilder pathBuilder2 = new VectorPathBuilder((byte) 2);
                        pathBuilder2.moveTo(20.0f, 4.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.lineTo(8.0f, 16.0f);
                        pathBuilder2.lineTo(8.0f, 4.0f);
                        pathBuilder2.horizontalLineToRelative(12.0f);
                        pathBuilder2.moveToRelative(0.0f, -2.0f);
                        pathBuilder2.lineTo(8.0f, 2.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(22.0f, 4.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(11.5f, 11.67f);
                        pathBuilder2.lineToRelative(1.69f, 2.26f);
                        pathBuilder2.lineToRelative(2.48f, -3.1f);
                        pathBuilder2.lineTo(19.0f, 15.0f);
                        pathBuilder2.lineTo(9.0f, 15.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(2.0f, 6.0f);
                        pathBuilder2.verticalLineToRelative(14.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(14.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.lineTo(4.0f, 20.0f);
                        pathBuilder2.lineTo(4.0f, 6.0f);
                        pathBuilder2.lineTo(2.0f, 6.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, SolidColor3, null, 1.0f, 0, 2, 1.0f);
                        photo_library = imageVectorBuilder2.build();
                        UtilsKt.photoLibraryIcon = photo_library;
                    }
                    VectorIcon imageVector2 = photo_library;
                    long momentsTint = PromoterScreenKt.momentsTint;
                    boolean momentsChanged = Column2.changedInstance(context) | Column2.changed(str) | Column2.changed(str2);
                    Object momentsAction = Column2.rememberedValue();
                    if (momentsChanged || momentsAction == EmptyComposer.EMPTY) {
                        // Same inputs as the first share action; only the code, 1 instead of 0,
                        // tells the two share targets apart.
                        momentsAction = new ShareAction(context, str, str2, (byte) 1);
                        Column2.updateRememberedValue(momentsAction);
                    }
                    PromoterScreenKt.shareOption(momentsModifier, imageVector2, "朋友圈", momentsTint, (Action) momentsAction, Column2, 3456);
                    ModifierChain copyModifier = DividerStyles.INSTANCE.weight(Modifier2.INSTANCE, 1.0f, true);
                    // The copy icon comes from a getter instead of being built inline here.
                    VectorIcon copyIcon = CoroutineRunner.getCopyIcon();
                    long copyTint = TextColors.accent;
                    // The copy action depends only on context and the link string str3.
                    boolean copyChanged = Column2.changedInstance(context) | Column2.changed(str3);
                    Object copyAction = Column2.rememberedValue();
                    if (copyChanged || copyAction == EmptyComposer.EMPTY) {
                        copyAction = new CopyLinkAction(context, str3, (byte) 5);
                        Column2.updateRememberedValue(copyAction);
                    }
                    PromoterScreenKt.shareOption(copyModifier, copyIcon, "复制链接", copyTint, (Action) copyAction, Column2, 384);
                    ModifierChain saveModifier = DividerStyles.INSTANCE.weight(Modifier2.INSTANCE, 1.0f, true);
                    // Download icon, built once and cached in CoroutineRunner.downloadIcon like
                    // the other two.
                    VectorIcon download = CoroutineRunner.downloadIcon;
                    if (download == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = VectorDefaults.defaultFillType;
                        FlatColorBrush SolidColor4 = new FlatColorBrush(ColorValue.black);
                        VectorPathBuilder pathBuilder3 = new VectorPathBuilder((byte) 2);
                        pathBuilder3.moveTo(5.0f, 20.0f);
                        pathBuilder3.horizontalLineToRelative(14.0f);
                        pathBuilder3.verticalLineToRelative(-2.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.verticalLineTo(20.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(19.0f, 9.0f);
                        pathBuilder3.horizontalLineToRelative(-4.0f);
                        pathBuilder3.verticalLineTo(3.0f);
                        pathBuilder3.horizontalLineTo(9.0f);
                        pathBuilder3.verticalLineToRelative(6.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.lineToRelative(7.0f, 7.0f);
                        pathBuilder3.lineTo(19.0f, 9.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, SolidColor4, null, 1.0f, 0, 2, 1.0f);
                        download = imageVectorBuilder3.build();
                        CoroutineRunner.downloadIcon = download;
                    }
                    VectorIcon imageVector3 = download;
                    long saveTint = PromoterScreenKt.saveImageTint;
                    // The save action is rebuilt when the interceptor, the bitmap, the context or
                    // str changes; the bitmap passed may be null.
                    boolean saveChanged = Column2.changed(actionInterceptor) | Column2.changedInstance(bitmap) | Column2.changedInstance(context) | Column2.changed(str);
                    Object saveAction = Column2.rememberedValue();
                    if (saveChanged || saveAction == EmptyComposer.EMPTY) {
                        saveAction = new UiAction(actionInterceptor, bitmap, context, str);
                        Column2.updateRememberedValue(saveAction);
                    }
                    PromoterScreenKt.shareOption(saveModifier, imageVector3, "保存图片", saveTint, (Action) saveAction, Column2, 3456);
                    // Closes the share row; the divider and cancel text that follow are children
                    // of the bottom panel column.
                    Column2.endGroup(true);
                    // Divider drawn in the surface colour between the share row and the cancel
                    // text.
                    BorderModifiers.divider(null, 8.0f, surfaceColor, Column2, 48, 1);
                    // The cancel text is clickable across the full width and calls onCancel, with
                    // vertical padding of 14.
                    TextComposable.text("取消", SizeModifiers.symmetricPaddingDefault(BackgroundModifiers.clickable(15, onCancel, PaddingModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), null, false), 0.0f, 14.0f, 1), titleColor, CommonUtilsKt.packIntToLong(16), null, 0L, new TextStyleSpec(3), 0L, 0, false, 0, 0, null, Column2, 24582, 0, 261096);
                    // Closes the bottom panel, and the next endGroup closes the outer column, so
                    // every node opened in this variant is closed.
                    Column2.endGroup(true);
                    Column2.endGroup(true);
                } else {
                    // Skips this variant's whole group when shouldExecute returns false.
                    Column2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The first slot is cast to UserProfileState even though the constructor parameter
                // is typed StateHolder, so callers must pass that subtype.
                UserProfileState profileState = (UserProfileState) this.firstCapture;
                StateHolder nameState = (StateHolder) this.sixthCapture;
                StateHolder alipayState = (StateHolder) this.seventhCapture;
                StateHolder codeState = (StateHolder) this.secondCapture;
                Context context = (Context) this.thirdCapture;
                TeamManageViewModel teamManageViewModel = (TeamManageViewModel) this.fifthCapture;
                Counter counter = (Counter) this.fourthCapture;
                ScopeState AnimatedVisibility3 = (ScopeState) obj;
                UiComposer Column3 = (UiComposer) obj2;
                int i8 = ((Integer) obj3).intValue();
                AnimatedVisibility3.getClass();
                // No node is opened in this case; the fields are emitted straight into the
                // caller's group, so no endGroup is needed.
                if (Column3.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    String phone = ((UserProfile) profileState.getValue()).getPhone();
                    // A null phone adds nothing, leaving the label with only its two trailing
                    // spaces.
                    String str2 = "果果绑定手机号  ".concat(phone == null ? "" : phone);
                    TextComposable.text(str2, null, TextColors.secondaryText, CommonUtilsKt.packIntToLong(13), null, 0L, null, 0L, 0, false, 0, 0, null, Column3, 24576, 0, 262122);
                    SpacerHelpers.spacer(Column3, PaddingModifiers.height(Modifier2.INSTANCE, 8.0f));
                    // Each field shows its state holder's current value and gets a change handler
                    // wrapping that same holder, built once with codes 19, 20 and 21.
                    String value = (String) nameState.getValue();
                    Object onStateChanged = Column3.rememberedValue();
                    if (onStateChanged == EmptyComposer.EMPTY) {
                        onStateChanged = new TextFieldAction(nameState, (byte) 19);
                        Column3.updateRememberedValue(onStateChanged);
                    }
                    CoroutineLaunchersKt.textField(value, (ActionInterceptor) onStateChanged, "真实姓名", null, 0, null, false, false, null, Column3, 432, 504);
                    SpacerHelpers.spacer(Column3, PaddingModifiers.height(Modifier2.INSTANCE, 8.0f));
                    String value2 = (String) alipayState.getValue();
                    Object onStateChanged2 = Column3.rememberedValue();
                    if (onStateChanged2 == EmptyComposer.EMPTY) {
                        onStateChanged2 = new TextFieldAction(alipayState, (byte) 20);
                        Column3.updateRememberedValue(onStateChanged2);
                    }
                    CoroutineLaunchersKt.textField(value2, (ActionInterceptor) onStateChanged2, "支付宝账号", null, 0, null, false, false, null, Column3, 432, 504);
                    SpacerHelpers.spacer(Column3, PaddingModifiers.height(Modifier2.INSTANCE, 8.0f));
                    String value3 = (String) codeState.getValue();
                    Object onStateChanged3 = Column3.rememberedValue();
                    if (onStateChanged3 == EmptyComposer.EMPTY) {
                        onStateChanged3 = new TextFieldAction(codeState, (byte) 21);
                        Column3.updateRememberedValue(onStateChanged3);
                    }
                    // Only the verification-code field gets trailing content: a lambda passed
                    // through rememberLambda with a fixed key, carrying the profile state,
                    // context, view model and counter.
                    CoroutineLaunchersKt.textField(value3, (ActionInterceptor) onStateChanged3, "验证码", null, 0, null, false, false, CoroutineRunner.rememberLambda(-262674463, new VerifyCodeContent(profileState, context, teamManageViewModel, counter, (byte) 7), Column3), Column3, 100663728, 248);
                } else {
                    Column3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Variant 2 constructor: mutableState must be a UserProfileState, mutableState2 and
     * mutableState3 back the name and account fields, mutableState4 backs the code field, and
     * counter goes to the code field's trailing content.
     */
    public SettingsAndShareContent(StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, Context context, TeamManageViewModel teamManageViewModel, Counter counter) {
        this.variant = (byte) 2;
        this.firstCapture = mutableState;
        this.sixthCapture = mutableState2;
        this.seventhCapture = mutableState3;
        this.secondCapture = mutableState4;
        this.thirdCapture = context;
        this.fifthCapture = teamManageViewModel;
        this.fourthCapture = counter;
    }

    /**
     * Variant 1 constructor: bitmap may be null, which makes the poster use the bundled drawable;
     * str and str2 feed the two share actions and str3 the copy-link action.
     */
    public SettingsAndShareContent(Bitmap bitmap, Action action, Context context, String str, String str2, String str3, ActionInterceptor actionInterceptor) {
        this.variant = (byte) 1;
        this.secondCapture = bitmap;
        this.firstCapture = action;
        this.thirdCapture = context;
        this.fourthCapture = str;
        this.fifthCapture = str2;
        this.sixthCapture = str3;
        this.seventhCapture = actionInterceptor;
    }
}
