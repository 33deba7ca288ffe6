/*
 * Compose UI for several screens that share one TeamManageViewModel (statistics, customer search,
 * settings, user profile with pickers, VIP purchase, a content dialog), plus reusable rows,
 * panels, a badge, a placeholder, an option picker and membership texts. Each composable calls
 * composer.e0 with its own key and folds argument comparisons into a dirty bit mask with slots at
 * 0x6, 0x30, 0x180 and upward. It runs its body only when composer.T returns true for that mask.
 * At the end it stores a recomposer object, built from its original arguments and changed flags,
 * in the c72 scope from composer.u() when that scope is non-null. Screens take the caller's view
 * model or resolve one from the ViewModelStoreOwner, then call SearchField so the view model's
 * message and dialogMessage are handled. Cached callbacks and holders follow one rule: the value
 * from composer.Q is replaced, and passed to composer.m0, only when it equals the sentinel d00.a
 * or a tracked comparison returned true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.ModelsKt;
import com.calbevo.khgg.core.model.PhoneType;
import com.calbevo.khgg.core.model.UserProfile;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static holder for every composable and helper here; nothing in this class creates an instance of
 * it.
 */
public abstract class CommonComponents {
    /**
     * Fourteen fixed labels built with vh1.D, in three groups of 4, 6 and 4. UserProfileScreen
     * passes this exact list as the options of the industry picker (picker index 2).
     */
    public static final List industryCategories = vh1.D(new String[]{"\u91d1\u878d", "\u8d37\u6b3e", "\u4fdd\u9669", "\u623f\u4ea7",
            "\u5bb6\u88c5", "\u6559\u80b2", "\u7535\u5546", "\u65c5\u6e38", "\u5e7f\u544a", "\u5065\u5eb7\u517b\u751f",
            "\u533b\u7597\u7f8e\u5bb9", "\u6cd5\u5f8b\u670d\u52a1", "\u4f01\u4e1a\u670d\u52a1", "\u5176\u4ed6"});

    /**
     * Statistics screen: resolves the view model, calls SearchField, and hands w2.p a fixed title,
     * onBack, two cached view-model actions and a cached no-op callback. dirty always has 0x10 in
     * the viewModel slot, so viewModel is never compared. Example: with changed 0 and
     * composer.h(onBack) false, dirty is 0x12, and 0x12 & 0x13 == 18, so composer.T's second
     * argument is false.
     */
    public static final void StatisticsScreen(qq0 onBack, TeamManageViewModel viewModel, j00 composer, int changed) {
        // A null onBack fails right here with a NullPointerException, before any composer call.
        onBack.getClass();
        composer.e0(-1864769496);
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | 0x10;
        TeamManageViewModel currentViewModel;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            composer.Y();
            int dirty2;
            // Bit 1 of changed, together with composer.C() returning false, keeps the caller's
            // viewModel after composer.W(). Otherwise the view model is resolved below. Both
            // branches clear the 0x70 viewModel slot into dirty2.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                z53 owner = ze1.a(composer);
                // Without a ViewModelStoreOwner the method calls c.m with the message and returns
                // at once. That skips composer.q and the scope step at the end.
                if (owner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 viewModelFactory = gt0.r(owner, composer);
                composer.d0(1729797275);
                // Creation extras come from the owner when it is an hv0, otherwise the y40.b
                // default. nu0.M then receives the class, owner, factory and extras.
                a50 extras = owner instanceof hv0 ? ((hv0) owner).d() : y40.b;
                r53 created = nu0.M(TeamManageViewModel.class, owner, viewModelFactory, extras, composer);
                // These two p(false) calls pair with the d0 calls keyed 1890788296 and 1729797275
                // just above.
                composer.p(false);
                composer.p(false);
                currentViewModel = (TeamManageViewModel) created;
                dirty2 = dirty & ~0x70;
            }
            composer.q();
            // changed 8 makes SearchField compare the view model with composer.h. defaults 6 sets
            // bits 2 and 4, which force its confirm and message callbacks to null, so dialog
            // messages take its StateEffect path.
            SearchField(currentViewModel, null, null, composer, 8, 6);
            boolean vmChanged = composer.h(currentViewModel);
            Object refresh = composer.Q();
            cg empty = d00.a;
            // The refresh action is rebuilt when composer.h(currentViewModel) returns true or
            // nothing is cached yet; the fetch action below follows the same rule.
            if (vmChanged || refresh == empty) {
                refresh = new StatsRefreshAction(currentViewModel, (byte) 22);
                composer.m0(refresh);
            }
            br0 onRefresh = (br0) refresh;
            boolean vmChanged1 = composer.h(currentViewModel);
            Object fetch = composer.Q();
            if (vmChanged1 || fetch == empty) {
                fetch = new StatsFetchAction(currentViewModel, (byte) 10);
                composer.m0(fetch);
            }
            fr0 onFetch = (fr0) fetch;
            // EmptyCallback has no inputs, so it is built only the first time, while the cached
            // value is still d00.a.
            Object noop = composer.Q();
            if (noop == empty) {
                noop = new EmptyCallback((byte) 1);
                composer.m0(noop);
            }
            // dirty2 << 3 & 0x70 moves onBack's bits from slot 0x6 to w2.p's second slot: 4
            // becomes 0x20 and 2 becomes 0x10. The constant 0x1c6006 is OR-ed on top.
            w2.p("\u6570\u636e\u7edf\u8ba1", onBack, onRefresh, onFetch, (qq0) noop, currentViewModel, false, null, composer,
                    dirty2 << 3 & 0x70 | 0x1c6006, 128);
        } else {
            composer.W();
            currentViewModel = viewModel;
        }
        // The scope object gets the caller's original changed, not dirty. It also gets
        // currentViewModel, which on the skipped branch is the passed viewModel.
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRecomposer(onBack, currentViewModel, changed, (byte) 1);
        }
    }

    /**
     * Connects the view model's message and dialogMessage to the composition without laying
     * anything out. Each message value goes, with a TaskContinuation, to h52.l. A non-null dialog
     * message leads to MessageDialog when a confirm callback exists, otherwise to a StateEffect
     * passed to h52.l. Five screens here call it: four with defaults 6, so both callbacks are
     * null, and CustomerSearchScreen with defaults 0.
     */
    public static final void SearchField(TeamManageViewModel viewModel, qq0 onDialogConfirm, qq0 onMessage, j00 composer,
            int changed, int defaults) {
        // A null viewModel throws a NullPointerException here, before composer.e0.
        viewModel.getClass();
        composer.e0(137889577);
        int dirty;
        // When the caller left slot 0x6 empty, bit 8 of changed selects composer.h instead of
        // composer.f for the view model. A true result stores 4, a false one stores 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks the confirm callback as omitted: slot 0x30 is filled so no
        // comparison runs, and the value is replaced by null inside the body.
        int confirmDefault = defaults & 2;
        qq0 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x30;
            confirm = onDialogConfirm;
        } else if ((changed & 0x30) == 0) {
            confirm = onDialogConfirm;
            dirty |= composer.h(onDialogConfirm) ? 32 : 16;
        } else {
            confirm = onDialogConfirm;
        }
        // defaults bit 4 does the same for the message callback in slot 0x180; otherwise
        // composer.h(onMessage) stores 256 or 128.
        int messageDefault = defaults & 4;
        qq0 messageCallback;
        if (messageDefault != 0) {
            dirty |= 0x180;
            messageCallback = onMessage;
        } else if ((changed & 0x180) == 0) {
            messageCallback = onMessage;
            dirty |= composer.h(onMessage) ? 256 : 128;
        } else {
            messageCallback = onMessage;
        }
        qq0 finalMessageCallback;
        // 0x93 keeps the low bits plus 0x10 and 0x80. Example: a caller passing changed 8 and
        // defaults 6, with composer.h false, gets dirty 0x1BA; 0x1BA & 0x93 = 0x92 = 146, so the
        // second argument is false.
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            if (confirmDefault != 0) {
                confirm = null;
            }
            if (messageDefault != 0) {
                messageCallback = null;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            uo1 messageState = gt0.p(viewModel.message, composer);
            uo1 dialogState = gt0.p(viewModel.dialogMessage, composer);
            String message = (String) messageState.getValue();
            // The message effect is rebuilt in any of these cases: composer.f(messageState) is
            // true; the callback slot holds 256, meaning composer.h(onMessage) returned true
            // above; composer.h(context) is true; or the view-model test on the next line holds.
            boolean invalid = composer.f(messageState) | (dirty & 0x380) == 256 | composer.h(context);
            int vmDirty = dirty & 0xe;
            // The view-model part is true when its slot holds 4, or when bit 8 is set and
            // composer.h(viewModel) returns true.
            boolean invalid1 = invalid | (vmDirty == 4 || (dirty & 8) != 0 && composer.h(viewModel));
            Object effect = composer.Q();
            cg empty = d00.a;
            if (!invalid1 && effect != empty) {
                finalMessageCallback = messageCallback;
            } else {
                finalMessageCallback = messageCallback;
                // TaskContinuation captures the message callback, the Android context, the view
                // model and messageState. The null after them is passed as given.
                TaskContinuation continuation = new TaskContinuation(finalMessageCallback, context, viewModel, messageState, null);
                composer.m0(continuation);
                effect = continuation;
            }
            // The effect goes to h52.l together with the current message string.
            h52.l(composer, (fr0) effect, message);
            // The dialog branch depends only on dialogState being non-null. Group key 1874121049
            // covers the null case, where nothing else is emitted.
            if ((String) dialogState.getValue() != null) {
                composer.c0(1880261746);
                if (confirm != null) {
                    composer.c0(1880283849);
                    String dialogMessage = (String) dialogState.getValue();
                    dialogMessage.getClass();
                    // vmChanged is 1 when the view-model slot holds 4, or when bit 8 is set and
                    // composer.h(viewModel) returns true. It decides whether SearchQueryAction is
                    // rebuilt.
                    int vmChanged = vmDirty != 4 && ((dirty & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                    Object dismiss = composer.Q();
                    if (vmChanged != 0 || dismiss == empty) {
                        dismiss = new SearchQueryAction(viewModel, (byte) 3);
                        composer.m0(dismiss);
                    }
                    // dirty << 3 & 0x380 shifts confirm's bits 0x10 or 0x20 to 0x80 or 0x100,
                    // where MessageDialog expects them.
                    MessageDialogKt.MessageDialog(dirty << 3 & 0x380, composer, (qq0) dismiss, confirm, dialogMessage);
                    composer.p(false);
                } else {
                    composer.c0(1880464331);
                    String dialogMessage = (String) dialogState.getValue();
                    // With no confirm callback, the text is passed with a StateEffect to h52.l
                    // instead of a dialog. The effect is rebuilt when composer.h(context),
                    // composer.f(dialogState) or the view-model test is true.
                    boolean invalid2 = composer.h(context) | composer.f(dialogState)
                            | (vmDirty == 4 || (dirty & 8) != 0 && composer.h(viewModel));
                    Object dialogEffect = composer.Q();
                    if (invalid2 || dialogEffect == empty) {
                        StateEffect stateEffect = new StateEffect(context, viewModel, dialogState, null, (byte) 7);
                        composer.m0(stateEffect);
                        dialogEffect = stateEffect;
                    }
                    h52.l(composer, (fr0) dialogEffect, dialogMessage);
                    composer.p(false);
                }
            } else {
                composer.c0(1874121049);
            }
            composer.p(false);
        } else {
            composer.W();
            finalMessageCallback = messageCallback;
        }
        c72 scope = composer.u();
        if (scope != null) {
            // The scope keeps confirm after the defaults nulling, together with the caller's
            // original changed and defaults.
            scope.d = new SearchFieldRecomposer(viewModel, confirm, finalMessageCallback, changed, defaults);
        }
    }

    /**
     * Passes onDismiss and an OptionPickerContent holding title, options, selected and onSelect to
     * h52.f. Only options, selected and onSelect enter dirty. Callers choose which comparisons
     * run: 3078 (0xC06) leaves options and onSelect compared, 27654 (0x6C06) skips onSelect, and
     * 27702 (0x6C36) also skips options.
     */
    public static final void OptionPicker(String title, List options, String selected, qq0 onDismiss, br0 onSelect,
            j00 composer, int changed) {
        composer.e0(-291807795);
        // selected is always compared with composer.f, whatever the caller set in its slot.
        int dirty = ((changed & 0x30) == 0 ? (composer.h(options) ? 32 : 16) | changed : changed)
                | (composer.f(selected) ? 256 : 128);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        // Example: changed 3078 with options and onSelect returning false (16 and 8192) and
        // selected returning false (128) gives 0x2C96. 0x2C96 & 0x2493 = 0x2492 = 9362, so the
        // second argument is false.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            h52.f(onDismiss, null, d11.B(-760810204, new OptionPickerContent(title, options, selected, onSelect, (byte) 6), composer),
                    composer, 390, 2);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new OptionPickerRecomposer(title, options, selected, onDismiss, onSelect, changed);
        }
    }

    /**
     * Badge whose border color is TextColors.primary when selected, else h52.d(4291611852L), and
     * whose background is primary or yv.c. The 18.0F passed to hk2.j sets the outer modifier, and
     * the selected branch adds an 8.0F inner one.
     */
    public static final void SelectionBadge(boolean selected, j00 composer, int changed) {
        composer.e0(-412571936);
        int dirty;
        // A caller that already set bits in slot 0x6, as IconTextRow does with 2 or 4, skips the
        // composer.g comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: IconTextRow passing 2 gives dirty & 3 == 2, so the second argument is false;
        // passing 4 gives 0, so it is true.
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            yk1 modifier = yk1.a;
            bl1 sized = hk2.j(modifier, 18.0F);
            ib2 circle = jb2.a;
            // The sized modifier is clipped with jb2.a before z03.s adds the 1.0F border with the
            // same jb2.a, so clip and border share one shape.
            bl1 bordered = z03.s(j70.l(sized, circle), 1.0F, selected ? TextColors.primary : h52.d(4291611852L), circle);
            long background = selected ? TextColors.primary : yv.c;
            dw0 rectangle = z03.j;
            bl1 boxModifier = j70.i(bordered, background, rectangle);
            ci1 boxPolicy = zn.c(rs0.h, false);
            // The key hash, locals and materialized modifier are captured before composer.g0, then
            // applied right after it.
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, boxModifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            // When composer.S is true the factory goes to composer.k, otherwise composer.p0 is
            // called. Then zz.f, zz.e, zz.g, zz.h and zz.d receive the policy, locals, hash and
            // modifier in that order. Every layout node in this class repeats this sequence.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, zz.f, boxPolicy);
            nu0.I(composer, zz.e, locals);
            nu0.y(composer, hashCode, zz.g);
            nu0.E(composer, zz.h);
            nu0.I(composer, zz.d, materialized);
            // Inner white dot shown only when selected
            if (selected) {
                composer.c0(349651804);
                zn.a(j70.i(j70.l(hk2.j(modifier, 8.0F), circle), yv.c, rectangle), composer, 0);
            } else {
                composer.c0(-2082694648);
            }
            // p(false) closes whichever group (349651804 or -2082694648) was opened above. p(true)
            // closes the node opened by g0.
            composer.p(false);
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new SelectionBadgeRecomposer(selected, changed, (byte) 1);
        }
    }

    /**
     * Row modifier built from onClick over a yv.c background, holding: the oh1.A(iconRes) painter,
     * a column with title (titleSize from av0.B(12)) and subtitle (subtitleSize from av0.B(10)), a
     * SelectionBadge, and a final hk2.m(modifier, 16.0F) element. Only iconRes and selected are
     * compared. Example: with changed 0 the title, subtitle and onClick slots stay 0, dirty &
     * 0x2493 can never equal 9362, and the body always runs.
     */
    public static final void IconTextRow(int iconRes, String title, String subtitle, boolean selected, qq0 onClick,
            j00 composer, int changed) {
        composer.e0(1571256799);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.g(selected) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            yk1 modifier = yk1.a;
            // onClick goes into z03.v over the white, full-width base, as TitledPanel does with
            // its click handler.
            bl1 rowModifier = vh1.O(z03.v(15, onClick, j70.i(hk2.c(modifier, 1.0F), yv.c, z03.j), null, false), 0.0F, 10.0F,
                    8.0F, 10.0F, 1);
            um centerVertically = rs0.n;
            sb2 rowPolicy = rb2.a(l6.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, rowModifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I(composer, setMeasurePolicy, rowPolicy);
            pb setLocals = zz.e;
            nu0.I(composer, setLocals, locals);
            Integer hash = hashCode;
            pb setKeyHash = zz.g;
            nu0.y(composer, hash, setKeyHash);
            r2 checkNode = zz.h;
            nu0.E(composer, checkNode);
            pb setModifier = zz.d;
            nu0.I(composer, setModifier, materialized);
            fv0.b(oh1.A(iconRes, composer), null, hk2.j(vh1.O(modifier, 17.0F, 0.0F, 0.0F, 0.0F, 14), 34.0F), null, null, 0.0F,
                    composer, 440, 120);
            // The text column uses c91(1.0F, true) and its own column policy from kw.a(l6.c_2,
            // rs0.p).
            bl1 textModifier = vh1.O(new c91(1.0F, true), 11.0F, 0.0F, 0.0F, 0.0F, 14);
            mw columnPolicy = kw.a(l6.c_2, rs0.p, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            tz1 locals1 = composer.l();
            bl1 materialized1 = vh1.F(composer, textModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, columnPolicy);
            nu0.I(composer, setLocals, locals1);
            // i32.u replaces the separate nu0.y and nu0.E calls of the outer node, with the same
            // setKeyHash and checkNode.
            i32.u(hashCode1, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized1);
            long titleSize = av0.B(12);
            kv2.b(title, null, h52.d(4283387727L), titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262122);
            long subtitleSize = av0.B(10);
            kv2.b(subtitle, null, h52.d(4285887861L), subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966,
                    0, 262122);
            // This p(true) closes the text column; the one after the badge and the trailing
            // element closes the row.
            composer.p(true);
            // dirty >> 9 & 0xe moves selected's bits into SelectionBadge's first slot: 2048
            // becomes 4 and 1024 becomes 2, so the badge skips its own comparison.
            SelectionBadge(selected, composer, dirty >> 9 & 0xe);
            tu0.i(composer, hk2.m(modifier, 16.0F));
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new IconTextRowRecomposer(iconRes, title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * Passes title, showDivider, onClick and an InputRowContent built from emphasized and value to
     * TitledPanel. Only value, emphasized and, when not defaulted, showDivider are compared here;
     * title and onClick rely on the caller's bits.
     */
    public static final void InputRow(String title, String value, boolean emphasized, boolean showDivider, qq0 onClick,
            j00 composer, int changed, int defaults) {
        composer.e0(-1539828149);
        int dirty = (composer.f(value) ? 32 : 16) | changed | (composer.g(emphasized) ? 256 : 128);
        int dividerDefault = defaults & 8;
        // defaults bit 8 fills slot 0xc00, and inside the body showDivider becomes true whatever
        // value was passed.
        if (dividerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showDivider) ? 2048 : 1024;
        }
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (dividerDefault != 0) {
                showDivider = true;
            }
            // dirty >> 6 & 0x70 maps showDivider's 0x400 or 0x800 to TitledPanel's 0x10 or 0x20;
            // when defaulted, 0xc00 becomes 0x30. 0xd86 (0xc00 | 0x180 | 0x6) fills the content,
            // onClick and title slots, so TitledPanel compares none of those itself.
            TitledPanel(title, showDivider, onClick, d11.B(201885895, new InputRowContent(emphasized, value, (byte) 1), composer),
                    composer, dirty >> 6 & 0x70 | 0xd86, 0);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new InputRowRecomposer(title, value, emphasized, showDivider, onClick, changed, defaults);
        }
    }

    /**
     * Column containing a row and then, when showDivider holds, a 0.5F divider in
     * TextColors.divider. The row has hk2.e(…, 50.0F) over the full-width base, the title with
     * hk2.m(modifier, 88.0F), and then the caller's content invoked with ub2.a. defaults bit 2
     * makes showDivider true and bit 4 makes onClick null inside the body.
     */
    public static final void TitledPanel(String title, boolean showDivider, qq0 onClick, sy content, j00 composer, int changed,
            int defaults) {
        composer.e0(1858813262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dividerDefault = defaults & 2;
        if (dividerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(showDivider) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        qq0 click;
        if (clickDefault != 0) {
            dirty |= 0x180;
            click = onClick;
        } else if ((changed & 0x180) == 0) {
            click = onClick;
            dirty |= composer.h(onClick) ? 256 : 128;
        } else {
            click = onClick;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 0x493 tests the low bits and the 0x10, 0x80 and 0x400 bits; 1170 is 0x492.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (dividerDefault != 0) {
                showDivider = true;
            }
            if (clickDefault != 0) {
                click = null;
            }
            mw columnPolicy = kw.a(l6.c_2, rs0.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            yk1 modifier = yk1.a;
            bl1 materialized = vh1.F(composer, modifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I(composer, setMeasurePolicy, columnPolicy);
            pb setLocals = zz.e;
            nu0.I(composer, setLocals, locals);
            Integer hash = hashCode;
            pb setKeyHash = zz.g;
            nu0.y(composer, hash, setKeyHash);
            r2 checkNode = zz.h;
            nu0.E(composer, checkNode);
            pb setModifier = zz.d;
            nu0.I(composer, setModifier, materialized);
            // The row is clickable only when a click handler is given
            bl1 rowModifier = vh1.M(hk2.e(hk2.c(modifier, 1.0F), 50.0F).e(click != null ? z03.v(15, click, modifier, null, false) : modifier),
                    17.0F, 0.0F, 2);
            um centerVertically = rs0.n;
            sb2 rowPolicy = rb2.a(l6.b, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            tz1 locals1 = composer.l();
            bl1 materialized1 = vh1.F(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, rowPolicy);
            nu0.I(composer, setLocals, locals1);
            i32.u(hashCode1, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized1);
            long titleSize = av0.B(16);
            long titleColor = TextColors.textPrimary;
            kv2.b(title, hk2.m(modifier, 88.0F), titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6030, 0, 262120);
            // The content lambda gets 6 in its first slot and its own bits shifted down: 0x800 >>
            // 6 = 0x20 and 0x400 >> 6 = 0x10.
            Integer contentChanged = 6 | dirty >> 6 & 0x70;
            content.b(ub2.a, composer, contentChanged);
            composer.p(true);
            if (showDivider) {
                composer.c0(-412233178);
                long dividerColor = TextColors.divider;
                j70.b(vh1.M(modifier, 17.0F, 0.0F, 2), 0.5F, dividerColor, composer, 54, 0);
            } else {
                composer.c0(-434837014);
            }
            // p(false) closes the divider group (-412233178 or -434837014); p(true) closes the
            // column.
            composer.p(false);
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new TitledPanelRecomposer(title, showDivider, click, content, changed, defaults);
        }
    }

    /**
     * Column over hk2.c with center alignment rs0.q. It holds a circle filled with primary at
     * alpha 0.08 containing the icon tinted primary, then title (av0.B(15), up0.d) and message
     * (av0.B(13), TextColors.textSecondary), with tu0.i spacers of 14.0F and 6.0F. Only icon and
     * message are compared: callers pass 48 (0x30), which fills the title slot, or 432 (0x1B0),
     * which fills the message slot too.
     */
    public static final void EmptyStatePlaceholder(py0 icon, String title, String message, j00 composer, int changed) {
        composer.e0(-1773738373);
        int dirty1 = (composer.f(icon) ? 4 : 2) | changed;
        // With 432, 0x1B0 & 0x180 = 0x180, so composer.f(message) is not called and the caller's
        // bits stand.
        int dirty = (changed & 0x180) == 0 ? dirty1 | (composer.f(message) ? 256 : 128) : dirty1;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            fl0 fillMaxSize = hk2.c;
            tm centerHorizontally = rs0.q;
            mw columnPolicy = kw.a(l6.d, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, fillMaxSize);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I(composer, setMeasurePolicy, columnPolicy);
            pb setLocals = zz.e;
            nu0.I(composer, setLocals, locals);
            Integer hash = hashCode;
            pb setKeyHash = zz.g;
            nu0.y(composer, hash, setKeyHash);
            r2 checkNode = zz.h;
            nu0.E(composer, checkNode);
            pb setModifier = zz.d;
            nu0.I(composer, setModifier, materialized);
            yk1 modifier = yk1.a;
            bl1 circle = j70.l(hk2.j(modifier, 52.0F), jb2.a);
            long primary = TextColors.primary;
            bl1 boxModifier = j70.i(circle, yv.b(0.08F, primary), z03.j);
            ci1 boxPolicy = zn.c(rs0.h, false);
            int hashCode1 = Long.hashCode(composer.T);
            tz1 locals1 = composer.l();
            bl1 materialized1 = vh1.F(composer, boxModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, boxPolicy);
            nu0.I(composer, setLocals, locals1);
            i32.u(hashCode1, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized1);
            // dirty & 0xe | 0x1b0 forwards the icon's slot bits to by0.a.
            by0.a(icon, null, hk2.j(modifier, 26.0F), primary, composer, dirty & 0xe | 0x1b0, 0);
            composer.p(true);
            tu0.i(composer, hk2.e(modifier, 14.0F));
            long titleSize = av0.B(15);
            up0 medium = up0.d;
            kv2.b(title, null, TextColors.textPrimary, titleSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            tu0.i(composer, hk2.e(modifier, 6.0F));
            long messageSize = av0.B(13);
            // dirty >> 6 & 0xe brings message's 0x80 or 0x100 down to 2 or 4 for the first slot.
            kv2.b(message, null, TextColors.textSecondary, messageSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 6 & 0xe | 0x6000, 0, 262122);
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new EmptyStateRecomposer(icon, title, message, changed);
        }
    }

    /**
     * Search screen. A header holds the bar (icon, text field, clear icon, search text, cancel
     * text) and a progress or divider line. Below it comes a spinner, a start hint, the result
     * list or a no-result hint, then an error dialog and a ClientDetailSheet for the selected
     * client. mode chooses the placeholder and is the value passed with SearchModeEffect, and
     * "phone" enables phone-type names and the phone-type action. query, selectedClient and
     * dialogMessage are remembered; results, searching, hasSearched, detailItems and phoneTypes
     * come from the view model.
     */
    public static final void CustomerSearchScreen(qq0 onCancel, String mode, fr0 onOpenPhoneType, qq0 onDialogConfirm,
            TeamManageViewModel viewModel, j00 composer, int changed) {
        onCancel.getClass();
        composer.e0(-725394887);
        // All four callbacks and mode are compared. 0x2000 fills the viewModel slot, and dirty2
        // later clears it with ~0xe000.
        int dirty = changed | (composer.h(onCancel) ? 4 : 2) | (composer.f(mode) ? 32 : 16) | (composer.h(onOpenPhoneType) ? 256 : 128)
                | (composer.h(onDialogConfirm) ? 2048 : 1024) | 0x2000;
        TeamManageViewModel finalViewModel;
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.Y();
            TeamManageViewModel currentViewModel;
            int dirty2;
            // Same view-model resolution as StatisticsScreen, only with the slot at 0xe000.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty & ~0xe000;
                currentViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                z53 owner = ze1.a(composer);
                if (owner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 viewModelFactory = gt0.r(owner, composer);
                composer.d0(1729797275);
                a50 extras = owner instanceof hv0 ? ((hv0) owner).d() : y40.b;
                r53 created = nu0.M(TeamManageViewModel.class, owner, viewModelFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (TeamManageViewModel) created;
                dirty2 = dirty & ~0xe000;
            }
            composer.q();
            Object rememberedQuery = composer.Q();
            String displayName = "";
            cg empty = d00.a;
            // query starts as an empty string held by oh1.z and is built only once.
            if (rememberedQuery == empty) {
                rememberedQuery = oh1.z("");
                composer.m0(rememberedQuery);
            }
            uo1 query = (uo1) rememberedQuery;
            uo1 results = gt0.p(currentViewModel.searchResults, composer);
            io2 searching = gt0.p(currentViewModel.searching, composer);
            io2 searched = gt0.p(currentViewModel.hasSearched, composer);
            io2 details = gt0.p(currentViewModel.detailItems, composer);
            uo1 phoneTypes = gt0.p(currentViewModel.phoneTypes, composer);
            Object rememberedSelected = composer.Q();
            if (rememberedSelected == empty) {
                // selectedClient and dialogMessage both start as null holders; a non-null value is
                // what shows the sheet and the error dialog further down.
                rememberedSelected = oh1.z(null);
                composer.m0(rememberedSelected);
            }
            uo1 selectedClient = (uo1) rememberedSelected;
            Object rememberedDialog = composer.Q();
            if (rememberedDialog == empty) {
                rememberedDialog = oh1.z(null);
                composer.m0(rememberedDialog);
            }
            uo1 dialogMessage = (uo1) rememberedDialog;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // dr.b(null, composer, 1) yields resultHandler. It is wrapped in InvokeCallback for
            // SearchField and also goes to the list content and both ClientAction instances.
            br0 resultHandler = dr.b(null, composer, 1);
            boolean handlerChanged = composer.f(resultHandler);
            Object rememberedCallback = composer.Q();
            if (handlerChanged || rememberedCallback == empty) {
                rememberedCallback = new InvokeCallback(resultHandler, (byte) 2);
                composer.m0(rememberedCallback);
            }
            // 8 | dirty2 >> 6 & 0x70 passes onDialogConfirm's 0x400 or 0x800 as 0x10 or 0x20, and
            // defaults 0 keeps both callbacks. So this screen's dialog messages go to
            // MessageDialog, unlike the other screens.
            SearchField(currentViewModel, onDialogConfirm, (qq0) rememberedCallback, composer, 8 | dirty2 >> 6 & 0x70, 0);
            xm2 keyboard = (xm2) composer.j(x00.p);
            Object rememberedFocus = composer.Q();
            if (rememberedFocus == empty) {
                rememberedFocus = new go0();
                composer.m0(rememberedFocus);
            }
            go0 focusRequester = (go0) rememberedFocus;
            boolean vmChanged = composer.h(currentViewModel);
            int modeDirty = dirty2 & 0x70;
            // modeDirty == 32 means composer.f(mode) returned true. Together with
            // composer.h(currentViewModel) it decides whether SearchModeEffect is rebuilt.
            boolean modeInvalid = vmChanged | modeDirty == 32;
            Object modeEffect = composer.Q();
            if (modeInvalid || modeEffect == empty) {
                modeEffect = new SearchModeEffect(currentViewModel, mode, null, (byte) 1);
                composer.m0(modeEffect);
            }
            h52.l(composer, (fr0) modeEffect, mode);
            // FocusRequestEffect is built only the first time and passed with the constant b23.a.
            // It holds the same focusRequester that the text field's modifier receives.
            Object focusEffect = composer.Q();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusRequester, null, (byte) 10);
                composer.m0(focusEffect);
            }
            h52.l(composer, (fr0) focusEffect, b23.a);
            // String.equals is case-sensitive: only exactly "phone" selects the first placeholder,
            // and any other mode selects the second.
            String placeholder = mode.equals("phone") ? "\u641c\u7d22\u53f7\u7801\u3001\u59d3\u540d\u6216\u5907\u6ce8"
                    : "\u641c\u7d22\u5ba2\u6237\u59d3\u540d\u3001\u53f7\u7801\u6216\u5907\u6ce8";
            fl0 fillMaxSize = hk2.c;
            long background = TextColors.background;
            dw0 rectangle = z03.j;
            bl1 screenModifier = j70.i(fillMaxSize, background, rectangle);
            bg top = l6.c_2;
            tm start = rs0.p;
            mw columnPolicy = kw.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, screenModifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I(composer, setMeasurePolicy, columnPolicy);
            pb setLocals = zz.e;
            nu0.I(composer, setLocals, locals);
            Integer hash = hashCode;
            pb setKeyHash = zz.g;
            nu0.y(composer, hash, setKeyHash);
            r2 checkNode = zz.h;
            nu0.E(composer, checkNode);
            pb setModifier = zz.d;
            nu0.I(composer, setModifier, materialized);
            yk1 modifier = yk1.a;
            bl1 headerWidth = hk2.c(modifier, 1.0F);
            long white = yv.c;
            bl1 headerModifier = j70.i(headerWidth, white, rectangle);
            mw headerPolicy = kw.a(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            tz1 locals1 = composer.l();
            bl1 materialized1 = vh1.F(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, headerPolicy);
            nu0.I(composer, setLocals, locals1);
            i32.u(hashCode1, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized1);
            bl1 barModifier = vh1.O(hk2.e(w2.R(hk2.c(modifier, 1.0F)), 52.0F), 12.0F, 0.0F, 4.0F, 0.0F, 10);
            um centerVertically = rs0.n;
            ag startArrangement = l6.b;
            sb2 barPolicy = rb2.a(startArrangement, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            tz1 locals2 = composer.l();
            bl1 materialized2 = vh1.F(composer, barModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, barPolicy);
            nu0.I(composer, setLocals, locals2);
            i32.u(hashCode2, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized2);
            if (!(1.0F > 0.0)) {
                c01.a("invalid weight; must be greater than zero");
            }
            // Search box: c91 weight 1, hk2.e(…, 38.0F), clipped with jb2.a(10.0F), and filled
            // with TextColors.inputBackground.
            bl1 fieldShape = j70.l(hk2.e(new c91(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 38.0F), jb2.a(10.0F));
            long inputBackground = TextColors.inputBackground;
            bl1 fieldModifier = vh1.M(j70.i(fieldShape, inputBackground, rectangle), 10.0F, 0.0F, 2);
            sb2 fieldPolicy = rb2.a(startArrangement, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            tz1 locals3 = composer.l();
            bl1 materialized3 = vh1.F(composer, fieldModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, fieldPolicy);
            nu0.I(composer, setLocals, locals3);
            i32.u(hashCode3, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized3);
            py0 searchIcon = fv0.w();
            long hint = TextColors.textHint;
            bl1 iconModifier = hk2.j(modifier, 18.0F);
            // The icon's SearchClickAction (byte 0) is rebuilt when mode, the x00.p keyboard value
            // or the view model compared true. The search text's action (byte 1) below uses the
            // same inputs. Both carry the query holder.
            boolean searchInvalid = modeDirty == 32 | (composer.f(keyboard) | composer.h(currentViewModel));
            Object searchClick = composer.Q();
            xm2 keyboard1;
            if (!searchInvalid && searchClick != empty) {
                keyboard1 = keyboard;
            } else {
                keyboard1 = keyboard;
                SearchClickAction action = new SearchClickAction(keyboard1, currentViewModel, mode, query, (byte) 0);
                composer.m0(action);
                searchClick = action;
            }
            by0.a(searchIcon, "\u641c\u7d22", z03.v(15, (qq0) searchClick, iconModifier, null, false), hint, composer, 48, 0);
            String value = (String) query.getValue();
            if (!(1.0F > 0.0)) {
                c01.a("invalid weight; must be greater than zero");
            }
            bl1 inputModifier = vh1.u(vh1.M(new c91(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 8.0F, 0.0F, 2),
                    focusRequester);
            long textSize = av0.B(15);
            long textColor = TextColors.textPrimary;
            // textStyle combines TextColors.textPrimary with textSize from av0.B(15); the cursor
            // brush an2 uses TextColors.primary.
            ew2 textStyle = new ew2(textColor, textSize, null, 0L, 0, 0L, 16777212);
            long primary;
            an2 cursorBrush = new an2(primary = TextColors.primary);
            s51 keyboardOptions = new s51(0, 3, 119);
            // The keyboard-action SelectionHandler has the same rebuild inputs as the search
            // clicks. It becomes onSearch, the second argument of r51.
            boolean imeInvalid = composer.f(keyboard1) | composer.h(currentViewModel) | modeDirty == 32;
            Object imeAction = composer.Q();
            if (!imeInvalid && imeAction != empty) {
                finalViewModel = currentViewModel;
            } else {
                finalViewModel = currentViewModel;
                SelectionHandler handler = new SelectionHandler(keyboard1, finalViewModel, mode, query, (byte) 5);
                composer.m0(handler);
                imeAction = handler;
            }
            br0 onSearch = (br0) imeAction;
            r51 keyboardActions = new r51(null, onSearch, 47);
            // ValueChangeHandler depends only on query, so it is built once while the cached value
            // is d00.a.
            Object valueChange = composer.Q();
            if (valueChange == empty) {
                valueChange = new ValueChangeHandler(query, (byte) 12);
                composer.m0(valueChange);
            }
            // tl.a gets the query text, the focusRequester-bearing modifier, the style, the
            // keyboard options and actions, the cursor brush and a PlaceholderContent that also
            // reads query.
            tl.a(value, (br0) valueChange, inputModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
                    null, null, null, cursorBrush, d11.B(880991914, new PlaceholderContent(placeholder, query, (byte) 5), composer),
                    composer, 102236208, 196608, 15896);
            // Clear button appears only while the query is not empty
            if (((String) query.getValue()).length() > 0) {
                composer.c0(-651141968);
                py0 clearIcon = m21.p();
                long secondary = TextColors.textSecondary;
                // The clear icon's modifier is clipped with jb2.a and filled with
                // h52.d(4293322987L); ClientDeleteAction with byte 22 on query is built once.
                bl1 clearModifier = j70.i(j70.l(hk2.j(modifier, 20.0F), jb2.a), h52.d(4293322987L), rectangle);
                Object clear = composer.Q();
                if (clear == empty) {
                    clear = new ClientDeleteAction(query, (byte) 22);
                    composer.m0(clear);
                }
                by0.a(clearIcon, "\u6e05\u7a7a", vh1.K(z03.v(15, (qq0) clear, clearModifier, null, false), 3.0F), secondary,
                        composer, 48, 0);
            } else {
                composer.c0(-661399403);
            }
            composer.p(false);
            composer.p(true);
            long searchSize = av0.B(15);
            up0 medium = up0.d;
            boolean clickInvalid = composer.f(keyboard1) | composer.h(finalViewModel) | modeDirty == 32;
            Object searchText = composer.Q();
            if (clickInvalid || searchText == empty) {
                SearchClickAction action = new SearchClickAction(keyboard1, finalViewModel, mode, query, (byte) 1);
                composer.m0(action);
                searchText = action;
            }
            kv2.b("\u641c\u7d22", vh1.L(z03.v(15, (qq0) searchText, modifier, null, false), 10.0F, 12.0F), primary, searchSize,
                    medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            long cancelSize = av0.B(15);
            // onCancel is used directly in z03.v; it is never wrapped or cached.
            bl1 cancelModifier = vh1.N(z03.v(15, onCancel, modifier, null, false), 2.0F, 12.0F, 8.0F, 12.0F);
            // phoneTypeAction stays null unless mode is phone and ModelsKt.findFor finds a type
            // for the selected client.
            qq0 phoneTypeAction = null;
            kv2.b("\u53d6\u6d88", cancelModifier, hint, cancelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262120);
            composer.p(true);
            // While searching, v42.c receives primary over inputBackground with hk2.e(…, 2.0F).
            // Otherwise a j70.b divider of 0.5F in TextColors.divider is used.
            if ((Boolean) searching.getValue()) {
                composer.c0(145146141);
                v42.c(hk2.e(hk2.c(modifier, 1.0F), 2.0F), primary, inputBackground, 0, 0.0F, composer, 6);
                composer.p(false);
            } else {
                composer.c0(145369930);
                j70.b(null, 0.5F, TextColors.divider, composer, 48, 1);
                composer.p(false);
            }
            composer.p(true);
            io2 resultList;
            // Four exclusive states, checked in order. Searching with no results gives a spinner.
            // Otherwise, no search yet gives the start hint with placeholder as its message.
            // Otherwise, non-empty results give the list; otherwise the no-result hint. Results
            // that exist while searching fall through to the later checks and stay listed.
            if ((Boolean) searching.getValue() && ((List) results.getValue()).isEmpty()) {
                composer.c0(78768504);
                ci1 boxPolicy = zn.c(rs0.h, false);
                int hashCode4 = Long.hashCode(composer.T);
                tz1 locals4 = composer.l();
                bl1 materialized4 = vh1.F(composer, fillMaxSize);
                composer.g0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                nu0.I(composer, setMeasurePolicy, boxPolicy);
                nu0.I(composer, setLocals, locals4);
                i32.u(hashCode4, composer, setKeyHash, composer, checkNode);
                nu0.I(composer, setModifier, materialized4);
                v42.a(hk2.j(modifier, 32.0F), primary, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.p(true);
                composer.p(false);
                resultList = results;
            } else if (!(Boolean) searched.getValue()) {
                composer.c0(79009777);
                // 48 fills the title slot of EmptyStatePlaceholder, so only icon and placeholder
                // are compared.
                EmptyStatePlaceholder(dv0.k(), "\u8f93\u5165\u5173\u952e\u8bcd\u5f00\u59cb\u641c\u7d22", placeholder, composer, 48);
                composer.p(false);
                resultList = results;
            } else if (!((List) results.getValue()).isEmpty()) {
                composer.c0(79481473);
                bl1 listModifier = j70.i(fillMaxSize, white, rectangle);
                // The list content is rebuilt when results, mode, phoneTypes, resultHandler, the
                // view model or onOpenPhoneType ((dirty2 & 0x380) == 256) compared true. It also
                // receives selectedClient.
                boolean listInvalid = composer.f(results) | modeDirty == 32 | composer.f(phoneTypes) | composer.f(resultHandler)
                        | composer.h(finalViewModel) | (dirty2 & 0x380) == 256;
                Object listContent = composer.Q();
                if (!listInvalid && listContent != empty) {
                    resultList = results;
                } else {
                    listContent = new ResultListContent(results, mode, resultHandler, finalViewModel, phoneTypes, onOpenPhoneType,
                            selectedClient, (byte) 3);
                    resultList = results;
                    composer.m0(listContent);
                }
                br0 content = (br0) listContent;
                // tu0.b receives the list content as br0 and the white full-size listModifier.
                tu0.b(6, 510, null, null, null, composer, null, content, null, listModifier, null, false);
                composer.p(false);
            } else {
                composer.c0(79233256);
                EmptyStatePlaceholder(dv0.k(), "\u672a\u627e\u5230\u76f8\u5173\u7ed3\u679c",
                        "\u6362\u4e2a\u59d3\u540d\u3001\u53f7\u7801\u6216\u5907\u6ce8\u518d\u8bd5\u8bd5", composer, 432);
                composer.p(false);
                resultList = results;
            }
            boolean enabled = true;
            composer.p(true);
            // A non-null dialogMessage goes to l6.z with an ErrorClearAction on the same holder as
            // its dismiss.
            if ((String) dialogMessage.getValue() != null) {
                composer.c0(2043472054);
                String message = (String) dialogMessage.getValue();
                Object dismiss = composer.Q();
                if (dismiss == empty) {
                    dismiss = new ErrorClearAction(dialogMessage, (byte) 10);
                    composer.m0(dismiss);
                }
                l6.z(message, (qq0) dismiss, null, composer, 48, 4);
            } else {
                composer.c0(2029834441);
            }
            composer.p(false);
            // Refresh the selected client with its current copy from the result list
            ClientItem client = (ClientItem) selectedClient.getValue();
            if (client != null) {
                // The loop leaves candidate as the first result with the same getId(), or null.
                // With no match the held client is kept, so the sheet still renders for a client
                // absent from the current results.
                Iterator iterator = ((List) resultList.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ClientItem) candidate).getId() != client.getId());
                ClientItem item = (ClientItem) candidate;
                if (item != null) {
                    client = item;
                }
            } else {
                client = null;
            }
            // A null client emits only the empty 2043668314 group and no ClientDetailSheet.
            if (client == null) {
                composer.c0(2043668314);
                composer.p(false);
            } else {
                composer.c0(2043668315);
                List detailList = (List) details.getValue();
                // displayName stays "" unless mode is phone and phoneTypes is non-empty; then
                // ModelsKt.displayNameOf computes it for this client.
                if (mode.equals("phone") && !((List) phoneTypes.getValue()).isEmpty()) {
                    displayName = ModelsKt.displayNameOf((List) phoneTypes.getValue(), client);
                }
                Object close = composer.Q();
                if (close == empty) {
                    close = new ClientDeleteAction(selectedClient, (byte) 21);
                    composer.m0(close);
                }
                qq0 onClose = (qq0) close;
                // ClientAction for onCall is rebuilt when resultHandler, the view model or the
                // client compared true. The phone, delete and type actions below also include the
                // client in their checks.
                boolean callInvalid = composer.f(resultHandler) | composer.h(finalViewModel) | composer.h(client);
                Object call = composer.Q();
                if (callInvalid || call == empty) {
                    call = new ClientAction(client, resultHandler, finalViewModel);
                    composer.m0(call);
                }
                qq0 onCall = (qq0) call;
                boolean clientChanged = composer.h(client);
                Object phone = composer.Q();
                if (clientChanged || phone == empty) {
                    // ClientPhoneAction receives dialogMessage, the holder that drives the error
                    // dialog above.
                    phone = new ClientPhoneAction(client, dialogMessage, (byte) 2);
                    composer.m0(phone);
                }
                qq0 onPhone = (qq0) phone;
                boolean vmChanged1 = composer.h(finalViewModel);
                Object update = composer.Q();
                if (vmChanged1 || update == empty) {
                    update = new ViewModelCallback(finalViewModel, selectedClient, (byte) 0);
                    composer.m0(update);
                }
                br0 onUpdate = (br0) update;
                boolean deleteInvalid = composer.h(finalViewModel) | composer.h(client);
                Object delete = composer.Q();
                if (deleteInvalid || delete == empty) {
                    // The delete action gets the view model, the client and selectedClient.
                    delete = new ClientAction(finalViewModel, client, selectedClient, (byte) 22);
                    composer.m0(delete);
                }
                qq0 onDelete = (qq0) delete;
                if (mode.equals("phone") && ModelsKt.findFor((List) phoneTypes.getValue(), client) != null) {
                    composer.c0(1698040837);
                    // typeInvalid includes onOpenPhoneType's slot: when (dirty2 & 0x380) == 256,
                    // enabled, which is always true here, is OR-ed in.
                    boolean typeInvalid = composer.f(phoneTypes) | ((dirty2 & 0x380) != 256 ? false : enabled) | composer.h(client);
                    Object type = composer.Q();
                    if (typeInvalid || type == empty) {
                        PhoneTypeAction typeAction = new PhoneTypeAction(client, onOpenPhoneType, phoneTypes, selectedClient, (byte) 10);
                        composer.m0(typeAction);
                        type = typeAction;
                    }
                    phoneTypeAction = (qq0) type;
                    composer.p(false);
                } else {
                    composer.c0(1698068085);
                    composer.p(false);
                }
                // ClientDetailSheet receives three false flags, the six callbacks and 0x180000 |
                // ClientItem.$stable. phoneTypeAction may be null.
                ClientDetailSheetKt.ClientDetailSheet(client, detailList, false, false, false, displayName, onClose, onCall,
                        onPhone, onUpdate, onDelete, phoneTypeAction, composer, 0x180000 | ClientItem.$stable, 28);
                composer.p(false);
            }
        } else {
            composer.W();
            finalViewModel = viewModel;
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new CustomerSearchRecomposer(onCancel, mode, onOpenPhoneType, onDialogConfirm, finalViewModel, changed);
        }
    }

    /**
     * Finds the PhoneType matching client in phoneTypes and does nothing when there is none.
     * Otherwise it clears selectedClient first, then calls onOpenPhoneType with the type's id and
     * a label. A null name becomes "". When cp2.p0(name) is true, getUnclassified() picks one of
     * two fixed labels; otherwise the name itself is sent.
     */
    public static final void selectPhoneType(fr0 onOpenPhoneType, uo1 selectedClient, io2 phoneTypes, ClientItem client) {
        PhoneType type = ModelsKt.findFor((List) phoneTypes.getValue(), client);
        if (type == null) {
            return;
        }
        selectedClient.setValue(null);
        Integer id = type.getId();
        String name = type.getName();
        if (name == null) {
            name = "";
        }
        onOpenPhoneType.invoke(id, cp2.p0(name) ? type.getUnclassified() ? "\u672a\u5206\u7c7b" : "\u53f7\u7801\u5e93" : name);
    }

    /**
     * When a keyboard is given, calls a() on it cast to e90. Then hands a SearchRestartTask built
     * from the query text, the view model and mode to viewModel.launch.
     */
    public static final void restartSearch(xm2 keyboard, TeamManageViewModel viewModel, String mode, uo1 query) {
        if (keyboard != null) {
            ((e90) keyboard).a();
        }
        String value = (String) query.getValue();
        // query must hold a non-null string: getClass() on null throws NullPointerException after
        // the keyboard call but before anything is launched.
        value.getClass();
        viewModel.launch(new SearchRestartTask(value, viewModel, mode, null));
    }

    /**
     * Settings screen: l6.r with a fixed title and SettingsContent, which gets all five click
     * callbacks, the view model and both dialog flags. When showInviteDialog is true, an l6.f
     * dialog shows InviteCodeInputContent and confirms through InviteCodeConfirmAction. When
     * showValueDialog is true, ValueDialog gets SettingsStore.currentValue() and a
     * ViewModelCallback. Four callbacks throw on null at the start; onExtraClick is not checked.
     */
    public static final void SettingsScreen(qq0 onBack, fr0 onItemClick, qq0 onPrimaryClick, qq0 onSecondaryClick,
            qq0 onExtraClick, TeamManageViewModel viewModel, j00 composer, int changed) {
        onBack.getClass();
        onItemClick.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        composer.e0(-2038122733);
        // 0x10000 fills the viewModel slot; dirty2 clears it with ~0x70000. 74898 is 0x12492.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16)
                | (composer.h(onPrimaryClick) ? 256 : 128) | (composer.h(onSecondaryClick) ? 2048 : 1024)
                | (composer.h(onExtraClick) ? 16384 : 8192) | 0x10000;
        TeamManageViewModel finalViewModel;
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.Y();
            int dirty2;
            TeamManageViewModel currentViewModel;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty & ~0x70000;
                currentViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                z53 owner = ze1.a(composer);
                if (owner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 viewModelFactory = gt0.r(owner, composer);
                composer.d0(1729797275);
                a50 extras = owner instanceof hv0 ? ((hv0) owner).d() : y40.b;
                r53 created = nu0.M(TeamManageViewModel.class, owner, viewModelFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (TeamManageViewModel) created;
                dirty2 = dirty & ~0x70000;
            }
            composer.q();
            // SearchField with defaults 6, as in StatisticsScreen, so dialog messages take its
            // StateEffect path.
            SearchField(currentViewModel, null, null, composer, 8, 6);
            Object rememberedInvite = composer.Q();
            cg empty = d00.a;
            if (rememberedInvite == empty) {
                // Three holders, each built once: invite dialog flag false, invite code "", value
                // dialog flag false.
                rememberedInvite = oh1.z(Boolean.FALSE);
                composer.m0(rememberedInvite);
            }
            uo1 showInviteDialog = (uo1) rememberedInvite;
            Object rememberedCode = composer.Q();
            if (rememberedCode == empty) {
                rememberedCode = oh1.z("");
                composer.m0(rememberedCode);
            }
            uo1 inviteCode = (uo1) rememberedCode;
            Object rememberedValueDialog = composer.Q();
            if (rememberedValueDialog == empty) {
                rememberedValueDialog = oh1.z(Boolean.FALSE);
                composer.m0(rememberedValueDialog);
            }
            uo1 showValueDialog = (uo1) rememberedValueDialog;
            finalViewModel = currentViewModel;
            // dirty2 << 3 & 0x70 moves onBack's bits to l6.r's second slot; 0xc06 is OR-ed as a
            // constant.
            l6.r("\u8bbe\u7f6e", onBack, null, d11.B(1083815601, new SettingsContent(onExtraClick, onSecondaryClick, onItemClick,
                    finalViewModel, onPrimaryClick, showInviteDialog, showValueDialog), composer), composer,
                    dirty2 << 3 & 0x70 | 0xc06, 4);
            if ((Boolean) showInviteDialog.getValue()) {
                composer.c0(239930613);
                Object dismiss = composer.Q();
                if (dismiss == empty) {
                    dismiss = new ClientDeleteAction(showInviteDialog, (byte) 24);
                    composer.m0(dismiss);
                }
                qq0 onDismiss = (qq0) dismiss;
                boolean vmChanged = composer.h(finalViewModel);
                Object confirm = composer.Q();
                if (vmChanged || confirm == empty) {
                    // InviteCodeConfirmAction is rebuilt only with a new view model. It gets
                    // inviteCode and showInviteDialog, the same flag the dismiss action with byte
                    // 24 holds.
                    confirm = new InviteCodeConfirmAction(finalViewModel, inviteCode, showInviteDialog, (byte) 2);
                    composer.m0(confirm);
                }
                l6.f("\u8865\u586b\u63a8\u5e7f\u7801", onDismiss, null, null, (qq0) confirm, null,
                        d11.B(-119090224, new InviteCodeInputContent(inviteCode, (byte) 15), composer), composer, 1572918, 44);
            } else {
                composer.c0(223089615);
            }
            composer.p(false);
            if ((Boolean) showValueDialog.getValue()) {
                composer.c0(240139894);
                // getClass() throws on a null settings field before the static
                // SettingsStore.currentValue() is read.
                finalViewModel.settings.getClass();
                int current = SettingsStore.currentValue();
                Object dismiss = composer.Q();
                if (dismiss == empty) {
                    dismiss = new ClientDeleteAction(showValueDialog, (byte) 25);
                    composer.m0(dismiss);
                }
                qq0 onDismiss = (qq0) dismiss;
                boolean vmChanged = composer.h(finalViewModel);
                Object select = composer.Q();
                if (vmChanged || select == empty) {
                    // The selection callback gets showValueDialog, so the dialog's own holder is
                    // reachable from both dismiss and select.
                    select = new ViewModelCallback(finalViewModel, showValueDialog, (byte) 1);
                    composer.m0(select);
                }
                ValueDialogKt.ValueDialog(current, onDismiss, (br0) select, composer, 48);
            } else {
                composer.c0(223089615);
            }
            composer.p(false);
        } else {
            composer.W();
            finalViewModel = viewModel;
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRecomposer(onBack, onItemClick, onPrimaryClick, onSecondaryClick, onExtraClick, finalViewModel,
                    changed);
        }
    }

    /**
     * Profile screen. Five remembered strings (nickname, sex, province, city, industry) are handed
     * with the profile to ProfileSyncEffect and to ProfileContent, and are set by the pickers
     * below. activePicker holds a Gender or null and decides which OptionPicker appears. The city
     * list from the asset city_data.json is computed once and given to the province select
     * handler.
     */
    public static final void UserProfileScreen(qq0 onBack, TeamManageViewModel viewModel, j00 composer, int changed) {
        onBack.getClass();
        composer.e0(-1173566633);
        // 0x10 fills the viewModel slot, matching StatisticsScreen's layout of slots and its 0x13
        // test.
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | 0x10;
        TeamManageViewModel currentViewModel;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            composer.Y();
            int dirty2;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                z53 owner = ze1.a(composer);
                if (owner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 viewModelFactory = gt0.r(owner, composer);
                composer.d0(1729797275);
                a50 extras = owner instanceof hv0 ? ((hv0) owner).d() : y40.b;
                r53 created = nu0.M(TeamManageViewModel.class, owner, viewModelFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (TeamManageViewModel) created;
                dirty2 = dirty & ~0x70;
            }
            composer.q();
            SearchField(currentViewModel, null, null, composer, 8, 6);
            uo1 profile = gt0.p(currentViewModel.profile, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object rememberedNickname = composer.Q();
            cg empty = d00.a;
            if (rememberedNickname == empty) {
                rememberedNickname = oh1.z("");
                composer.m0(rememberedNickname);
            }
            uo1 nickname = (uo1) rememberedNickname;
            Object rememberedSex = composer.Q();
            if (rememberedSex == empty) {
                rememberedSex = oh1.z("");
                composer.m0(rememberedSex);
            }
            uo1 sex = (uo1) rememberedSex;
            Object rememberedProvince = composer.Q();
            if (rememberedProvince == empty) {
                rememberedProvince = oh1.z("");
                composer.m0(rememberedProvince);
            }
            uo1 province = (uo1) rememberedProvince;
            Object rememberedCity = composer.Q();
            if (rememberedCity == empty) {
                rememberedCity = oh1.z("");
                composer.m0(rememberedCity);
            }
            uo1 city = (uo1) rememberedCity;
            Object rememberedIndustry = composer.Q();
            if (rememberedIndustry == empty) {
                rememberedIndustry = oh1.z("");
                composer.m0(rememberedIndustry);
            }
            uo1 industry = (uo1) rememberedIndustry;
            Object rememberedPicker = composer.Q();
            if (rememberedPicker == empty) {
                rememberedPicker = oh1.z(null);
                composer.m0(rememberedPicker);
            }
            uo1 activePicker = (uo1) rememberedPicker;
            Object rememberedCities = composer.Q();
            // bi0.a is the fallback list for any failure and for a null parse result.
            bi0 emptyList = bi0.a;
            // Reads the bundled city list once; any failure yields an empty list
            if (rememberedCities == empty) {
                Object result;
                done: {
                    Throwable error;
                    failed: {
                        BufferedReader reader;
                        try {
                            // The stream is wrapped with charset at.a and a BufferedReader of
                            // 8192; a failure to open lands in error.
                            InputStream stream = context.getAssets().open("city_data.json");
                            stream.getClass();
                            Charset charset = at.a;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            reader = new BufferedReader(streamReader, 8192);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        String json;
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            // Copies the whole reader into a StringWriter in 8192-char chunks
                            // until read returns -1.
                            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                writer.write(buffer, 0, read);
                            }
                            json = writer.toString();
                            json.getClass();
                        } catch (Throwable e) {
                            // On a read failure, n21.n receives the reader and the exception
                            // before the rethrow. Whatever escapes becomes error.
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    n21.n(reader, e);
                                    throw rethrown;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            // The reader is closed before parsing. mu0.d then parses json as the
                            // type from b13.a(h52.class).b, and a null result becomes emptyList.
                            reader.close();
                            Type type = b13.a(h52.class).b;
                            result = (List) new mu0().d(json, new b13<>(type));
                            if (result == null) {
                                result = emptyList;
                            }
                            break done;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // An error is wrapped in u92, and the next statement maps any u92 to emptyList
                    // before caching.
                    result = new u92(error);
                }
                rememberedCities = (List) (result instanceof u92 ? emptyList : result);
                composer.m0(rememberedCities);
            }
            Iterable cities = (List) rememberedCities;
            boolean vmChanged = composer.h(currentViewModel);
            Object loadEffect = composer.Q();
            if (vmChanged || loadEffect == empty) {
                // ProfileLoadEffect is passed with the constant b23.a and rebuilt only with a new
                // view model.
                loadEffect = new ProfileLoadEffect(currentViewModel, null, (byte) 2);
                composer.m0(loadEffect);
            }
            h52.l(composer, (fr0) loadEffect, b23.a);
            // Seven profile fields form the keys passed to h52.o. profile.getValue() must be
            // non-null: a null profile throws NullPointerException at getId().
            Object[] keys = {((UserProfile) profile.getValue()).getId(), ((UserProfile) profile.getValue()).getNickname(),
                    ((UserProfile) profile.getValue()).getSex(), ((UserProfile) profile.getValue()).getProvince(),
                    ((UserProfile) profile.getValue()).getCity(), ((UserProfile) profile.getValue()).getIndustry(),
                    ((UserProfile) profile.getValue()).getPhone()};
            boolean profileChanged = composer.f(profile);
            Object syncEffect = composer.Q();
            if (profileChanged || syncEffect == empty) {
                // ProfileSyncEffect is rebuilt when composer.f(profile) is true. It receives the
                // profile and the five editable holders.
                syncEffect = new ProfileSyncEffect(profile, nickname, sex, province, city, industry, null);
                composer.m0(syncEffect);
            }
            h52.o(keys, (fr0) syncEffect, composer);
            l6.r("\u4e2a\u4eba\u8d44\u6599", onBack, null,
                    d11.B(-996130571, new ProfileContent(currentViewModel, nickname, profile, sex, activePicker, province, city,
                            industry), composer), composer, dirty2 << 3 & 0x70 | 0xc06, 4);
            // The Gender is mapped through am1's switch table. null gives -1 and no picker, 1 the
            // two-option sex picker, 2 the industry picker, 3 the province picker and 4 the city
            // picker. Any other index ends its group, calls hx0.c() and returns.
            Gender picker = (Gender) activePicker.getValue();
            int pickerIndex;
            if (picker == null) {
                pickerIndex = -1;
            } else {
                pickerIndex = am1.$SwitchMap$unnamed$Gender[picker.ordinal()];
            }
            if (pickerIndex != -1) {
                if (pickerIndex != 1) {
                    if (pickerIndex != 2) {
                        if (pickerIndex != 3) {
                            if (pickerIndex != 4) {
                                composer.c0(1778980951);
                                composer.p(false);
                                hx0.c();
                                return;
                            }
                            composer.c0(-685496385);
                            Iterator iterator = cities.iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                c.k();
                                return;
                            }
                            // In this branch the options list is the single fixed entry from
                            // vh1.C. ValueChangeHandler(city, activePicker) is rebuilt when
                            // composer.h(emptyList) is true.
                            List options = vh1.C("\u8bf7\u5148\u9009\u62e9\u7701\u4efd");
                            String selectedCity = (String) city.getValue();
                            Object dismiss = composer.Q();
                            if (dismiss == empty) {
                                dismiss = new ClientDeleteAction(activePicker, (byte) 29);
                                composer.m0(dismiss);
                            }
                            qq0 onDismiss = (qq0) dismiss;
                            // 3078 leaves both options and onSelect to be compared by
                            // OptionPicker.
                            boolean listChanged = composer.h(emptyList);
                            Object select = composer.Q();
                            if (listChanged || select == empty) {
                                select = new ValueChangeHandler(city, activePicker);
                                composer.m0(select);
                            }
                            OptionPicker("\u9009\u62e9\u57ce\u5e02", options, selectedCity, onDismiss, (br0) select, composer, 3078);
                            composer.p(false);
                        } else {
                            composer.c0(1778990794);
                            ArrayList options = new ArrayList<>(vv.c0(cities, 10));
                            Iterator iterator = cities.iterator();
                            if (iterator.hasNext()) {
                                iterator.next().getClass();
                                c.k();
                                return;
                            }
                            String selectedProvince = (String) province.getValue();
                            Object dismiss = composer.Q();
                            if (dismiss == empty) {
                                dismiss = new ClientDeleteAction(activePicker, (byte) 28);
                                composer.m0(dismiss);
                            }
                            qq0 onDismiss = (qq0) dismiss;
                            // SelectionHandler gets the city list along with province, city and
                            // activePicker. It is rebuilt when composer.h(cities) is true.
                            boolean citiesChanged = composer.h(cities);
                            Object select = composer.Q();
                            if (citiesChanged || select == empty) {
                                select = new SelectionHandler(cities, province, city, activePicker, (byte) 6);
                                composer.m0(select);
                            }
                            OptionPicker("\u9009\u62e9\u7701\u4efd", options, selectedProvince, onDismiss, (br0) select, composer, 3078);
                            composer.p(false);
                        }
                    } else {
                        composer.c0(1778985338);
                        String selectedIndustry = (String) industry.getValue();
                        Object dismiss = composer.Q();
                        if (dismiss == empty) {
                            dismiss = new ClientDeleteAction(activePicker, (byte) 27);
                            composer.m0(dismiss);
                        }
                        qq0 onDismiss = (qq0) dismiss;
                        Object select = composer.Q();
                        if (select == empty) {
                            // OptionSelectAction with byte 3 writes through industry and
                            // activePicker and needs no rebuild inputs.
                            select = new OptionSelectAction(industry, activePicker, (byte) 3);
                            composer.m0(select);
                        }
                        br0 onSelect = (br0) select;
                        // 27654 tells OptionPicker not to compare onSelect, which here is built
                        // once with no inputs.
                        OptionPicker("\u8bf7\u9009\u62e9\u884c\u4e1a", CommonComponents.industryCategories, selectedIndustry,
                                onDismiss, onSelect, composer, 27654);
                        composer.p(false);
                    }
                } else {
                    composer.c0(1778981330);
                    List options = vh1.D(new String[]{"\u7537", "\u5973"});
                    String selectedSex = (String) sex.getValue();
                    Object dismiss = composer.Q();
                    if (dismiss == empty) {
                        dismiss = new ClientDeleteAction(activePicker, (byte) 26);
                        composer.m0(dismiss);
                    }
                    qq0 onDismiss = (qq0) dismiss;
                    Object select = composer.Q();
                    if (select == empty) {
                        select = new OptionSelectAction(sex, activePicker, (byte) 2);
                        composer.m0(select);
                    }
                    // 27702 also skips the options comparison; the two-entry list is freshly built
                    // on each pass, so comparing it would serve nothing here.
                    OptionPicker("\u8bf7\u9009\u62e9\u6027\u522b", options, selectedSex, onDismiss, (br0) select, composer, 27702);
                    composer.p(false);
                }
            } else {
                composer.c0(1779012379);
                composer.p(false);
            }
        } else {
            composer.W();
            currentViewModel = viewModel;
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRecomposer(onBack, currentViewModel, changed, (byte) 2);
        }
    }

    /**
     * Row over hk2.c(modifier, 1.0F). It holds the w2.c checkbox bound to agreed and
     * onAgreedChange, colored through z03.w(primary), then a lead text in TextColors.textHint,
     * then a up0.f link in primary whose z03.v uses onAgreementClick. onAgreedChange is never
     * compared: its 0x30 bits come only from changed. Example: with changed 0 and all comparisons
     * false, dirty is 0x482; 0x482 & 0x493 never equals 1170, so the body runs.
     */
    public static final void MembershipAgreement(boolean agreed, br0 onAgreedChange, qq0 onAgreementClick, bl1 modifier,
            j00 composer, int changed) {
        composer.e0(1818587772);
        int dirty = changed | (composer.g(agreed) ? 4 : 2) | (composer.h(onAgreementClick) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            bl1 rowModifier = hk2.c(modifier, 1.0F);
            um centerVertically = rs0.n;
            sb2 rowPolicy = rb2.a(l6.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, rowModifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, zz.f, rowPolicy);
            nu0.I(composer, zz.e, locals);
            nu0.y(composer, hashCode, zz.g);
            nu0.E(composer, zz.h);
            nu0.I(composer, zz.d, materialized);
            long primary = TextColors.primary;
            // dirty & 0x7e forwards agreed's and onAgreedChange's slot bits to w2.c.
            w2.c(agreed, onAgreedChange, null, false, z03.w(primary, 0L, composer, 62), composer, dirty & 0x7e, 44);
            kv2.b("\u5df2\u9605\u8bfb\u5e76\u540c\u610f", null, TextColors.textHint, av0.B(13), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24582, 0, 262122);
            long linkSize = av0.B(13);
            up0 semiBold = up0.f;
            kv2.b("\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b", z03.v(15, onAgreementClick, new c91(1.0F, true), null, false),
                    primary, linkSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new AgreementRowRecomposer(agreed, onAgreedChange, onAgreementClick, modifier, changed);
        }
    }

    /**
     * Card with a header (title with c91 weight 1, then an agreement link), a note, one row per
     * fixed benefit triple, and a footer in h52.d(4290275866L). The card modifier is
     * hk2.c(modifier, 1.0F) clipped with jb2.a(8.0F), filled with primary at alpha 0.06, bordered
     * 1.0F with primary at alpha 0.22, then passed to vh1.L with 10.0F and 6.0F.
     */
    public static final void MembershipBenefits(qq0 onAgreementClick, bl1 modifier, j00 composer, int changed) {
        ag startArrangement = l6.b;
        composer.e0(674533783);
        int dirty = changed | (composer.h(onAgreementClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // Only onAgreementClick and modifier are compared; 18 is 0x12.
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // Four jz2 triples are built on every run of the body; their fields a, b and c feed
            // the three cells of each row.
            Iterable benefits = vh1.D(new jz2[]{new jz2("\u5355\u6b21\u5bfc\u5165", "\u4f1a\u5458 5000 \u4e2a",
                    "\u975e\u4f1a\u5458 100 \u4e2a"),
                    new jz2("\u7d2f\u8ba1\u5bfc\u5165", "\u4f1a\u5458 10 \u4e07\u4e2a", "\u975e\u4f1a\u5458 200 \u4e2a"),
                    new jz2("\u56e2\u961f\u7ba1\u7406",
                    "\u53ef\u521b\u5efa\u3001\u52a0\u5165\u3001\u5206\u914d\u53f7\u7801", "\u4e0d\u53ef\u7528"),
                    new jz2("\u4e91\u5907\u4efd", "\u5ba2\u6237\u8d44\u6599\u5b9e\u65f6\u5907\u4efd",
                    "\u57fa\u7840\u529f\u80fd")});
            bl1 clipped = j70.l(hk2.c(modifier, 1.0F), jb2.a(8.0F));
            long primary = TextColors.primary;
            bl1 cardModifier = vh1.L(z03.s(j70.i(clipped, yv.b(0.06F, primary), z03.j), 1.0F, yv.b(0.22F, primary), jb2.a(8.0F)),
                    10.0F, 6.0F);
            mw columnPolicy = kw.a(l6.c_2, rs0.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            bl1 materialized = vh1.F(composer, cardModifier);
            a00.L.getClass();
            w00 factory = zz.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I(composer, setMeasurePolicy, columnPolicy);
            pb setLocals = zz.e;
            nu0.I(composer, setLocals, locals);
            Integer hash = hashCode;
            pb setKeyHash = zz.g;
            nu0.y(composer, hash, setKeyHash);
            r2 checkNode = zz.h;
            nu0.E(composer, checkNode);
            pb setModifier = zz.d;
            nu0.I(composer, setModifier, materialized);
            yk1 base = yk1.a;
            bl1 headerModifier = hk2.c(base, 1.0F);
            sb2 headerPolicy = rb2.a(startArrangement, rs0.n, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            tz1 locals1 = composer.l();
            bl1 materialized1 = vh1.F(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            nu0.I(composer, setMeasurePolicy, headerPolicy);
            nu0.I(composer, setLocals, locals1);
            i32.u(hashCode1, composer, setKeyHash, composer, checkNode);
            nu0.I(composer, setModifier, materialized1);
            long titleSize = av0.B(12);
            up0 semiBold = up0.f;
            long textPrimary = TextColors.textPrimary;
            kv2.b("\u4f1a\u5458\u6743\u76ca", new c91(1.0F, true), textPrimary, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262056);
            long linkSize = av0.B(12);
            kv2.b("\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b", z03.v(15, onAgreementClick, base, null, false), primary,
                    linkSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            composer.p(true);
            long noteSize = av0.B(10);
            long textSecondary = TextColors.textSecondary;
            kv2.b("\u5f00\u901a\u540e\u53ef\u4f7f\u7528\u4ee5\u4e0b\u670d\u52a1\uff08\u4e0e\u975e\u4f1a\u5458\u5bf9\u6bd4\uff09",
                    vh1.O(base, 0.0F, 2.0F, 0.0F, 2.0F, 5), textSecondary, noteSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24630, 0, 262120);
            // Group -507095071 wraps the whole loop and is closed by p(false) after it; each row
            // opens its own node with g0.
            composer.c0(-507095071);
            // One row per benefit: feature, member value, non-member value
            for (jz2 benefit : (Iterable<jz2>) benefits) {
                String feature = (String) benefit.a;
                String memberValue = (String) benefit.b;
                String nonMemberValue = (String) benefit.c;
                bl1 rowModifier = vh1.O(hk2.c(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                sb2 rowPolicy = rb2.a(startArrangement, rs0.m, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                tz1 rowLocals = composer.l();
                bl1 rowMaterialized = vh1.F(composer, rowModifier);
                a00.L.getClass();
                w00 rowFactory = zz.b;
                composer.g0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.p0();
                }
                nu0.I(composer, zz.f, rowPolicy);
                nu0.I(composer, zz.e, rowLocals);
                nu0.y(composer, rowHash, zz.g);
                nu0.E(composer, zz.h);
                nu0.I(composer, zz.d, rowMaterialized);
                long featureSize = av0.B(11);
                long featureColor = TextColors.textPrimary;
                ub2 rowScope = ub2.a;
                // rowScope.a gets 0.85, 1.15 and 0.9 for the three cells. Read as shares of their
                // sum 2.9, that is about 29%, 40% and 31%.
                kv2.b(feature, rowScope.a(base, 0.85F, true), featureColor, featureSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262120);
                long memberSize = av0.B(11);
                long memberColor = TextColors.primary;
                up0 medium = up0.d;
                kv2.b(memberValue, rowScope.a(base, 1.15F, true), memberColor, memberSize, medium, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262056);
                long nonMemberSize = av0.B(11);
                long nonMemberColor = TextColors.textSecondary;
                kv2.b(nonMemberValue, rowScope.a(base, 0.9F, true), nonMemberColor, nonMemberSize, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 24576, 0, 262120);
                composer.p(true);
            }
            composer.p(false);
            long footerSize = av0.B(10);
            long footerColor = h52.d(4290275866L);
            kv2.b("\u865a\u62df\u5546\u54c1\uff0c\u7406\u6027\u8d2d\u4e70\uff0c\u652f\u4ed8\u5373\u5230\u8d26\uff0c\u4e00\u7ecf\u552e\u51fa\u6982\u4e0d\u9000\u6b3e",
                    vh1.O(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), footerColor, footerSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 25014, 0, 262120);
            composer.p(true);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new MembershipBenefitsRecomposer((byte) 14, changed, onAgreementClick, modifier);
        }
    }

    /**
     * Purchase screen. VipLoadEffect gets phoneText and is passed with b23.a. A StateEffect with
     * phoneText, profile and the view model is passed with the profile phone. PurchaseEffect with
     * selectedIndex and plans is passed with the plan list. PurchaseInitEffect with the remembered
     * mu0, the view model, context, purchase and errorMessage is passed with the current
     * PurchaseState. VipContent gets the holders; the agreement dialog and the error dialog are
     * shown when their holders say so.
     */
    public static final void VipPurchaseScreen(qq0 onBack, fr0 onOpenPage, TeamManageViewModel viewModel, j00 composer,
            int changed) {
        onBack.getClass();
        onOpenPage.getClass();
        composer.e0(353475725);
        // 0x80 fills the viewModel slot, so only onBack and onOpenPage are compared; 146 is 0x92.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onOpenPage) ? 32 : 16) | 0x80;
        TeamManageViewModel finalViewModel;
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            composer.Y();
            TeamManageViewModel currentViewModel;
            int dirty2;
            // Same view-model resolution as StatisticsScreen, with the slot at 0x380.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                dirty2 = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                z53 owner = ze1.a(composer);
                if (owner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 viewModelFactory = gt0.r(owner, composer);
                composer.d0(1729797275);
                a50 extras = owner instanceof hv0 ? ((hv0) owner).d() : y40.b;
                r53 created = nu0.M(TeamManageViewModel.class, owner, viewModelFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (TeamManageViewModel) created;
                dirty2 = dirty & ~0x380;
            }
            composer.q();
            SearchField(currentViewModel, null, null, composer, 8, 6);
            uo1 plans = gt0.p(currentViewModel.vipPlans, composer);
            io2 purchase = gt0.p(currentViewModel.purchaseState, composer);
            uo1 vipInfo = gt0.p(currentViewModel.vipInfo, composer);
            io2 profile = gt0.p(currentViewModel.profile, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object rememberedGson = composer.Q();
            cg empty = d00.a;
            if (rememberedGson == empty) {
                // A single mu0 instance is created the first time and reused as the gson passed to
                // PurchaseInitEffect.
                rememberedGson = new mu0();
                composer.m0(rememberedGson);
            }
            mu0 gson = (mu0) rememberedGson;
            Object rememberedPhone = composer.Q();
            if (rememberedPhone == empty) {
                rememberedPhone = oh1.z("");
                composer.m0(rememberedPhone);
            }
            uo1 phoneText = (uo1) rememberedPhone;
            Object rememberedIndex = composer.Q();
            if (rememberedIndex == empty) {
                // selectedIndex is an ey1 starting at 0, unlike the oh1.z holders around it.
                rememberedIndex = new ey1(0);
                composer.m0(rememberedIndex);
            }
            ey1 selectedIndex = (ey1) rememberedIndex;
            Object rememberedAgreed = composer.Q();
            if (rememberedAgreed == empty) {
                rememberedAgreed = oh1.z(Boolean.FALSE);
                composer.m0(rememberedAgreed);
            }
            uo1 agreed = (uo1) rememberedAgreed;
            Object rememberedError = composer.Q();
            if (rememberedError == empty) {
                rememberedError = oh1.z(null);
                composer.m0(rememberedError);
            }
            uo1 errorMessage = (uo1) rememberedError;
            Object rememberedPending = composer.Q();
            if (rememberedPending == empty) {
                rememberedPending = oh1.z(Boolean.FALSE);
                composer.m0(rememberedPending);
            }
            uo1 pendingPurchase = (uo1) rememberedPending;
            Object rememberedDialog = composer.Q();
            if (rememberedDialog == empty) {
                rememberedDialog = oh1.z(Boolean.FALSE);
                composer.m0(rememberedDialog);
            }
            uo1 showAgreementDialog = (uo1) rememberedDialog;
            Object rememberedFocus = composer.Q();
            if (rememberedFocus == empty) {
                rememberedFocus = new go0();
                composer.m0(rememberedFocus);
            }
            go0 focusRequester = (go0) rememberedFocus;
            boolean vmChanged = composer.h(currentViewModel);
            Object loadEffect = composer.Q();
            if (vmChanged || loadEffect == empty) {
                loadEffect = new VipLoadEffect(currentViewModel, phoneText, null, (byte) 0);
                composer.m0(loadEffect);
            }
            h52.l(composer, (fr0) loadEffect, b23.a);
            // profile.getValue() must be non-null; getPhone() is the value passed with the phone
            // StateEffect.
            String phone = ((UserProfile) profile.getValue()).getPhone();
            boolean phoneInvalid = composer.f(profile) | composer.h(currentViewModel);
            Object phoneEffect = composer.Q();
            Object effect;
            if (!phoneInvalid && phoneEffect != empty) {
                effect = phoneEffect;
                finalViewModel = currentViewModel;
            } else {
                finalViewModel = currentViewModel;
                effect = new StateEffect(phoneText, profile, finalViewModel, null, (byte) 8, (byte) 0);
                composer.m0(effect);
            }
            h52.l(composer, (fr0) effect, phone);
            List planList = (List) plans.getValue();
            boolean plansChanged = composer.f(plans);
            Object planEffect = composer.Q();
            if (plansChanged || planEffect == empty) {
                planEffect = new PurchaseEffect(selectedIndex, plans, null, (byte) 5);
                composer.m0(planEffect);
            }
            h52.l(composer, (fr0) planEffect, planList);
            PurchaseState state = (PurchaseState) purchase.getValue();
            // The purchase effect is rebuilt when purchase, gson, the view model or the context
            // compared true.
            boolean purchaseInvalid = composer.f(purchase) | composer.h(gson) | composer.h(finalViewModel) | composer.h(context);
            Object purchaseEffect = composer.Q();
            if (purchaseInvalid || purchaseEffect == empty) {
                PurchaseInitEffect init = new PurchaseInitEffect(gson, finalViewModel, context, purchase, errorMessage, null, (byte) 5);
                composer.m0(init);
                purchaseEffect = init;
            }
            h52.l(composer, (fr0) purchaseEffect, state);
            // VipContent receives onOpenPage, the view model, focusRequester, phoneText, plans,
            // selectedIndex, agreed, pendingPurchase, vipInfo and showAgreementDialog.
            l6.r("VIP\u8d2d\u4e70", onBack, null,
                    d11.B(1660746159, new VipContent(onOpenPage, finalViewModel, focusRequester, phoneText, plans, selectedIndex,
                            agreed, pendingPurchase, vipInfo, showAgreementDialog), composer), composer,
                    dirty2 << 3 & 0x70 | 0xc06, 4);
            if ((Boolean) showAgreementDialog.getValue()) {
                composer.c0(-857134851);
                Object dismiss = composer.Q();
                if (dismiss == empty) {
                    dismiss = new ClientDeleteAction(showAgreementDialog, (byte) 23);
                    composer.m0(dismiss);
                }
                qq0 onDismiss = (qq0) dismiss;
                boolean vmChanged1 = composer.h(finalViewModel);
                Object confirm = composer.Q();
                if (vmChanged1 || confirm == empty) {
                    // PurchaseConfirmAction receives the pending flag, the dialog flag, the
                    // agreement flag, the plan index and the phone holder. It is rebuilt only with
                    // a new view model.
                    PurchaseConfirmAction action = new PurchaseConfirmAction(finalViewModel, pendingPurchase, showAgreementDialog,
                            agreed, selectedIndex, phoneText);
                    composer.m0(action);
                    confirm = action;
                }
                qq0 onConfirm = (qq0) confirm;
                Object decline = composer.Q();
                if (decline == empty) {
                    // Decline uses ErrorClearAction with byte 0 on showAgreementDialog; dismiss
                    // uses ClientDeleteAction with byte 23 on the same holder.
                    decline = new ErrorClearAction(showAgreementDialog, (byte) 0);
                    composer.m0(decline);
                }
                l6.f("\u786e\u8ba4\u5e76\u540c\u610f\u4f1a\u5458\u670d\u52a1\u534f\u8bae", onDismiss, "\u540c\u610f",
                        "\u4e0d\u540c\u610f", onConfirm, (qq0) decline,
                        d11.B(-727429904, new AgreementDialogContent(onOpenPage, (byte) 1), composer), composer, 1772982, 0);
            } else {
                composer.c0(-889729739);
            }
            composer.p(false);
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.c0(-856281484);
            } else {
                composer.c0(-856281483);
                Object dismiss = composer.Q();
                if (dismiss == empty) {
                    dismiss = new ErrorClearAction(errorMessage, (byte) 6);
                    composer.m0(dismiss);
                }
                // The error body is a MembershipBenefitsRecomposer with byte 13, holding the error
                // text and errorMessage. Dismiss is ErrorClearAction with byte 6 on errorMessage.
                h52.f((qq0) dismiss, null, d11.B(846276248, new MembershipBenefitsRecomposer(error, errorMessage, (byte) 13), composer),
                        composer, 390, 2);
            }
            composer.p(false);
        } else {
            composer.W();
            finalViewModel = viewModel;
        }
        c72 scope = composer.u();
        if (scope != null) {
            scope.d = new VipRecomposer(onBack, onOpenPage, finalViewModel, changed, (byte) 12);
        }
    }

    /**
     * Passes title, onBack and a ConfirmDialogContent built from content to l6.r. In the flags,
     * dirty & 0xe forwards title, and dirty >> 3 & 0x70 moves onBack's 0x80 or 0x100 to 0x10 or
     * 0x20. content's 0x10 or 0x20 become 2 or 4 and are masked away.
     */
    public static final void ConfirmDialog(String title, String content, qq0 onBack, j00 composer, int changed) {
        onBack.getClass();
        composer.e0(-2117303117);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(content) ? 32 : 16) | (composer.h(onBack) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            l6.r(title, onBack, null, d11.B(-1510898603, new ConfirmDialogContent(content, (byte) 0), composer), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70, 4);
        } else {
            composer.W();
        }
        c72 scope = composer.u();
        if (scope != null) {
            // The scope object is VipRecomposer with byte 11, holding title, content, onBack and
            // the original changed.
            scope.d = new VipRecomposer(title, content, onBack, changed, (byte) 11);
        }
    }
}
