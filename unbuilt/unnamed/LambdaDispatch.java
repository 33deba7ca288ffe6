/*
 * Bundles many small three-argument lambdas into one class. The kind byte chosen at construction
 * selects a switch branch in dispatch, which casts the captured object and the three arguments to
 * the types that branch expects. Branches cover composable text and row content, a text selection
 * update, completion handlers that forward a throwable or release a resource, and measure blocks.
 * Branch 10 builds a LambdaDispatch of kind 11, which falls to the default branch: one keeps the
 * size parameters current, and the other measures with them.
 */
package unnamed;

import com.calbevo.khgg.core.model.AssignItem;
import com.calbevo.khgg.core.model.PromoterData;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LambdaDispatch implements TriFunction {
    /**
     * Any value outside 0 to 10 reaches the default branch, which expects a MinSizeParams as the
     * captured value.
     */
    public final byte kind;
    /**
     * Its runtime type must match the cast in the selected branch, or dispatch throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Fixes the kind to 4, so dispatch clears the holder's state and unlocks it.
     */
    public LambdaDispatch(ClassifierHolder callback, Extra reason) {
        this.kind = (byte) 4;
        this.captured = callback;
    }

    // Each kind selects one lambda body working on the captured value.
    @Override
    public final Object dispatch(Object arg0, Object arg1, Object arg2) {
        byte _dispatcherIndex = this.kind;
        EmptyToken empty = EmptyComposer.EMPTY;
        Modifier2 m = Modifier2.INSTANCE;
        boolean b = true;
        VoidResult unit = VoidResult.INSTANCE;
        // i2 starts at 0; branch 0 uses it as the floor for the remaining count, and branch 8 uses
        // it for the baseline.
        int i2 = 0;
        Object _primaryCtx = this.captured;
        switch (_dispatcherIndex) {
            case 0:
                    AssignItem away = (AssignItem) _primaryCtx;
                    ScopeState scope0 = (ScopeState) arg0;
                    UiComposer ctxa = (UiComposer) arg1;
                    int i = (Integer) arg2;
                    scope0.getClass();
                    // Renders only when shouldRender accepts the low bit and the 17-mask test on
                    // arg2; otherwise the group is skipped.
                    if (ctxa.shouldRender(i & 1, (i & 17) != 16)) {
                        // Remaining is amount minus dialed, floored at zero through i2: amount 10
                        // and dial 12 give -2, which is shown as 0. A null nickname becomes empty
                        // text in the message.
                        int remaining = away.getAmount() - away.getDial();
                        int mx = remaining >= 0 ? remaining : i2;
                        String nk = away.getNickname();
                        if (nk == null) {
                            nk = "";
                        }
                        String ms = "收回「" + nk + "」剩余的 " + mx + " 条未拨号码？";
                        long l2 = CommonUtilsKt.packIntToLong(14);
                        TextComposable.show(ms, null, TextColors.titleColor, l2, null, 0L, null, CommonUtilsKt.packIntToLong(22), 0, false, 0, 0, null, ctxa, 24960, 48, 260074);
                    } else {
                        ctxa.skipGroup();
                    }
                    return unit;
            case 1:
                    ErrorHandler thr = (ErrorHandler) _primaryCtx;
                    Throwable causea = (Throwable) arg0;
                    TaskContext ctx1 = (TaskContext) arg2;
                    // The throwable goes to the captured handler; the other two arguments are
                    // unused.
                    thr.invoke(causea);
                    return unit;
            case 2:
                    TextFieldController vd = (TextFieldController) _primaryCtx;
                    int coerced = (Integer) arg0;
                    int end = (Integer) arg1;
                    boolean cx = (Boolean) arg2;
                    // arg0 and arg1 are the new start and end. When arg2 is false they are first
                    // mapped back through offsetMapping.toOriginal; when true they are used as
                    // given.
                    if (!cx) {
                        coerced = vd.offsetMapping.toOriginal(coerced);
                    }
                    if (!cx) {
                        end = vd.offsetMapping.toOriginal(end);
                    }
                    // Returns false for a field that isn't editable, for a selection equal to the
                    // current one, or for an out-of-range selection. Only a valid change reaches
                    // onValueChange and returns true.
                    if (!vd.editable) {
                        b = false;
                    } else {
                        long to = vd.value.selection;
                        int fn = TextRanges.baseValue;
                        // The current selection packs start in the high 32 bits and end in the low
                        // 32: (3L << 32) | 7 means start 3 and end 7, so a request for 3 and 7
                        // changes nothing.
                        boolean noChangeNeeded = coerced == ((int) (to >> 32))
                                && end == ((int) (to & 4294967295L));
                        if (!noChangeNeeded) {
                            int toUpdate = Math.min(coerced, end);
                            HandleMode mode = HandleMode.None;
                            // Accepts the range only if its smaller end is at least 0 and its
                            // larger end is at most the text length, so reversed ranges such as 7
                            // to 3 pass.
                            if (toUpdate >= 0
                                    && Math.max(coerced, end)
                                            <= vd.value.text.content.length()) {
                                // When arg2 is false and the range is non-empty, the field enters
                                // selecting mode; otherwise the handles are hidden and the handle
                                // mode is reset to None.
                                if (!cx && coerced != end) {
                                    FieldState ou0 = vd.fieldState;
                                    ou0.setSelecting(true);
                                } else {
                                    FieldState ou0 = vd.fieldState;
                                    ou0.setShowHandles(false);
                                    ou0.setHandleMode(mode);
                                }
                                ValueCallback callback = vd.session.onValueChange;
                                AnnotatedText annotated = vd.value.text;
                                long selection = TextKt2.range(coerced, end);
                                // The new value keeps the current text and carries only the new
                                // range.
                                FieldValue newValue = new FieldValue(annotated, selection, null);
                                callback.invoke(newValue);
                            } else {
                                // Out-of-range requests still hide the handles and reset the mode
                                // before returning false.
                                FieldState ou0 = vd.fieldState;
                                ou0.setShowHandles(false);
                                ou0.setHandleMode(mode);
                                b = false;
                            }
                        } else {
                            b = false;
                        }
                    }
                    return Boolean.valueOf(b);
            case 3:
                    ValueListener f = (ValueListener) _primaryCtx;
                    PointerChange previous = (PointerChange) arg0;
                    PointerChange current = (PointerChange) arg1;
                    PointValue modifier = (PointValue) arg2;
                    // Only the current pointer's position is forwarded, wrapped in a new
                    // PointValue.
                    long oa = current.position;
                    f.invoke(new PointValue(oa));
                    return unit;
            case 4:
                    ClassifierHolder holder = (ClassifierHolder) _primaryCtx;
                    Throwable throwable5 = (Throwable) arg0;
                    VoidResult bk = (VoidResult) arg1;
                    TaskContext ctx4 = (TaskContext) arg2;
                    // The state is cleared through the field updater before unlock is called,
                    // whatever throwable arrives.
                    ClassifierHolder.stateUpdater.set(holder, null);
                    holder.unlock(null);
                    return unit;
            case 5:
                    Iterable perms = (List) _primaryCtx;
                    ScopeState scope5 = (ScopeState) arg0;
                    UiComposer ctx5 = (UiComposer) arg1;
                    int i5 = (Integer) arg2;
                    scope5.getClass();
                    // Uses the same flag gating as branch 0; with an empty list only the header
                    // text is shown.
                    if (ctx5.shouldRender(i5 & 1, (i5 & 17) != 16)) {
                        long headerSize = CommonUtilsKt.packIntToLong(13);
                        Iterator given = perms.iterator();
                        TextComposable.show("使用该功能需要以下权限，请阅读用途后选择是否允许。", null, TextColors.bodyColor,
                                headerSize, null, 0L, null, CommonUtilsKt.packIntToLong(18), 0, false, 0, 0, null, ctx5, 24966, 48,
                                260074);
                        // Each entry adds a spacer of 10, then its title in the accent font with
                        // the size packed from 14, then its reason in body color with the size
                        // packed from 13.
                        while (given.hasNext()) {
                            PermissionEntry entry = (PermissionEntry) given.next();
                            TextKt2.spacer(ctx5, ModifiersKt.height(m, 10.0F));
                            String s = entry.title;
                            long flags = CommonUtilsKt.packIntToLong(14);
                            FontFamilies q = FontFamilies.accent;
                            TextComposable.show(s, null, TextColors.titleColor, flags, q, 0L, null, 0L, 0, false, 0, 0, null, ctx5,
                                    1597824, 0, 262058);
                            String str = entry.reason;
                            long xv = CommonUtilsKt.packIntToLong(13);
                            TextComposable.show(str, null, TextColors.bodyColor, xv, null, 0L, null,
                                    CommonUtilsKt.packIntToLong(18), 0, false, 0, 0, null, ctx5, 24960, 48, 260074);
                        }
                    } else {
                        ctx5.skipGroup();
                    }
                    return unit;
            case 6:
                    PromoterData dye = (PromoterData) _primaryCtx;
                    ContentScope jubPadding = (ContentScope) arg0;
                    UiComposer composer1 = (UiComposer) arg1;
                    int delimiter = (Integer) arg2;
                    jubPadding.getClass();
                    if (composer1.shouldRender(delimiter & 1, (delimiter & 17) != 16)) {
                        // The row modifier is chained in this order: padding with 12, full width,
                        // clip to the card shape, surface background, then padding with 16.
                        ModifierChain bl = LayoutKt.padding(m, 12.0F, 0.0F, 2);
                        ModifierChain influencerx = ModifiersKt.fillWidth(bl, 1.0F);
                        ModifierChain sb3 = BorderModifiers.clipTo(influencerx, PromoterScreenKt.cardShape);
                        ModifierChain m3 = BorderModifiers.background(sb3, AppColors.surface, ClipShape.plain);
                        ModifierChain ow2 = LayoutKt.padding(m3, 0.0F, 16.0F, 1);
                        RowState scopeState = RowPolicies.measurePolicy(CoroutineLaunchersKt.arrangement, ContextKey.alignment, composer1, 0);
                        int hashCode = Long.hashCode(composer1.groupKeyHash);
                        LocalsMap cio = composer1.currentLocals();
                        ModifierChain vkx = LayoutKt.materialize(composer1, ow2);
                        ComposerLocals.defaults.getClass();
                        ContextKey2 le = ComposeKeys.factory;
                        // startNode is followed by createNode while the composer is inserting, or
                        // by reuseNode otherwise. The policy, locals, key hash, attach hook and
                        // modifier are applied to that node before its cells are emitted, and
                        // endGroup(true) closes it.
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(le);
                        } else {
                            composer1.reuseNode();
                        }
                        ComposeNodeUpdater.update(composer1, ComposeKeys.setPolicy, scopeState);
                        ComposeNodeUpdater.update(composer1, ComposeKeys.setLocals, cio);
                        ComposeNodeUpdater.updateKey(composer1, hashCode, ComposeKeys.setKeyHash);
                        ComposeNodeUpdater.applyHook(composer1, ComposeKeys.onAttach);
                        ComposeNodeUpdater.update(composer1, ComposeKeys.setModifier, vkx);
                        // Three cells of equal weight follow: the pay number with a suffix, a
                        // fixed zero count, and the total balance formatted by formatAmount with a
                        // suffix.
                        String vn2 = dye.getPay_number() + "人";
                        DividerStyles dividerStyles = DividerStyles.INSTANCE;
                        ModifierChain umMod = dividerStyles.weight(m, 1.0F, true);
                        PromoterScreenKt.statCell(vn2, "充值好友", umMod, composer1, 48);
                        ModifierChain divider = dividerStyles.weight(m, 1.0F, true);
                        PromoterScreenKt.statCell("0次", "充值次数", divider, composer1, 54);
                        String vn3 = PromoterScreenKt.formatAmount(dye.getTotal_balance()) + "元";
                        ModifierChain divider2 = dividerStyles.weight(m, 1.0F, true);
                        PromoterScreenKt.statCell(vn3, "累计奖金", divider2, composer1, 48);
                        composer1.endGroup(true);
                    } else {
                        composer1.skipGroup();
                    }
                    return unit;
            case 7:
                    ReleaseHandle last2 = (ReleaseHandle) _primaryCtx;
                    Throwable cause5 = (Throwable) arg0;
                    VoidResult controller5 = (VoidResult) arg1;
                    TaskContext anim4 = (TaskContext) arg2;
                    // Releases the captured handle; the throwable and the other arguments are
                    // ignored.
                    last2.release();
                    return unit;
            case 8:
                    OrientedNode node = (OrientedNode) _primaryCtx;
                    MeasureContext layoutModifierData = (MeasureContext) arg0;
                    MeasureTarget bitmap = (MeasureTarget) arg1;
                    SizeLimits buffer = (SizeLimits) arg2;
                    // The child is measured with the incoming constraints unchanged.
                    MeasuredItem measured = bitmap.measure(buffer.packed);
                    float minCapacity = Float.NaN;
                    // minCapacity is always NaN, so the path depends on how Dimens.same treats
                    // NaN. The half-size path uses half the width for a vertical node and half the
                    // height otherwise, with integer division, so a width of 41 gives 20.
                    if (Dimens.same(minCapacity, minCapacity)) {
                        if (node.orientation == Axis.Vertical) {
                            i2 = measured.width / 2;
                        } else {
                            i2 = measured.height / 2;
                        }
                    } else {
                        i2 = layoutModifierData.roundToPx(minCapacity);
                    }
                    int ru = measured.width;
                    int lb4 = measured.height;
                    // The layout keeps the child's measured size and reports i2 as its single
                    // alignment line.
                    Map map = Collections.singletonMap(Baselines.line,
                            Integer.valueOf(i2));
                    map.getClass();
                    PlaceAction gl = new PlaceAction(measured, (byte) 4);
                    return layoutModifierData.layout(ru, lb4, map, gl);
            case 9:
                    FieldState extra = (FieldState) _primaryCtx;
                    ModifierChain tex = (ModifierChain) arg0;
                    UiComposer composer2 = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    composer2.startGroup(1980580247);
                    ScreenDensity density = (ScreenDensity) composer2.readLocal(LocalKeys.density);
                    // A holder starting at PackedSize(0) is remembered once. The two lambdas
                    // sharing it are rebuilt only when the FieldState instance or the density
                    // changes.
                    Object il = composer2.rememberedValue();
                    if (il == empty) {
                        PackedSize mv = new PackedSize(0L);
                        il = StateFactory.create(mv);
                        composer2.updateRememberedValue(il);
                    }
                    MutableHolder richParagraphList2 = (MutableHolder) il;
                    boolean _dataChange = composer2.changedInstance(extra);
                    Object seg = composer2.rememberedValue();
                    if (_dataChange || seg == empty) {
                        ModifierLambdas pf = new ModifierLambdas(extra, richParagraphList2, (byte) 10);
                        seg = pf;
                        composer2.updateRememberedValue(pf);
                    }
                    Producer lambda2 = (Producer) seg;
                    boolean cx7 = composer2.changed(density);
                    Object out = composer2.rememberedValue();
                    if (cx7 || out == empty) {
                        DensityLambdas ne = new DensityLambdas(density, richParagraphList2, (byte) 0);
                        out = ne;
                        composer2.updateRememberedValue(ne);
                    }
                    ValueListener lambda22 = (ValueListener) out;
                    SizeConfig intrinsicsUtils = SizeConstants.DEFAULT;
                    // Both lambdas are combined in a PairLambdas of kind 6 and attached to the
                    // incoming modifier. startGroup and endGroup(false) bracket the remember calls
                    // so their slots keep a stable order.
                    ModifierChain withSizeBased = LayoutKt.withLayout(tex,
                            new PairLambdas(lambda2, lambda22, (byte) 6));
                    composer2.endGroup(false);
                    return withSizeBased;
            case 10:
                    TextStyleSpec full = (TextStyleSpec) _primaryCtx;
                    ModifierChain mu = (ModifierChain) arg0;
                    UiComposer composer3 = (UiComposer) arg1;
                    ((Integer) arg2).getClass();
                    composer3.startGroup(1582736677);
                    ScreenDensity density2 = (ScreenDensity) composer3.readLocal(LocalKeys.density);
                    FontResolver langResolver = (FontResolver) composer3.readLocal(LocalKeys.fontResolver);
                    LayoutDir language = (LayoutDir) composer3.readLocal(LocalKeys.layoutDirection);
                    // The resolved style is cached against the raw style and the direction's
                    // ordinal, so a change of direction resolves it again.
                    boolean cx2 = composer3.changed(full) | composer3.changedInt(language.ordinal());
                    Object obj2 = composer3.rememberedValue();
                    if (cx2 || obj2 == empty) {
                        obj2 = StyleUtils.resolveDefaults(full, language);
                        composer3.updateRememberedValue(obj2);
                    }
                    TextStyleSpec ew22 = (TextStyleSpec) obj2;
                    boolean cx4 = composer3.changed(langResolver)
                            | composer3.changed(ew22);
                    Object transformed = composer3.rememberedValue();
                    if (cx4 || transformed == empty) {
                        SpanSpec textData = ew22.span;
                        FontFamilySpec family = textData.family;
                        FontFamilies fontFamily = textData.weight;
                        // Missing font attributes fall back before resolution: the standard
                        // family, 0 for a null style, and 65535 for a null synthesis.
                        if (fontFamily == null) {
                            fontFamily = FontFamilies.standard;
                        }
                        FontStyleSpec fontWeight = textData.style;
                        int weightValue = fontWeight != null ? fontWeight.value : 0;
                        SynthesisSpec fontStyle = textData.synthesis;
                        int styleValue = fontStyle != null ? fontStyle.value : 65535;
                        transformed = ((FontResolverImpl) langResolver).resolve(family, fontFamily, weightValue, styleValue);
                        composer3.updateRememberedValue(transformed);
                    }
                    ValueState mifareClassic3 = (ValueState) transformed;
                    Object rbg3 = composer3.rememberedValue();
                    // The parameters object is created only when nothing is remembered yet and is
                    // afterwards updated in place.
                    if (rbg3 == empty) {
                        Object z = mifareClassic3.getValue();
                        MinSizeParams textParams2 = new MinSizeParams();
                        rbg3 = textParams2;
                        textParams2.direction = language;
                        textParams2.density = density2;
                        textParams2.fontResolver = langResolver;
                        textParams2.style = full;
                        textParams2.resolvedFont = z;
                        textParams2.minSize = TextMeasure.minSize(full, density2, langResolver);
                        composer3.updateRememberedValue(rbg3);
                    }
                    MinSizeParams textParams6 = (MinSizeParams) rbg3;
                    Object px = mifareClassic3.getValue();
                    // If the direction, density, resolver, resolved style or resolved font differ
                    // from the stored ones, all five are replaced and minSize is measured again;
                    // otherwise the cached size is kept.
                    if (language != textParams6.direction
                            || !Objects2.same(density2, textParams6.density)
                            || !Objects2.same(langResolver, textParams6.fontResolver)
                            || !Objects2.same(ew22, textParams6.style)
                            || !Objects2.same(px, textParams6.resolvedFont)) {
                        textParams6.direction = language;
                        textParams6.density = density2;
                        textParams6.fontResolver = langResolver;
                        textParams6.style = ew22;
                        textParams6.resolvedFont = px;
                        textParams6.minSize = TextMeasure.minSize(ew22, density2, langResolver);
                    }
                    // While the same instance stays remembered, the kind-11 lambda is built once
                    // and reads the current minSize each time it measures.
                    boolean cx3 = composer3.changedInstance(textParams6);
                    Object tex3 = composer3.rememberedValue();
                    if (cx3 || tex3 == empty) {
                        LambdaDispatch ddx = new LambdaDispatch(textParams6, (byte) 11);
                        tex3 = ddx;
                        composer3.updateRememberedValue(ddx);
                    }
                    TriFunction lambda7 = (TriFunction) tex3;
                    ModifierChain afx = LayoutModifiers.layout(m, lambda7);
                    composer3.endGroup(false);
                    return afx;
            default:
                    MinSizeParams textParams = (MinSizeParams) _primaryCtx;
                    MeasureContext layoutModifierData2 = (MeasureContext) arg0;
                    MeasureTarget measurable = (MeasureTarget) arg1;
                    SizeLimits layoutLimiter = (SizeLimits) arg2;
                    // minSize packs width in the high 32 bits and height in the low 32. Each is
                    // clamped into the incoming minimum and maximum, so a width of 50 against
                    // limits 0 to 30 becomes 30.
                    long lci = textParams.minSize;
                    long bp = layoutLimiter.packed;
                    int p1 = (int) (lci >> 32);
                    int p12 = UtilsKt.clamp(p1, SizeLimits.minWidth(bp), SizeLimits.maxWidth(layoutLimiter.packed));
                    // The child is measured with constraints rebuilt by SizeLimits.copy from the
                    // clamped width and height, and is laid out at its measured size with no
                    // alignment lines.
                    MeasuredItem southwest = measurable.measure(SizeLimits.copy(bp,
                            p12, 0, UtilsKt.clamp((int) (lci & 4294967295L), SizeLimits.minHeight(layoutLimiter.packed), SizeLimits.maxHeight(layoutLimiter.packed)), 0, 10));
                    int ru2 = southwest.width;
                    int lb6 = southwest.height;
                    PlaceAction gl2 = new PlaceAction(southwest, (byte) 7);
                    return layoutModifierData2.layout(ru2, lb6, EmptyMaps.EMPTY, gl2);
        }
    }

    /**
     * Serves every kind; the caller must pair each kind with a captured object of the type its
     * branch casts to.
     */
    public LambdaDispatch(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
