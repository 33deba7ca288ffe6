/*
 * Composable body for a dial panel, invoked with a composer and change flags. It emits a column
 * with a title, the current item's phone and a progress row with a countdown status. Below those
 * come an optional preview of the next item, a progress indicator, three result buttons, an action
 * row and a stop button. Display choices read the CountdownState held in state on every check.
 * Each click handler is remembered in the composer's slots and rebuilt only when the values it
 * captures change. Clicks reach CallDialViewModel as action objects that carry a byte code.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.ClientItem;

public final class ItemContent2 implements fr0 {
    public final ClientItem item;
    public final ClientItem nextItem;
    public final boolean isLastItem;
    public final int currentIndex;
    public final int totalCount;
    public final CallDialViewModel callback;
    /**
     * Supplies the CountdownState whose fields l, D, m and C drive the status text, the next-item
     * preview, the last-button label and which result button is selected.
     */
    public final uo1 state;
    public final uo1 pendingState;

    public ItemContent2(ClientItem item, ClientItem nextItem, boolean isLastItem, int currentIndex, int totalCount, CallDialViewModel callback, uo1 state, uo1 pendingState) {
        this.item = item;
        this.nextItem = nextItem;
        this.isLastItem = isLastItem;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
        this.callback = callback;
        this.state = state;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j00 composer = (j00)obj;
        // T receives the low flag bit and whether bits 0–1 differ from 2; flags 2 gives (2 & 3) ==
        // 2, so the second argument is false. When T returns false, W skips the whole body.
        if(composer.T(((Integer)obj2).intValue() & 1, (((Integer)obj2).intValue() & 3) != 2)) {
            // Column modifier: width fraction 1.0, then a bound of 0.9 × screenHeightDp read from
            // the local Configuration (720 for an 800 dp screen), DpFactory.a(16f), a background
            // color, then the remaining wrappers ending in 20f.
            ModifierChain modifier = SizeModifiers.K(CoroutineRunner.G(BorderModifiers.i(BorderModifiers.l(PaddingModifiers.g(PaddingModifiers.c(Modifier2.INSTANCE, 1.0f), 0f, ((Configuration)composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.9f, 1), DpFactory.a(16f)), ColorValue.c, BackgroundModifiers.j), CoroutineRunner.C(composer), true), 20f);
            ImageRes columnPolicy = IconState.a(EmojiCompatFactory.columnArrangement, AlignmentPresets.p, composer, 0);
            // The key hash is read before g0 opens the node, so the updater below can store it on
            // that node.
            int keyHash = Long.hashCode(composer.T);
            tz1 localMap = composer.l();
            ModifierChain columnModifier = SizeModifiers.F(composer, modifier);
            ComposerLocals.L.getClass();
            // Each node here is emitted in a fixed order. g0 opens it, then k creates it on first
            // insertion (S true) or p0 reuses the existing one. The updater then sets the policy,
            // locals, key hash and modifier, and a matching p(true) closes the node later; a
            // missing close would misalign everything after it.
            composer.g0();
            if(composer.S) {
                composer.k(ContentDefaults.colorScheme);
            }
            else {
                composer.p0();
            }

            ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, columnPolicy);
            ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, localMap);
            ComposeNodeUpdater.y(composer, Integer.valueOf(keyHash), ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.E(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, columnModifier);
            TextComposable.b("\u6807\u8bb0\u901a\u8bdd\u7ed3\u679c", null, TextColors.d, CommonUtilsKt.packIntToLong(17), FontWeights.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            String phoneText = CommonUtilsKt.formatPhoneNumber(this.item.getPhone());
            // When cp2.p0 accepts the formatted text, the raw phone is shown instead, or an empty
            // string if that is null, so the Text never receives null.
            if(cp2.p0(phoneText)) {
                phoneText = this.item.getPhone();
                if(phoneText == null) {
                    phoneText = "";
                }
            }

            TextComposable.b(phoneText, SizeModifiers.O(Modifier2.INSTANCE, 0f, 4f, 0f, 0f, 13), TextColors.g, CommonUtilsKt.packIntToLong(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 14f));
            ModifierChain progressRowModifier = PaddingModifiers.c(Modifier2.INSTANCE, 1.0f);
            um progressRowAlignment = AlignmentPresets.n;
            RowState progressRowPolicy = rb2.a(EmojiCompatFactory.b, progressRowAlignment, composer, 0x30);
            int progressKeyHash = Long.hashCode(composer.T);
            tz1 progressLocalMap = composer.l();
            ModifierChain progressModifier = SizeModifiers.F(composer, progressRowModifier);
            composer.g0();
            if(composer.S) {
                composer.k(ContentDefaults.colorScheme);
            }
            else {
                composer.p0();
            }

            ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, progressRowPolicy);
            ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, progressLocalMap);
            i32.u(progressKeyHash, composer, ContentDefaults.spaceAlignment, composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, progressModifier);
            // i32.k joins the label with currentIndex and totalCount, using the " / " separator
            // between the two numbers.
            TextComposable.b(i32.k("\u8fdb\u5ea6 ", this.currentIndex, this.totalCount, " / "), DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true), TextColors.g, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // The status text has three exclusive cases, tested in order. With l set, D wins even
            // when m > 0. Otherwise a positive m with a non-null nextItem shows m before a fixed
            // suffix (m = 5 gives "5 " plus the suffix). Otherwise the last-item text appears, or
            // nothing at all. Each case opens its own key with c0 and closes it with p(false), so
            // slot positions stay stable when the case switches.
            if(((CountdownState)this.state.getValue()).l && ((CountdownState)this.state.getValue()).D) {
                composer.c0(1814750727);
                TextComposable.b("\u6B63\u5728\u51C6\u5907\u4E0B\u4E00\u4E2A", null, TextColors.a, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.p(false);
            }
            else if(((CountdownState)this.state.getValue()).l && ((CountdownState)this.state.getValue()).m > 0 && this.nextItem != null) {
                composer.c0(1814911865);
                TextComposable.b(((CountdownState)this.state.getValue()).m + " \u79D2\u540E\u4E0B\u4E00\u4E2A", null, TextColors.a, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.p(false);
            }
            else {
                if(((CountdownState)this.state.getValue()).l && this.isLastItem) {
                    composer.c0(1815062184);
                    TextComposable.b("\u5DF2\u662F\u6700\u540E\u4E00\u4E2A", null, TextColors.a, CommonUtilsKt.packIntToLong(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                }
                else {
                    // This empty group keeps the c0/p(false) pairing even when no status text is
                    // shown.
                    composer.c0(1793009063);
                }

                composer.p(false);
            }

            // Closes the progress row opened by g0 above.
            composer.p(true);
            // This is the countdown test without the D check, so the next-item preview stays
            // visible while D shows the other status text.
            if(((CountdownState)this.state.getValue()).l && ((CountdownState)this.state.getValue()).m > 0 && this.nextItem != null) {
                composer.c0(-375290225);
                tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 10f));
                DialPanelKt.s(this.nextItem, false, null, composer, ClientItem.$stable, 6);
                composer.p(false);
            }
            else {
                if(((CountdownState)this.state.getValue()).l && this.isLastItem) {
                    composer.c0(-375133706);
                    tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 10f));
                    DialPanelKt.p(false, null, composer, 0, 3);
                }
                else {
                    composer.c0(-397532477);
                }

                composer.p(false);
            }

            tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 6f));
            // The progress object is cached in the next slot. It is rebuilt only when d finds
            // currentIndex or totalCount changed since the last pass, or when the slot still holds
            // the EmptyComposer.a sentinel; m0 stores the new object.
            boolean progressChanged = composer.d(this.currentIndex) | composer.d(this.totalCount);
            Object progress = composer.Q();
            if(progressChanged || progress == EmptyComposer.a) {
                progress = new ProgressFraction(this.currentIndex, this.totalCount);
                composer.m0(progress);
            }

            v42.b(((qq0)progress), BorderModifiers.l(PaddingModifiers.e(PaddingModifiers.c(Modifier2.INSTANCE, 1.0f), 6f), DpFactory.a(3f)), TextColors.a, TextColors.m, 0, 0.0f, null, composer, 0);
            tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 16f));
            ModifierChain resultRowModifier = PaddingModifiers.c(Modifier2.INSTANCE, 1.0f);
            um buttonRowAlignment = AlignmentPresets.m;
            // The row arrangement is an eg built with 8f; buttonRowAlignment is reused by the
            // action row below.
            RowState resultRowPolicy = rb2.a(new eg(8f, new UiLambdaDispatch((byte) 0)), buttonRowAlignment, composer, 6);
            int resultKeyHash = Long.hashCode(composer.T);
            tz1 resultLocalMap = composer.l();
            ModifierChain resultModifier = SizeModifiers.F(composer, resultRowModifier);
            composer.g0();
            if(composer.S) {
                composer.k(ContentDefaults.colorScheme);
            }
            else {
                composer.p0();
            }

            ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, resultRowPolicy);
            ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, resultLocalMap);
            i32.u(resultKeyHash, composer, ContentDefaults.spaceAlignment, composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, resultModifier);
            // The three result buttons share one pattern. Each is selected when state's C equals
            // its code (1, 2 or 3), and a click sends the same code through a ViewModelItemAction,
            // so the button shown selected matches the code last sent.
            py0 emptyNumberIcon = (py0)CallResultStyles.a.getValue();
            long emptyNumberColor = CallResultStyles.d;
            boolean emptyNumberSelected = ((CountdownState)this.state.getValue()).C == 1;
            ModifierChain emptyNumberModifier = DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true);
            ClientItem item = this.item;
            CallDialViewModel callback = this.callback;
            // Using | instead of || makes both h calls run on every pass, which keeps the
            // composer's slot reads in the same order each time.
            boolean emptyNumberChanged = composer.h(callback) | composer.h(item);
            Object emptyNumberAction = composer.Q();
            if(emptyNumberChanged || emptyNumberAction == EmptyComposer.a) {
                emptyNumberAction = new ViewModelItemAction(callback, item, ((byte)1));
                composer.m0(emptyNumberAction);
            }

            DialPanelKt.r("\u7A7A\u53F7", emptyNumberIcon, emptyNumberColor, emptyNumberSelected, emptyNumberModifier, ((qq0)emptyNumberAction), composer, 6);
            py0 busyIcon = (py0)CallResultStyles.b.getValue();
            long busyColor = CallResultStyles.e;
            boolean busySelected = ((CountdownState)this.state.getValue()).C == 2;
            ModifierChain busyModifier = DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true);
            boolean busyChanged = composer.h(callback) | composer.h(item);
            Object busyAction = composer.Q();
            if(busyChanged || busyAction == EmptyComposer.a) {
                busyAction = new ViewModelItemAction(callback, item, ((byte)2));
                composer.m0(busyAction);
            }

            DialPanelKt.r("\u5360\u7EBF", busyIcon, busyColor, busySelected, busyModifier, ((qq0)busyAction), composer, 6);
            py0 missedIcon = (py0)CallResultStyles.c.getValue();
            long missedColor = CallResultStyles.f;
            boolean missedSelected = ((CountdownState)this.state.getValue()).C == 3;
            ModifierChain missedModifier = DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true);
            boolean missedChanged = composer.h(callback) | composer.h(item);
            Object missedAction = composer.Q();
            if(missedChanged || missedAction == EmptyComposer.a) {
                missedAction = new ViewModelItemAction(callback, item, ((byte)3));
                composer.m0(missedAction);
            }

            DialPanelKt.r("\u672A\u63A5", missedIcon, missedColor, missedSelected, missedModifier, ((qq0)missedAction), composer, 6);
            composer.p(true);
            tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 16f));
            ModifierChain actionRowModifier = PaddingModifiers.c(Modifier2.INSTANCE, 1.0f);
            RowState actionRowPolicy = rb2.a(new eg(8f, new UiLambdaDispatch((byte) 0)), buttonRowAlignment, composer, 6);
            int actionKeyHash = Long.hashCode(composer.T);
            tz1 actionLocalMap = composer.l();
            ModifierChain actionModifier = SizeModifiers.F(composer, actionRowModifier);
            composer.g0();
            if(composer.S) {
                composer.k(ContentDefaults.colorScheme);
            }
            else {
                composer.p0();
            }

            ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, actionRowPolicy);
            ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, actionLocalMap);
            i32.u(actionKeyHash, composer, ContentDefaults.spaceAlignment, composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, actionModifier);
            ModifierChain fillInfoModifier = DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true);
            // This handler is keyed on state through f and on callback through h, and it is
            // rebuilt when either changes.
            boolean fillInfoChanged = composer.f(this.state) | composer.h(callback);
            Object fillInfoAction = composer.Q();
            if(fillInfoChanged || fillInfoAction == EmptyComposer.a) {
                // Code 3 here is a ViewModelStateAction code, separate from the item action codes
                // used by the result buttons.
                fillInfoAction = new ViewModelStateAction(callback, this.state, this.pendingState, ((byte)3));
                composer.m0(fillInfoAction);
            }

            DialPanelKt.q(54, 8, composer, ((qq0)fillInfoAction), fillInfoModifier, "\u586B\u5199\u4FE1\u606F", true, false);
            // With l set on the last item, this button takes the first label, otherwise the
            // second; either way a click sends code 8.
            String skipLabel = ((CountdownState)this.state.getValue()).l && this.isLastItem ? "\u5B8C\u6210" : "\u8DF3\u8FC7\u7B49\u5F85";
            ModifierChain skipModifier = DividerStyles.a.a(Modifier2.INSTANCE, 1.0f, true);
            boolean skipChanged = composer.h(callback);
            Object skipAction = composer.Q();
            if(skipChanged || skipAction == EmptyComposer.a) {
                skipAction = new ViewModelAction(callback, ((byte)8));
                composer.m0(skipAction);
            }

            DialPanelKt.q(48, 8, composer, ((qq0)skipAction), skipModifier, skipLabel, true, false);
            composer.p(true);
            tu0.i(composer, PaddingModifiers.e(Modifier2.INSTANCE, 8f));
            ModifierChain stopModifier = PaddingModifiers.c(Modifier2.INSTANCE, 1.0f);
            boolean stopChanged = composer.h(callback);
            Object stopAction = composer.Q();
            if(stopChanged || stopAction == EmptyComposer.a) {
                // Code 9 goes to the stop button below, which sits outside the action row and has
                // its own full-width modifier.
                stopAction = new ViewModelAction(callback, ((byte)9));
                composer.m0(stopAction);
            }

            DialPanelKt.q(3510, 0, composer, ((qq0)stopAction), stopModifier, "\u505C\u6B62\u62E8\u53F7", false, true);
            composer.p(true);
        }
        else {
            // Nothing requires a recompose here, so the previous output is kept.
            composer.W();
        }

        return b23.a;
    }
}
