/*
 * Supplies three content lambdas for a payment screen, chosen by kind. Kind 0 draws the top-up
 * page: an account field, a scrolling product list, two payment options, a notice, an agreement
 * row and a pay button. Kind 1 wraps a PaymentSection in a refresh box, and kind 2 draws one
 * CalendarComponents option per label. Each constructor fixes kind and stores its arguments in
 * shared generic fields whose meaning depends on kind, and invoke casts them back before using
 * them. Click callbacks go through the composer's cache, so they are reused across passes unless
 * an input they capture has changed.
 */
package unnamed;

import com.calbevo.khgg.R;
import com.calbevo.khgg.core.model.ProductItem;
import com.calbevo.khgg.core.model.PromoterData;

import java.util.Arrays;
import java.util.List;

public final class PaymentPageContent implements ThreeArgLambda {
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 takes the default branch
     * of invoke.
     */
    public final byte kind;
    /**
     * These fields are generic slots whose type depends on kind: state is a PageModel for kinds 0
     * and 1 but an ActionInterceptor for kind 2, so each must be read with the cast that matches
     * kind.
     */
    public final Object state;
    public final ReadableCell visible;
    public final TwoArgLambda navigator;
    public final Object inputs;
    public final Object payMethod;
    public final Object selectedItems;
    public final Counter promoter;
    public final ReadableCell loading;
    public final ReadableCell enabled;
    public final Object callbacks;

    /**
     * Kind 0. useWechat is stored in callbacks, agreed in visible, payEnabled in enabled,
     * confirmCell in loading and selectedId in promoter, and invoke reads them back from those
     * fields.
     */
    public PaymentPageContent(TwoArgLambda navigator, PageModel pageModel, ClickHandler clickHandler, MutableCell account, MutableCell products, Counter selectedId, MutableCell useWechat, MutableCell agreed, MutableCell payEnabled, MutableCell confirmCell) {
        this.kind = 0;
        this.navigator = navigator;
        this.state = pageModel;
        this.inputs = clickHandler;
        this.payMethod = account;
        this.selectedItems = products;
        this.promoter = selectedId;
        this.callbacks = useWechat;
        this.visible = agreed;
        this.enabled = payEnabled;
        this.loading = confirmCell;
    }

    /**
     * Kind 1. refreshing is stored in enabled, promoterData in payMethod and interceptor in
     * selectedItems; invoke forwards most of these to PaymentSection.
     */
    public PaymentPageContent(PageModel pageModel, MutableCell refreshing, Counter promoter, ProgressModel progressModel, TwoArgLambda navigator, PromoterData promoterData, ActionInterceptor interceptor, Action action, MutableCell visible, MutableCell loading) {
        this.kind = (byte) 1;
        this.state = pageModel;
        this.enabled = refreshing;
        this.promoter = promoter;
        this.inputs = progressModel;
        this.navigator = navigator;
        this.payMethod = promoterData;
        this.selectedItems = interceptor;
        this.callbacks = action;
        this.visible = visible;
        this.loading = loading;
    }

    /**
     * Kind 2. The loading and enabled fields hold Counters here, and text is stored in inputs.
     */
    public PaymentPageContent(ActionInterceptor onSelect, TwoArgLambda navigator, MutableCell payMethod, MutableCell selectedItems, MutableCell callbacks, MutableCell visible, Counter promoter, Counter loading, Counter enabled, String text) {
        this.kind = (byte) 2;
        this.state = onSelect;
        this.navigator = navigator;
        this.promoter = promoter;
        this.inputs = text;
        this.payMethod = payMethod;
        this.selectedItems = selectedItems;
        this.callbacks = callbacks;
        this.visible = visible;
        this.loading = loading;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Every field is copied to a local once, but only the branch that matches kind casts them
        // to concrete types; any other pairing would fail with ClassCastException.
        byte kind = this.kind;
        ReadableCell enabled = this.enabled;
        ReadableCell loading = this.loading;
        ReadableCell visible = this.visible;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyToken empty = EmptyComposer.EMPTY;
        Object callbacks = this.callbacks;
        Object selectedItems = this.selectedItems;
        Object payMethod = this.payMethod;
        Object inputs = this.inputs;
        Object state = this.state;
        // Used only in kind 1, where it leaves that skip test equal to (flags & 17) != 16.
        boolean alwaysFalse = false;
        switch (kind) {
            case 0: {
                ShapeSpec shape = ShapeModifiers.defaultShape;
                PageModel pageModel = (PageModel) state;
                ClickHandler clickHandler = (ClickHandler) inputs;
                MutableCell account = (MutableCell) payMethod;
                ReadableCell products = (MutableCell) selectedItems;
                MutableCell useWechat = (MutableCell) callbacks;
                MutableCell agreed = (MutableCell) visible;
                MutableCell confirmCell = (MutableCell) loading;
                ScopeState scopeState = (ScopeState) receiver;
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) changedObj;
                RowSpacing arrangement = Widgets.rowStart;
                VerticalAlign alignment = AlignmentPresets.centerVertically;
                // getClass() does nothing beyond throwing NullPointerException on a null receiver;
                // the scope is not otherwise used.
                scopeState.getClass();
                // Node nesting: the root column opens below; the first endGroup(true) closes the
                // account row, the second closes the scrolling list column and the last closes the
                // root. Moving an endGroup changes which parent later children attach to.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    PaddingKey fillSize = PaddingModifiers.fillSize;
                    long panelColor = ColorValue.panelColor;
                    ModifierChain root = Backgrounds.background(fillSize, panelColor, shape);
                    IconRes columnTop = Widgets.columnTop;
                    IconAlignment start = AlignmentPresets.start;
                    ImageRes rootPolicy = IconState.columnPolicy(columnTop, start, composer, 0);
                    int rootHash = Long.hashCode(composer.key);
                    LocalsMap rootLocals = composer.currentLocals();
                    ModifierChain rootModifier = SizeModifiers.materialize(composer, root);
                    NodeFactory factory = ComposeKeys.nodeFactory;
                    // A layout node is created while the composer is inserting and reused
                    // otherwise; policy, locals, key hash and modifier are then written to it in
                    // that fixed order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    LayoutKey policyKey = ComposeKeys.measurePolicySetter;
                    ComposeNodeUpdater.update(composer, policyKey, rootPolicy);
                    LayoutKey localsKey = ComposeKeys.localsSetter;
                    ComposeNodeUpdater.update(composer, localsKey, rootLocals);
                    Integer rootHashValue = rootHash;
                    LayoutKey hashKey = ComposeKeys.keyHashSetter;
                    ComposeNodeUpdater.updateKeyHash(composer, rootHashValue, hashKey);
                    SemanticsKey hashUpdater = ComposeKeys.keyHashUpdater;
                    ComposeNodeUpdater.runUpdater(composer, hashUpdater);
                    LayoutKey modifierKey = ComposeKeys.modifierSetter;
                    ComposeNodeUpdater.update(composer, modifierKey, rootModifier);
                    Modifiers none = Modifiers.NONE;
                    // The account row has the panel background and uneven padding, and uses the
                    // start arrangement with vertical centering, the same layout the product rows
                    // use.
                    ModifierChain accountRow = SizeModifiers.padding(Backgrounds.background(PaddingModifiers.fillWidth(none, 1.0f), panelColor, shape), 15.0f, 8.0f, 12.0f, 8.0f);
                    RowState accountPolicy = RowLayout.rowPolicy(arrangement, alignment, composer, 48);
                    int accountHash = Long.hashCode(composer.key);
                    LocalsMap accountLocals = composer.currentLocals();
                    ModifierChain accountModifier = SizeModifiers.materialize(composer, accountRow);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.update(composer, policyKey, accountPolicy);
                    ComposeNodeUpdater.update(composer, localsKey, accountLocals);
                    NodeHelpers.applyKeyHash(accountHash, composer, hashKey, composer, hashUpdater);
                    ComposeNodeUpdater.update(composer, modifierKey, accountModifier);
                    long labelSize = Dimens.sp(15);
                    TextComposable.text("充值账号:", null, TextColors.label, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    String accountValue = (String) account.getValue();
                    ButtonPadding keyboardOptions = new ButtonPadding(4, 0, 123);
                    long inputSize = Dimens.sp(15);
                    long textColor = ColorValue.textColor;
                    TextStyleData inputStyle = new TextStyleData(textColor, inputSize, null, 0L, 0, 0L, 16777212);
                    ColorBrush cursorBrush = new ColorBrush(TextColors.accent);
                    // The field takes the remaining row width through weight 1 and carries
                    // clickHandler, the same handler that the other-account link below captures.
                    ModifierChain inputModifier = SizeModifiers.withHandler(SizeModifiers.paddingWith(none, 4.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightSpec(1.0f, true)), clickHandler);
                    // Created only when the slot is empty and then reused; unlike most callbacks
                    // here it is not keyed on any input.
                    Object onAccountChange = composer.cachedValue();
                    if (onAccountChange == empty) {
                        onAccountChange = new ValueUpdate(account, (byte) 14);
                        composer.updateCachedValue(onAccountChange);
                    }
                    ActionButton.textField(accountValue, (ActionInterceptor) onAccountChange, inputModifier, false, false, inputStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, CoroutineRunner.composableLambda(-572415226, new ProfileFormContent(account, (byte) 16), composer), composer, 102236208, 196608, 16024);
                    long otherColor = TextColors.primary;
                    long otherSize = Dimens.sp(15);
                    ModifierChain otherPadding = SizeModifiers.paddingWith(none, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    Object onOtherClick = composer.cachedValue();
                    if (onOtherClick == empty) {
                        onOtherClick = new DelayedAction(clickHandler, (byte) 14);
                        composer.updateCachedValue(onOtherClick);
                    }
                    TextComposable.text("充其他账号", ShapeModifiers.clickable(15, (Action) onOtherClick, otherPadding, null, false), otherColor, otherSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24582, 24576, 245736);
                    // Closes the account row, so the spacer and the list column attach to the root
                    // column.
                    composer.endGroup(true);
                    // A full-width strip 10 tall in the light background color separates the
                    // account row from the list.
                    Spacers.spacer(composer, Backgrounds.background(PaddingModifiers.fillWidth(PaddingModifiers.height(none, 10.0f), 1.0f), TextColors.lightBackground, shape));
                    CoroutineState scrollState = CoroutineRunner.rememberScrollState(composer);
                    // The list column takes the remaining height through weight 1 and scrolls with
                    // the remembered scroll state, so the account row above and the agreement row
                    // and pay button below stay fixed.
                    ModifierChain listModifier = CoroutineRunner.scroll(SizeModifiers.withScroll(PaddingModifiers.fillWidth(new WeightSpec(1.0f, true), 1.0f), new ScopedAction(scrollState, (byte) 0)), scrollState, true);
                    ImageRes listPolicy = IconState.columnPolicy(columnTop, start, composer, 0);
                    int listHash = Long.hashCode(composer.key);
                    LocalsMap listLocals = composer.currentLocals();
                    ModifierChain listNodeModifier = SizeModifiers.materialize(composer, listModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.update(composer, policyKey, listPolicy);
                    ComposeNodeUpdater.update(composer, localsKey, listLocals);
                    NodeHelpers.applyKeyHash(listHash, composer, hashKey, composer, hashUpdater);
                    ComposeNodeUpdater.update(composer, modifierKey, listNodeModifier);
                    // An empty product list shows a hint instead of rows; the two branches use
                    // different group keys, so switching between them replaces the content rather
                    // than reusing its slots.
                    boolean noProducts = ((List) products.getValue()).isEmpty();
                    Counter selectedId = this.promoter;
                    if (noProducts) {
                        composer.startGroup(-282697893);
                        Widgets.emptyHint("暂无套餐", SizeModifiers.paddingSymmetric(PaddingModifiers.fillWidth(none, 1.0f), 0.0f, 28.0f, 1), composer, 54);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-282554859);
                        for (ProductItem productItem : (List<ProductItem>) products.getValue()) {
                            ModifierChain itemBackground = Backgrounds.background(PaddingModifiers.fillWidth(none, 1.0f), ColorValue.panelColor, shape);
                            boolean itemChanged = composer.changed(productItem);
                            Object onItemClick = composer.cachedValue();
                            // Each row's click action captures its ProductItem and selectedId and
                            // is rebuilt when the item changes.
                            if (itemChanged || onItemClick == empty) {
                                onItemClick = new ItemAction(productItem, selectedId, (byte) 28);
                                composer.updateCachedValue(onItemClick);
                            }
                            ModifierChain itemRow = SizeModifiers.padding(ShapeModifiers.clickable(15, (Action) onItemClick, itemBackground, null, false), 20.0f, 10.0f, 12.0f, 10.0f);
                            RowState itemPolicy = RowLayout.rowPolicy(arrangement, alignment, composer, 48);
                            int itemHash = Long.hashCode(composer.key);
                            LocalsMap itemLocals = composer.currentLocals();
                            ModifierChain itemModifier = SizeModifiers.materialize(composer, itemRow);
                            NodeFactory itemFactory = ComposeKeys.nodeFactory;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeNodeUpdater.update(composer, ComposeKeys.measurePolicySetter, itemPolicy);
                            ComposeNodeUpdater.update(composer, ComposeKeys.localsSetter, itemLocals);
                            ComposeNodeUpdater.updateKeyHash(composer, Integer.valueOf(itemHash), ComposeKeys.keyHashSetter);
                            ComposeNodeUpdater.runUpdater(composer, ComposeKeys.keyHashUpdater);
                            ComposeNodeUpdater.update(composer, ComposeKeys.modifierSetter, itemModifier);
                            // The radio mark is on only when selectedId's count equals this item's
                            // id, so at most rows with matching ids appear selected.
                            CommonComponents.radioMark(selectedId.getCount() == productItem.getId(), composer, 0);
                            // For example 12.0 gives "12元" and 12.5 formats as "12.50" and becomes
                            // "12.5元"; %.2f rounds first, so 3.999 is formatted as "4.00" before
                            // trimming.
                            double price = productItem.getPrice();
                            // Whole prices are shown without decimals, others with trailing zeros trimmed
                            String priceText = (price % 1.0d == 0.0d ? String.valueOf((long) price)
                                    : StringOps.trimEnd(StringOps.trimEnd(String.format("%.2f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1)), '0'), '.')) + "元";
                            String name = productItem.getName();
                            // A null name is shown as empty, leaving only the price and the
                            // spacing.
                            if (name == null) {
                                name = "";
                            }
                            String itemText = NodeHelpers.concat(priceText, "    ", name);
                            long itemColor = TextColors.primary;
                            long itemSize = Dimens.sp(15);
                            FontFamilies fontWeight = FontFamilies.emphasized;
                            TextComposable.text(itemText, SizeModifiers.paddingWith(none, 15.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightSpec(1.0f, true)), itemColor, itemSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                            // Closes this product row; the divider that follows is a sibling in
                            // the list column.
                            composer.endGroup(true);
                            Backgrounds.divider(null, 1.0f, TextColors.divider, composer, 48, 1);
                        }
                        composer.endGroup(false);
                    }
                    long hintColor = ComposeState.color(4288520871L);
                    long hintSize = Dimens.sp(13);
                    TextComposable.text("选择支付方式", SizeModifiers.paddingWith(Backgrounds.background(PaddingModifiers.fillWidth(none, 1.0f), TextColors.lightBackground, shape), 15.0f, 10.0f, 0.0f, 10.0f, 4), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                    // Both options read the single useWechat cell: the first is marked when it is
                    // false and the second when it is true, so exactly one is marked.
                    boolean alipaySelected = !((Boolean) useWechat.getValue()).booleanValue();
                    Object onAlipay = composer.cachedValue();
                    if (onAlipay == empty) {
                        // Built once. The two PayMethodActions both hold useWechat and differ only
                        // by their byte argument, whose effect PayMethodAction defines.
                        onAlipay = new PayMethodAction(useWechat, (byte) 1);
                        composer.updateCachedValue(onAlipay);
                    }
                    CommonComponents.payOption(R.drawable.ic_alipay, "支付宝支付(推荐)", "全球领先的独立第三方移动支付平台", alipaySelected, (Action) onAlipay, composer, 25008);
                    Backgrounds.divider(null, 0.0f, TextColors.divider, composer, 0, 3);
                    boolean wechatSelected = ((Boolean) useWechat.getValue()).booleanValue();
                    Object onWechat = composer.cachedValue();
                    if (onWechat == empty) {
                        onWechat = new PayMethodAction(useWechat, (byte) 2);
                        composer.updateCachedValue(onWechat);
                    }
                    CommonComponents.payOption(R.drawable.ic_wechat, "微信支付", "世界领先的独立第三方移动支付平台", wechatSelected, (Action) onWechat, composer, 25008);
                    TwoArgLambda navigator = this.navigator;
                    // The notice and agreement callbacks capture navigator and are rebuilt when it
                    // changes; each one makes its own changed() call against its own cache slot.
                    boolean navigatorChanged = composer.changed(navigator);
                    Object onNotice = composer.cachedValue();
                    if (navigatorChanged || onNotice == empty) {
                        onNotice = new ClickAction(navigator, (byte) 4);
                        composer.updateCachedValue(onNotice);
                    }
                    CommonComponents.notice((Action) onNotice, SizeModifiers.padding(none, 17.0f, 10.0f, 17.0f, 12.0f), composer, 0);
                    // Closes the scrolling list column, so the agreement row and pay button sit
                    // below it in the root column.
                    composer.endGroup(true);
                    boolean agreedValue = ((Boolean) agreed.getValue()).booleanValue();
                    Object onAgreedChange = composer.cachedValue();
                    if (onAgreedChange == empty) {
                        onAgreedChange = new ValueUpdate(agreed, (byte) 15);
                        composer.updateCachedValue(onAgreedChange);
                    }
                    ActionInterceptor agreedUpdater = (ActionInterceptor) onAgreedChange;
                    boolean navigatorChangedAgain = composer.changed(navigator);
                    Object onAgreementClick = composer.cachedValue();
                    if (navigatorChangedAgain || onAgreementClick == empty) {
                        onAgreementClick = new ClickAction(navigator, (byte) 5);
                        composer.updateCachedValue(onAgreementClick);
                    }
                    CommonComponents.agreementRow(agreedValue, agreedUpdater, (Action) onAgreementClick, SizeModifiers.paddingWith(none, 8.0f, 4.0f, 17.0f, 0.0f, 8), composer, 48);
                    ModifierChain buttonModifier = SizeModifiers.padding(WithClipBounds.insetPadding(none), 17.0f, 8.0f, 17.0f, 12.0f);
                    // The enabled state is read from the enabled cell only; agreed and the
                    // selection are not checked here, though PayConfirmAction captures them.
                    boolean buttonEnabled = ((Boolean) enabled.getValue()).booleanValue();
                    // changedRef compares the PageModel by reference; a new model instance
                    // rebuilds the pay action with the cells passed in.
                    boolean modelChanged = composer.changedRef(pageModel);
                    Object onPay = composer.cachedValue();
                    if (modelChanged || onPay == empty) {
                        onPay = new PayConfirmAction(pageModel, account, selectedId, agreed, confirmCell, useWechat);
                        composer.updateCachedValue(onPay);
                    }
                    Widgets.primaryButton(6, 4, composer, (Action) onPay, buttonModifier, "去支付", false, buttonEnabled);
                    // Closes the root column opened at the start of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 1: {
                PageModel pageModel = (PageModel) state;
                ProgressModel progressModel = (ProgressModel) inputs;
                PromoterData promoterData = (PromoterData) payMethod;
                ActionInterceptor interceptor = (ActionInterceptor) selectedItems;
                Action action = (Action) callbacks;
                ScopeState scopeState = (ScopeState) receiver;
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) changedObj;
                scopeState.getClass();
                // The same skip test as kind 0; alwaysFalse only completes the conditional.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : alwaysFalse)) {
                    ReadableCell refreshing = this.enabled;
                    // The current value is passed to refreshBox, and the cell itself is handed to
                    // PaymentSection, so both see the same refresh flag.
                    boolean refreshingValue = ((Boolean) refreshing.getValue()).booleanValue();
                    boolean modelChanged = composer.changedRef(pageModel);
                    Object onRefresh = composer.cachedValue();
                    Counter promoter = this.promoter;
                    // The refresh action captures pageModel and promoter and is rebuilt only when
                    // pageModel's reference changes, not when promoter changes.
                    if (modelChanged || onRefresh == empty) {
                        onRefresh = new ProgressAction(pageModel, promoter, (byte) 6);
                        composer.updateCachedValue(onRefresh);
                    }
                    Widgets.refreshBox(refreshingValue, (Action) onRefresh, PaddingModifiers.fillSize, false, CoroutineRunner.composableLambda(1646049165, new PaymentSection(progressModel, this.navigator, promoterData, interceptor, action, this.visible, refreshing, this.loading, promoter), composer), composer, 24960, 8);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default: {
                ActionInterceptor onSelect = (ActionInterceptor) state;
                String text = (String) inputs;
                MutableCell payMethodCell = (MutableCell) payMethod;
                MutableCell selectedItemsCell = (MutableCell) selectedItems;
                MutableCell callbacksCell = (MutableCell) callbacks;
                MutableCell visibleCell = (MutableCell) visible;
                Counter loadingCounter = (Counter) loading;
                Counter enabledCounter = (Counter) enabled;
                AgreementState agreementState = (AgreementState) receiver;
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) changedObj;
                agreementState.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    int index = 0;
                    // index counts labels from 0, and promoter's count marks the option at the
                    // same position; a count of 2 selects the third label.
                    for (Object entry : CalendarComponents.labels) {
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow; indexOverflow is
                        // called and the throw ensures the loop never goes on with a negative
                        // index.
                        if (index < 0) {
                            SizeModifiers.indexOverflow();
                            throw null;
                        }
                        String label = (String) entry;
                        Counter promoter = this.promoter;
                        boolean selected = promoter.getCount() == index;
                        // The non-short-circuit | makes every changed() call run on each pass, so
                        // the sequence of compared cache slots stays the same whatever the
                        // results.
                        boolean changed = composer.changedInt(index) | composer.changed(onSelect);
                        TwoArgLambda navigator = this.navigator;
                        boolean anyChanged = changed | composer.changed(navigator);
                        Object onClick = composer.cachedValue();
                        if (anyChanged || onClick == empty) {
                            // The click action captures this label's own index together with text,
                            // promoter and every cell, so each option's callback carries its
                            // position.
                            onClick = new LabelAction(index, text, promoter, payMethodCell, onSelect, selectedItemsCell, callbacksCell, visibleCell, loadingCounter, enabledCounter, navigator);
                            composer.updateCachedValue(onClick);
                        }
                        CalendarComponents.option(label, selected, (Action) onClick, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skip();
                }
                return unit;
            }
        }
    }
}
