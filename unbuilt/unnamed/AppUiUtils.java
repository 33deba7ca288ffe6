/*
 * Collects unrelated static helpers alongside several Compose screens: a tooltip box made of a
 * text bubble and a label box, a phone-type list row, and a number-library import screen driven by
 * a PromoterViewModel's state. The composables share one pattern. They compute per-parameter
 * change bits and skip the body when nothing changed, keep values across passes in composer slots,
 * open, set and close layout nodes in a fixed order, and finally record the call with its original
 * arguments. The other helpers cover a sorted int-keyed map whose removed entries hold
 * deletedMarker until compactMap squeezes them out, HTTP Cache-Control parsing, flow buffering,
 * coroutine exception dispatch and a saveability check. Vector icons are built once and cached in
 * static fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.R;
import com.calbevo.khgg.core.model.CheckPriceData;
import com.calbevo.khgg.core.model.ImportResult;
import com.calbevo.khgg.core.model.PhoneType;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract only so that subclasses provide onError and onResult; every other member is static and
 * is used without an instance.
 */
public abstract class AppUiUtils {
    /**
     * Filled on the first getCloseIcon call and returned unchanged by later calls; nothing here
     * resets it.
     */
    public static py0 closeIconCache;
    public static py0 helpIconCache;
    public static py0 uploadIconCache;
    /**
     * Framework attribute id lists for vector root, group, path and clip-path elements, each
     * starting with android.R.attr.name; in Android styled-attribute lookups a value's index
     * equals its id's position in the array passed in, so the order here is significant.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final aj2 defaultCornerShape = aj2.CornerFull;
    public static final float defaultScale;
    public static final sy lambdaCase10;
    public static final sy lambdaCase0;
    public static final sy lambdaCase21;
    public static final sy lambdaCase22;
    public static final sy lambdaCase23;
    public static final sy lambdaCase24;
    public static final sy lambdaCase25;
    public static final sy lambdaCase26;
    public static final sy lambdaCase27;
    public static final sy lambdaCase28;
    public static final sy lambdaCase19;
    public static final sy lambdaCase20;
    /**
     * Read by isSerializableValue, whose loop runs exactly seven times; the array length and that
     * bound must stay equal.
     */
    public static final Class[] acceptableClasses;
    public static final cw primaryColorRole;
    public static final cw onSurfaceColorRole;
    public static final float lowOpacity;
    public static final cw onSurfaceVariantColorRole;
    public static final float disabledOpacity;
    public static final float fullOpacity;
    public static final cw onPrimaryColorRole;
    public static final sa1 sharedCallback;
    public static final yy sharedProvider;
    /**
     * A unique object whose identity marks a removed slot in an in2 value array; getFromMap
     * reports such a slot as absent and compactMap drops it, so it must never be stored as a real
     * value.
     */
    public static final Object deletedMarker;
    /**
     * Returned by resolveCachedValue for a zero count and recognised by identity in closeAndThrow,
     * which then returns without doing anything.
     */
    public static final oh0 noThreadElements;
    /**
     * Three separate key objects passed to context.q: indexKey by getDefaultValue, nullKey by
     * closeAndThrow and sizedKey by resolveCachedValue, so each lookup stays under its own key.
     */
    public static final jd2 indexKey;
    public static final jd2 nullKey;
    public static final jd2 sizedKey;

    static {
        defaultScale = 1.0F;
        lambdaCase10 = new sy(759698998, false, new ez((byte) 10));
        lambdaCase0 = new sy(65711505, false, new ez((byte) 0));
        lambdaCase21 = new sy(-295273555, false, new ez((byte) 21));
        lambdaCase22 = new sy(1503492260, false, new ez((byte) 22));
        lambdaCase23 = new sy(957821617, false, new ez((byte) 23));
        lambdaCase24 = new sy(-199685991, false, new ez((byte) 24));
        lambdaCase25 = new sy(-1488129320, false, new ez((byte) 25));
        lambdaCase26 = new sy(1128559078, false, new ez((byte) 26));
        lambdaCase27 = new sy(395757213, false, new ez((byte) 27));
        lambdaCase28 = new sy(621199882, false, new ez((byte) 28));
        lambdaCase19 = new sy(-1310452025, false, new ez((byte) 19));
        lambdaCase20 = new sy(1915618729, false, new ez((byte) 20));
        acceptableClasses = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        primaryColorRole = cw.Primary;
        onSurfaceColorRole = cw.OnSurface;
        lowOpacity = 0.1F;
        onSurfaceVariantColorRole = cw.OnSurfaceVariant;
        disabledOpacity = 0.38F;
        fullOpacity = 1.0F;
        onPrimaryColorRole = cw.OnPrimary;
        sharedCallback = new sa1((byte) 22);
        sharedProvider = new yy((byte) 2);
        deletedMarker = new Object();
        noThreadElements = new oh0("NO_THREAD_ELEMENTS", (byte) 1);
        indexKey = new jd2((byte) 22);
        nullKey = new jd2((byte) 23);
        sizedKey = new jd2((byte) 24);
    }

    /**
     * Takes a value produced by resolveCachedValue; for the noThreadElements marker the method
     * returns at once without touching the context.
     */
    public static final void closeAndThrow(h40 context, Object element) {
        if (element != noThreadElements) {
            if (!(element instanceof pw2)) {
                context.q(nullKey, null).getClass();
                c.k();
                return;
            }
            k30[] elements = ((pw2) element).b;
            int lastIndex = elements.length - 1;
            if (lastIndex >= 0) {
                k30 lastElement = elements[lastIndex];
                throw null;
            }
        }
    }

    /**
     * Builds the scroll chain in two steps. First comes an element chosen by orientation, dw0.c
     * for Vertical and dw0.b for any other value, applied through j70.l to the empty chain yk1.a.
     * Then comes an oe2 element carrying both fling behaviours, the interaction source,
     * orientation, scroll state and reverse flag, with a final false. Both are appended after
     * whatever the incoming modifier already holds, so its own elements stay first.
     */
    public static bl1 orientedScrollable(bl1 modifier, df2 scrollState, rw1 orientation, q7 defaultFlingBehavior, boolean reverseScrolling, z70 flingBehavior, wn1 interactionSource) {
        rw1 orientation2 = rw1.Vertical;
        yk1 modifiers = yk1.a;
        return modifier.e(orientation == orientation2 ? j70.l(modifiers, dw0.c) : j70.l(modifiers, dw0.b)).e(new oe2(defaultFlingBehavior, flingBehavior, interactionSource, orientation, scrollState, reverseScrolling, false));
    }

    /**
     * Binary search over table.f for key + 1, bounded by the length of table.e, so f must hold at
     * least that many ascending entries. Returns the match index, or the insertion point when
     * absent. Example with f = [2, 5, 9]: key 4 looks for 5 and returns 1. Key 5 looks for 6,
     * moves low to 2, then high to 1, and returns 2, the slot where 6 would go.
     */
    public static final int binarySearchIndex(lg2 table, int key) {
        int[] keys = table.f;
        int target = key + 1;
        int low = 0;
        int high = table.e.length - 1;
        while (true) {
            if (low <= high) {
                // The unsigned shift halves the sum correctly even when low + high passes
                // Integer.MAX_VALUE.
                int mid = (low + high) >>> 1;
                int midValue = keys[mid];
                if (midValue < target) {
                    low = mid + 1;
                } else if (midValue <= target) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            } else {
                // insertion point when the key is absent
                return low;
            }
        }
    }

    /**
     * Asks the context for the value under indexKey with boxed 0 as the second argument. getClass
     * throws NullPointerException if the lookup yields null, so callers never receive null from
     * here.
     */
    public static final Object getDefaultValue(h40 context) {
        Integer initial = 0;
        Object count = context.q(indexKey, initial);
        count.getClass();
        return count;
    }

    /**
     * Normalises a cached count. Null is replaced by getDefaultValue, and a zero count becomes the
     * noThreadElements marker. Any other Integer n is wrapped as pw2(n, context) and passed with
     * sizedKey to context.q, whose result is returned. A non-Integer value goes to c.k.
     */
    public static final Object resolveCachedValue(h40 context, Object cached) {
        if (cached == null) {
            cached = getDefaultValue(context);
        }
        // A reference comparison, not equals. It holds because autoboxed 0 and Integer.valueOf(0)
        // share the JVM's cached small-value instance; an Integer of value 0 obtained outside that
        // cache would reach the pw2 branch instead.
        if (cached == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (cached instanceof Integer) {
            pw2 state = new pw2(((Number) cached).intValue(), context);
            return context.q(sizedKey, state);
        }
        c.k();
        return null;
    }

    /**
     * Lists with two or more entries return at once; an empty or single-entry list reaches c.l
     * with the colorStops message, and a null list throws NullPointerException at size().
     */
    public static final void checkColorStops(List list) {
        if (list.size() >= 2) {
            return;
        }
        c.l("colors must have length of at least 2 if colorStops is omitted.");
    }

    /**
     * Appends a fresh j21 element after the existing chain; each call adds another one.
     */
    public static final bl1 withClip(bl1 modifier) {
        return modifier.e(new j21());
    }

    /**
     * Lays out a box that always holds the label box, and also holds the text bubble while
     * tooltip.b() is true. Both share one remembered scope and one visibility flag. Nine three-bit
     * slots track state, trigger, tooltip, the fixed yk1.a chain, null, false, true, false and
     * content. The fixed values are still compared so that the slot layout can be forwarded to the
     * callees.
     */
    public static final void TooltipBoxLayout(p22 state, sy trigger, wx2 tooltip, sy content, j00 $composer, int $changed) {
        $composer.e0(-1221877520);
        int $dirty;
        // For each slot not already settled in $changed, the argument is compared and the slot
        // gets 4 (changed) or 2 (unchanged), shifted to its position. Slot 0 uses 4 or 2, slot 1
        // uses 32 or 16, slot 2 uses 256 or 128, and so on by factors of eight.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(trigger) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 of $changed chooses which of the two comparison calls checks tooltip; the
            // same bit is consulted again for tooltipChanged.
            $dirty |= (($changed & 0x200) == 0 ? $composer.f(tooltip) : $composer.h(tooltip)) ? 256 : 128;
        }
        yk1 modifiers = yk1.a;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.f(modifiers) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(null) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.g(false) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.g(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.g(false) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.h(content) ? 67108864 : 33554432;
        }
        // 0x2492493 selects bit 0 plus the unchanged bit of each of the nine slots. Equality with
        // 0x2492492 means every slot reported unchanged and bit 0 is clear. That is the only case
        // in which T gets false as its second argument, and the else branch with W can be taken.
        if ($composer.T($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            // Built by h52.F only when the value read back is the marker d00.a, then passed to m0,
            // so later passes keep the same scope object.
            Object scopeValue = $composer.Q();
            cg empty = d00.a;
            if (scopeValue == empty) {
                scopeValue = h52.F($composer);
                $composer.m0(scopeValue);
            }
            q40 scope = (q40) scopeValue;
            // Starts as false via oh1.z and is created once; both children receive this same
            // object.
            Object visibleValue = $composer.Q();
            if (visibleValue == empty) {
                visibleValue = oh1.z(Boolean.FALSE);
                $composer.m0(visibleValue);
            }
            uo1 isVisible = (uo1) visibleValue;
            // The node setup below must keep its order. g0 opens the node, and the S flag chooses
            // between k(constructor) and p0. Then measure policy, locals, hash and modifier are
            // set and children are emitted, and p(true) at the end closes the node.
            ci1 measurePolicy = zn.c(rs0.d, false);
            int hash = currentHashCode($composer);
            tz1 localMap = $composer.l();
            bl1 modifier = vh1.F($composer, modifiers);
            a00.L.getClass();
            w00 constructor = zz.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, zz.f, measurePolicy);
            nu0.I($composer, zz.e, localMap);
            pb setHash = zz.g;
            // The hash is written only while S is set or when the value read back differs from
            // hash, so an unchanged hash is not written again.
            if ($composer.S || !n21.k($composer.Q(), hash)) {
                i32.t(hash, $composer, hash, setHash);
            }
            nu0.I($composer, zz.d, modifier);
            // Each branch opens its own group key with c0 and closes it with p(false). When
            // tooltip.b() flips between passes, a whole group is swapped and the slots that follow
            // stay aligned.
            if (tooltip.b()) {
                $composer.c0(-1891243071);
                // Reshapes $dirty into the bubble's slot layout. state keeps slot 0 (& 0xe), and
                // tooltip moves from slot 2 to slot 1 (>> 3). The null in slot 4 moves to slot 2
                // (>> 6), and trigger in slot 1 becomes content slot 6 (<< 15). 0x30000 writes 3
                // into isVisible's slot 5.
                TooltipTextBubble(state, tooltip, scope, false, isVisible, trigger, $composer,
                        $dirty & 0xe | 0x30000 | $dirty >> 3 & 0x70 | $dirty >> 6 & 0x380 | $dirty << 15 & 0x380000);
                $composer.p(false);
            } else {
                $composer.c0(-1890863476);
                $composer.p(false);
            }
            // Same remapping for the label box; each shift is the slot difference times three. The
            // true in slot 6 becomes slot 0, and tooltip in slot 2 becomes slot 1. 0x180 writes 3
            // into isVisible's slot 2, and the false in slot 7 becomes slot 3. The yk1.a slot 3
            // becomes slot 4, and content in slot 8 becomes slot 5.
            TooltipLabelBox(tooltip, isVisible, content, $composer,
                    $dirty >> 18 & 0xe | 0x180 | $dirty >> 3 & 0x70 | $dirty >> 12 & 0x1c00 | 0xe000 & $dirty << 3 | $dirty >> 9 & 0x70000);
            $composer.p(true);
            // True when the tooltip slot reads 256 (changed), or when bit 0x200 defers the check
            // to h(tooltip). In that case the s wrapper is rebuilt, so h52.h always receives one
            // bound to the current tooltip.
            boolean tooltipChanged = ($dirty & 0x380) == 256 || (($dirty & 0x200) != 0 && $composer.h(tooltip));
            Object rememberedValue = $composer.Q();
            if (tooltipChanged || rememberedValue == empty) {
                rememberedValue = new s(tooltip, (byte) 5);
                $composer.m0(rememberedValue);
            }
            h52.h(tooltip, (br0) rememberedValue, $composer);
        } else {
            $composer.W();
        }
        // When u() returns a scope, its d field gets a dm holding all four arguments and the
        // original $changed, so the same call can be repeated later with identical inputs.
        c72 scopeUpdateValue = $composer.u();
        if (scopeUpdateValue != null) {
            scopeUpdateValue.d = new dm(state, trigger, tooltip, content, $changed);
        }
    }

    /**
     * Puts val1's raw bits in the upper 32 bits and val2's in the lower 32. The 0xFFFFFFFF mask
     * stops a negative int pattern from sign-extending over val1. Example: packFloats(1f, 2f)
     * gives 0x3F800000 << 32 | 0x40000000 = 0x3F80000040000000.
     */
    public static final long packFloats(float val1, float val2) {
        return (Float.floatToRawIntBits(val2) & 4294967295L) | ((long) Float.floatToRawIntBits(val1) << 32);
    }

    /**
     * Draws one clickable row for a phone type: an icon, the name, a dial-progress text and a
     * trailing icon, followed by a j70.b call after the row. Only phoneType (slot 0) and onClick
     * (slot 1) feed $dirty. The 0x93 mask checks bit 0 and those two slots' unchanged bits against
     * 0x92.
     */
    public static final void PhoneTypeRow(PhoneType phoneType, qq0 onClick, qq0 onLongClick, j00 $composer, int $changed) {
        $composer.e0(-346163277);
        int $dirty = $changed | ($composer.f(phoneType) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16);
        if ($composer.T($dirty & 1, ($dirty & 0x93) != 146)) {
            yk1 modifiers = yk1.a;
            // Built inside out: full width from hk2.c(…, 1.0F), height 50 from hk2.e, and
            // background yv.c on shape z03.j from j70.i. z03.x attaches onLongClick and onClick
            // last, outside the background.
            bl1 rowModifier = z03.x(j70.i(hk2.e(hk2.c(modifiers, 1.0F), 50.0F), yv.c, z03.j), onLongClick, onClick);
            um centerVertically = rs0.n;
            sb2 rowMeasurePolicy = rb2.a(l6.b, centerVertically, $composer, 48);
            int hash = Long.hashCode($composer.T);
            tz1 localMap = $composer.l();
            bl1 modifier = vh1.F($composer, rowModifier);
            a00.L.getClass();
            w00 constructor = zz.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, zz.f, rowMeasurePolicy);
            nu0.I($composer, zz.e, localMap);
            nu0.y($composer, hash, zz.g);
            nu0.E($composer, zz.h);
            nu0.I($composer, zz.d, modifier);
            // Unclassified types get the j51.x icon tinted kw2.f, and classified ones get the
            // j70.q icon tinted kw2.a. Both choices read getUnclassified, so icon and tint always
            // agree.
            py0 icon = phoneType.getUnclassified() ? j51.x() : j70.q();
            long iconColor = phoneType.getUnclassified() ? kw2.f : kw2.a;
            by0.a(icon, null, hk2.j(vh1.O(modifiers, 15.0F, 0.0F, 0.0F, 0.0F, 14), 30.0F), iconColor, $composer, 432, 0);
            String name = phoneType.getName();
            // A null name is shown as an empty string rather than passed on as null.
            String text = name == null ? "" : name;
            long nameSize = av0.B(15);
            long nameColor = yv.b;
            kv2.b(text, vh1.O(new c91(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14), nameColor, nameSize, null, 0L, null, 0L, 2, false, 1,
                    0, null, $composer, 24960, 24960, 241640);
            // The dial and total counts from the model are joined by i32.k with the "已拨:" prefix
            // and "/" separator.
            String progress = i32.k("已拨:", phoneType.getDial(), phoneType.getTotal(), "/");
            long progressSize = av0.B(12);
            long grayColor = kw2.f;
            kv2.b(progress, vh1.O(modifiers, 0.0F, 0.0F, 8.0F, 0.0F, 11), grayColor, progressSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 25008,
                    0, 262120);
            by0.a(av0.w(), null, vh1.O(hk2.j(modifiers, 18.0F), 0.0F, 0.0F, 10.0F, 0.0F, 11), grayColor, $composer, 3504, 0);
            // Closes the row node before j70.b runs, so that call lands after the row in the
            // parent, not inside it.
            $composer.p(true);
            j70.b(null, 0.5F, kw2.h, $composer, 432, 1);
        } else {
            $composer.W();
        }
        c72 scopeUpdateValue = $composer.u();
        if (scopeUpdateValue != null) {
            scopeUpdateValue.d = new qa(phoneType, onClick, onLongClick, $changed, (byte) 8);
        }
    }

    /**
     * Builds the number-library import screen from PromoterViewModel state. It shows a top bar
     * whose action text depends on managing mode and the type list, and a content area driven by a
     * refreshing flag. It also shows a round button whose menu offers six import routes, plus
     * dialogs for import input, import results, messages and errors. UI flags live in remembered
     * states, and incoming item and file lists are handed to effects keyed on those lists. The
     * dialogs are emitted after the root box closes.
     */
    public static final void ImportScreen(fr0 onItemAction, qq0 onBack, qq0 onHelp, List incomingItems, qq0 onIncomingItemsHandled, List incomingFiles, qq0 onIncomingFilesHandled, qq0 onErrorAction, PromoterViewModel viewModel, j00 $composer,
            int $changed) {
        vm center = rs0.d;
        // getClass on each listed argument throws NullPointerException for null, so these six must
        // be non-null; incomingFiles, onIncomingFilesHandled and viewModel are not checked here.
        onItemAction.getClass();
        onBack.getClass();
        onHelp.getClass();
        incomingItems.getClass();
        onIncomingItemsHandled.getClass();
        onErrorAction.getClass();
        $composer.e0(-1247557230);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(onItemAction) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onBack) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onHelp) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(incomingItems) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onIncomingItemsHandled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(incomingFiles) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.h(onIncomingFilesHandled) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(onErrorAction) ? 8388608 : 4194304;
        }
        // viewModel is never compared. Unless the caller set its slot, slot 8 is marked unchanged
        // (0x2000000), and the mask 0xf1ffffff later clears that slot entirely.
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        PromoterViewModel currentViewModel;
        if ($composer.T($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            $composer.Y();
            PromoterViewModel screenViewModel;
            int dirtyFlags;
            // The caller's viewModel is kept only when bit 0 of $changed is set and C() is false.
            // Otherwise one is obtained from the nearest ViewModelStoreOwner, and a passed view
            // model is not used on that path.
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.W();
                dirtyFlags = $dirty & 0xf1ffffff;
                screenViewModel = viewModel;
            } else {
                $composer.d0(1890788296);
                z53 storeOwner = ze1.a($composer);
                // Without an owner the method ends here after c.m, before any UI is emitted and
                // before any call record is written.
                if (storeOwner == null) {
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                u53 factory = gt0.r(storeOwner, $composer);
                $composer.d0(1729797275);
                // Creation extras come from hv0.d() when the owner implements hv0, and from y40.b
                // otherwise. nu0.M then yields the PromoterViewModel using the factory from gt0.r.
                a50 creationExtras = storeOwner instanceof hv0 ? ((hv0) storeOwner).d() : y40.b;
                r53 created = nu0.M(PromoterViewModel.class, storeOwner, factory, creationExtras, $composer);
                $composer.p(false);
                $composer.p(false);
                screenViewModel = (PromoterViewModel) created;
                dirtyFlags = $dirty & 0xf1ffffff;
            }
            $composer.q();
            // Every PromoterState field read below comes through this one state object: c is the
            // type list, and b the flag behind refreshing. a goes to the content area, d is a
            // message, e an error, h an import result and i the price data.
            uo1 uiState = qn.t(screenViewModel.d, $composer);
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            boolean viewModelChanged = $composer.h(screenViewModel);
            // The s action is rebuilt only when the view model instance changes, then handed to
            // wu0.b with a null first argument.
            Object loadEffect = $composer.Q();
            cg empty = d00.a;
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new s(screenViewModel, (byte) 18);
                $composer.m0(loadEffect);
            }
            wu0.b(null, (br0) loadEffect, $composer, 6);
            // Nine remembered states follow, each created only when its slot holds the marker.
            // They are menu expansion, selected type id, numbers text, the import-dialog flag,
            // three import-option flags, managing mode and a second manage flag.
            Object menuExpandedValue = $composer.Q();
            if (menuExpandedValue == empty) {
                menuExpandedValue = oh1.z(Boolean.FALSE);
                $composer.m0(menuExpandedValue);
            }
            uo1 menuExpanded = (uo1) menuExpandedValue;
            Object selectedTypeIdValue = $composer.Q();
            if (selectedTypeIdValue == empty) {
                selectedTypeIdValue = oh1.z("");
                $composer.m0(selectedTypeIdValue);
            }
            uo1 selectedTypeId = (uo1) selectedTypeIdValue;
            Object numbersTextValue = $composer.Q();
            if (numbersTextValue == empty) {
                numbersTextValue = oh1.z("");
                $composer.m0(numbersTextValue);
            }
            uo1 numbersText = (uo1) numbersTextValue;
            Object showImportDialogValue = $composer.Q();
            if (showImportDialogValue == empty) {
                showImportDialogValue = oh1.z(Boolean.FALSE);
                $composer.m0(showImportDialogValue);
            }
            uo1 showImportDialog = (uo1) showImportDialogValue;
            Object firstOptionValue = $composer.Q();
            if (firstOptionValue == empty) {
                firstOptionValue = oh1.z(Boolean.FALSE);
                $composer.m0(firstOptionValue);
            }
            uo1 firstImportOption = (uo1) firstOptionValue;
            Object secondOptionValue = $composer.Q();
            if (secondOptionValue == empty) {
                secondOptionValue = oh1.z(Boolean.FALSE);
                $composer.m0(secondOptionValue);
            }
            uo1 secondImportOption = (uo1) secondOptionValue;
            Object thirdOptionValue = $composer.Q();
            if (thirdOptionValue == empty) {
                thirdOptionValue = oh1.z(Boolean.FALSE);
                $composer.m0(thirdOptionValue);
            }
            uo1 thirdImportOption = (uo1) thirdOptionValue;
            Object isManagingValue = $composer.Q();
            if (isManagingValue == empty) {
                isManagingValue = oh1.z(Boolean.FALSE);
                $composer.m0(isManagingValue);
            }
            uo1 isManaging = (uo1) isManagingValue;
            Object manageStateValue = $composer.Q();
            if (manageStateValue == empty) {
                manageStateValue = oh1.z(Boolean.FALSE);
                $composer.m0(manageStateValue);
            }
            uo1 manageState = (uo1) manageStateValue;
            boolean managing = (Boolean) isManaging.getValue();
            Object backHandler = $composer.Q();
            if (backHandler == empty) {
                backHandler = new br(isManaging, manageState, (byte) 8);
                $composer.m0(backHandler);
            }
            // nd3.a receives the current managing flag and a br action created once over both
            // manage flags.
            nd3.a(managing, (qq0) backHandler, $composer, 48);
            Object pickerResult = $composer.Q();
            if (pickerResult == empty) {
                pickerResult = new gb0(numbersText, showImportDialog, (byte) 1);
                $composer.m0(pickerResult);
            }
            // The gb0 result action captures numbersText and showImportDialog. launchers exposes b
            // and c_2, which later become the take-photo and pick-image actions of the import
            // dialog.
            cf launchers = dv0.t($composer, (br0) (qr0) pickerResult);
            // Uses | rather than || so h(incomingItems) runs on every pass. The fj effect is
            // rebuilt when onIncomingItemsHandled's slot reads changed (16384) or the list
            // differs, and h52.l runs it keyed on incomingItems.
            boolean itemsChanged = (dirtyFlags & 0xe000) == 16384 | $composer.h(incomingItems);
            Object itemsEffect = $composer.Q();
            if (itemsChanged || itemsEffect == empty) {
                itemsEffect = new fj(incomingItems, onIncomingItemsHandled, numbersText, showImportDialog, null);
                $composer.m0(itemsEffect);
            }
            h52.l($composer, (fr0) itemsEffect, incomingItems);
            // Same for files: rebuilt when incomingFiles differs, when onIncomingFilesHandled's
            // slot reads 1048576 after masking with 0x380000, or when launchers differs. The hi
            // effect receives the launchers along with the list and its callback.
            boolean filesChanged = $composer.h(incomingFiles) | (dirtyFlags & 0x380000) == 1048576 | $composer.f(launchers);
            Object filesEffect = $composer.Q();
            if (filesChanged || filesEffect == empty) {
                filesEffect = new hi(incomingFiles, onIncomingFilesHandled, launchers, null, (byte) 4);
                $composer.m0(filesEffect);
            }
            fr0 filesEffectBlock = (fr0) filesEffect;
            // onErrorAction's slot 7 (0x1c00000) shifted right by 15 lands in 0x380, which is the
            // part the error dialog call masks out.
            int shiftedFlags = dirtyFlags >> 15;
            h52.l($composer, filesEffectBlock, incomingFiles);
            w2 fileContract = new w2((byte) 0);
            boolean contextChanged = $composer.h(context);
            Object fileResult = $composer.Q();
            if (contextChanged || fileResult == empty) {
                fileResult = new xq(context, numbersText, showImportDialog, (byte) 3);
                $composer.m0(fileResult);
            }
            // The file launcher uses contract w2(0) and an xq result action capturing context,
            // numbersText and showImportDialog; that action is rebuilt whenever context changes.
            xg1 fileLauncher = qn.L(fileContract, (br0) fileResult, $composer, 0);
            fl0 fillMaxSize = hk2.c;
            long background = kw2.c;
            dw0 rectangle = z03.j;
            // Root box filling the screen with background kw2.c on shape z03.j. Everything up to
            // the p(true) after the menu block is its content; the dialogs below come after it
            // closes.
            bl1 rootModifier = j70.i(fillMaxSize, background, rectangle);
            ci1 rootMeasurePolicy = zn.c(center, false);
            int rootHash = Long.hashCode($composer.T);
            tz1 rootLocalMap = $composer.l();
            bl1 rootMaterialized = vh1.F($composer, rootModifier);
            a00.L.getClass();
            w00 constructor = zz.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            pb setMeasurePolicy = zz.f;
            nu0.I($composer, setMeasurePolicy, rootMeasurePolicy);
            pb setLocalMap = zz.e;
            nu0.I($composer, setLocalMap, rootLocalMap);
            Integer rootHashValue = rootHash;
            pb setHash = zz.g;
            nu0.y($composer, rootHashValue, setHash);
            r2 applier = zz.h;
            nu0.E($composer, applier);
            pb setModifier = zz.d;
            nu0.I($composer, setModifier, rootMaterialized);
            mw columnMeasurePolicy = kw.a(l6.c_2, rs0.p, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            tz1 columnLocalMap = $composer.l();
            bl1 columnMaterialized = vh1.F($composer, fillMaxSize);
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, setMeasurePolicy, columnMeasurePolicy);
            nu0.I($composer, setLocalMap, columnLocalMap);
            i32.u(columnHash, $composer, setHash, $composer, applier);
            nu0.I($composer, setModifier, columnMaterialized);
            yk1 modifiers = yk1.a;
            // Top bar: full width, background yv.c on shape z03.j, passed through w2.R, then
            // height 48.
            bl1 topBarModifier = hk2.e(w2.R(j70.i(hk2.c(modifiers, 1.0F), yv.c, rectangle)), 48.0F);
            ci1 topBarMeasurePolicy = zn.c(center, false);
            int topBarHash = Long.hashCode($composer.T);
            tz1 topBarLocalMap = $composer.l();
            bl1 topBarMaterialized = vh1.F($composer, topBarModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, setMeasurePolicy, topBarMeasurePolicy);
            nu0.I($composer, setLocalMap, topBarLocalMap);
            i32.u(topBarHash, $composer, setHash, $composer, applier);
            nu0.I($composer, setModifier, topBarMaterialized);
            // The back control is left out while managing. Its flags carry onBack's slot (>> 3 &
            // 0xe) as the first slot of qn.f.
            if (!(Boolean) isManaging.getValue()) {
                $composer.c0(-1628080173);
                qn.f(onBack, eo.a(modifiers, rs0.g), false, null, null, j70.e, $composer, dirtyFlags >> 3 & 0xe | 0x180000, 60);
            } else {
                $composer.c0(-1634454610);
            }
            $composer.p(false);
            bl1 titleModifier = eo.a(modifiers, rs0.h);
            um centerVertically = rs0.n;
            sb2 rowMeasurePolicy = rb2.a(l6.b, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.T);
            tz1 rowLocalMap = $composer.l();
            bl1 rowMaterialized = vh1.F($composer, titleModifier);
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, setMeasurePolicy, rowMeasurePolicy);
            nu0.I($composer, setLocalMap, rowLocalMap);
            i32.u(rowHash, $composer, setHash, $composer, applier);
            nu0.I($composer, setModifier, rowMaterialized);
            up0 boldWeight = up0.f;
            long titleSize = av0.B(17);
            kv2.b("电销号码库", null, kw2.d, titleSize, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597830,
                    0, 262058);
            py0 helpIcon = ov0.l();
            long grayColor = kw2.f;
            // The help icon, with "帮助" as its description, is made clickable through z03.v with
            // onHelp. It is sized 18 after a 4 offset and tinted kw2.f.
            by0.a(helpIcon, "帮助", z03.v(15, onHelp, hk2.j(vh1.O(modifiers, 4.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), null, false),
                    grayColor, $composer, 3120, 0);
            $composer.p(true);
            String actionLabel;
            // While managing, the label is "完成". Otherwise an empty list, or one holding only
            // unclassified types, shows "新建".
            if ((Boolean) isManaging.getValue()) {
                actionLabel = "完成";
            } else {
                // "manage" is offered only when at least one classified type exists
                boolean hasClassified = false;
                for (Object item : ((PromoterState) uiState.getValue()).c) {
                    if (!((PhoneType) item).getUnclassified()) {
                        hasClassified = true;
                        break;
                    }
                }
                actionLabel = hasClassified ? "管理" : "新建";
            }
            long primaryColor = kw2.a;
            long actionSize = av0.B(15);
            up0 mediumWeight = up0.d;
            bl1 actionModifier = eo.a(modifiers, rs0.i);
            // The cu0 action holds both manage flags and uiState and is rebuilt whenever uiState
            // changes, so it always works on the current state object.
            boolean stateChanged = $composer.f(uiState);
            Object actionClick = $composer.Q();
            if (stateChanged || actionClick == empty) {
                actionClick = new cu0(isManaging, manageState, uiState);
                $composer.m0(actionClick);
            }
            kv2.b(actionLabel, vh1.L(z03.v(15, (qq0) actionClick, actionModifier, null, false), 16.0F, 12.0F), primaryColor, actionSize, mediumWeight, 0L, null, 0L, 0, false,
                    0, 0, null, $composer, 1597824, 0, 262056);
            $composer.p(true);
            j70.b(null, 0.5F, kw2.h, $composer, 432, 1);
            // Refresh indication is turned off while managing, even if b is true.
            boolean refreshing = ((PromoterState) uiState.getValue()).b && !(Boolean) isManaging.getValue();
            boolean viewModelChanged2 = $composer.h(screenViewModel);
            Object onRefresh = $composer.Q();
            if (viewModelChanged2 || onRefresh == empty) {
                onRefresh = new ia(screenViewModel, isManaging, (byte) 26);
                $composer.m0(onRefresh);
            }
            // The content lambda fc1 receives the view model, the state, onItemAction and both
            // manage flags, wrapped by d11.B; state field a is passed alongside it.
            l6.k(refreshing, (qq0) onRefresh, hk2.c(new c91(1.0F, true), 1.0F), ((PromoterState) uiState.getValue()).a,
                    d11.B(1716906984, new fc1(screenViewModel, uiState, onItemAction, isManaging, manageState), $composer), $composer, 24576, 0);
            $composer.p(true);
            // The round button and its menu exist only outside managing mode. Its group key
            // differs from the else branch, so toggling isManaging swaps the whole group.
            if (!(Boolean) isManaging.getValue()) {
                $composer.c0(27651892);
                bl1 fabBoxModifier = vh1.O(eo.a(modifiers, rs0.l), 0.0F, 0.0F, 30.0F, 30.0F, 3);
                ci1 fabBoxMeasurePolicy = zn.c(center, false);
                int fabBoxHash = Long.hashCode($composer.T);
                tz1 fabBoxLocalMap = $composer.l();
                bl1 fabBoxMaterialized = vh1.F($composer, fabBoxModifier);
                a00.L.getClass();
                w00 fabBoxConstructor = zz.b;
                $composer.g0();
                if ($composer.S) {
                    $composer.k(fabBoxConstructor);
                } else {
                    $composer.p0();
                }
                nu0.I($composer, zz.f, fabBoxMeasurePolicy);
                nu0.I($composer, zz.e, fabBoxLocalMap);
                nu0.y($composer, fabBoxHash, zz.g);
                nu0.E($composer, zz.h);
                nu0.I($composer, zz.d, fabBoxMaterialized);
                long whiteColor = yv.c;
                ib2 circleShape = jb2.a;
                bl1 fabModifier = hk2.j(modifiers, 55.0F);
                Object fabClick = $composer.Q();
                if (fabClick == empty) {
                    fabClick = new du0(menuExpanded, (byte) 14);
                    $composer.m0(fabClick);
                }
                // du0 case 14 over menuExpanded is built once and serves as the button's click.
                // The button is 55 in size, with circleShape, the primary color and white.
                l6.d((qq0) fabClick, fabModifier, circleShape, primaryColor, whiteColor, null, $composer, 12610614);
                boolean expanded = (Boolean) menuExpanded.getValue();
                // Same packing as packFloats(-165F, 4F): the first value sits in the high half and
                // the second in the low half.
                long menuOffset = (long) Float.floatToRawIntBits(-165.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
                py0 openIcon = n21.v();
                Object openClick = $composer.Q();
                if (openClick == empty) {
                    openClick = new du0(showImportDialog, (byte) 15);
                    $composer.m0(openClick);
                }
                qq0 openAction = (qq0) openClick;
                // Menu entries in array order: open the import dialog, camera recognition, album
                // recognition, file browsing, a messaging-app import, and import from a computer.
                // Each n71 gets false, false and 28 after its action.
                n71 openItem = new n71("打开导入界面", openIcon, false, false, openAction, 28);
                py0 cameraIcon = oh1.n();
                boolean launchersChanged = $composer.f(launchers);
                Object cameraClick = $composer.Q();
                if (launchersChanged || cameraClick == empty) {
                    // Camera and album actions are both va0 over the same launchers, distinguished
                    // by the case byte, and rebuilt whenever launchers differs.
                    cameraClick = new va0(launchers, (byte) 2);
                    $composer.m0(cameraClick);
                }
                qq0 cameraAction = (qq0) cameraClick;
                n71 cameraItem = new n71("拍照识别导入", cameraIcon, false, false, cameraAction, 28);
                py0 albumIcon = nu0.v();
                boolean launchersChanged2 = $composer.f(launchers);
                Object albumClick = $composer.Q();
                if (launchersChanged2 || albumClick == empty) {
                    albumClick = new va0(launchers, (byte) 3);
                    $composer.m0(albumClick);
                }
                qq0 albumAction = (qq0) albumClick;
                n71 albumItem = new n71("相册识别导入", albumIcon, false, false, albumAction, 28);
                py0 fileIcon = d11.v();
                boolean fileLauncherChanged = $composer.h(fileLauncher);
                Object fileClick = $composer.Q();
                if (fileLauncherChanged || fileClick == empty) {
                    fileClick = new wa0(fileLauncher, (byte) 2);
                    $composer.m0(fileClick);
                }
                qq0 fileAction = (qq0) fileClick;
                n71 fileItem = new n71("文件浏览导入", fileIcon, false, false, fileAction, 28);
                py0 chatIcon = n21.u();
                boolean contextChanged2 = $composer.h(context);
                Object chatClick = $composer.Q();
                if (contextChanged2 || chatClick == empty) {
                    chatClick = new pf(context, (byte) 3);
                    $composer.m0(chatClick);
                }
                qq0 chatAction = (qq0) chatClick;
                n71 chatItem = new n71("微信或QQ导入", chatIcon, false, false, chatAction, 28);
                // Built on first use from a 24 by 24 path and kept in nd3.C, so later passes reuse
                // the same vector.
                py0 computerIcon = nd3.C;
                if (computerIcon == null) {
                    oy0 builder = new oy0("Filled.Computer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = w33.a;
                    an2 fill = new an2(yv.b);
                    nq0 pathBuilder = i32.h(20.0F, 18.0F);
                    pathBuilder.c(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                    pathBuilder.g(22.0F, 6.0F);
                    pathBuilder.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.e(4.0F);
                    pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pathBuilder.o(10.0F);
                    pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.e(0.0F);
                    pathBuilder.o(2.0F);
                    pathBuilder.f(24.0F);
                    pathBuilder.o(-2.0F);
                    pathBuilder.f(-4.0F);
                    pathBuilder.a();
                    pathBuilder.i(4.0F, 6.0F);
                    pathBuilder.f(16.0F);
                    pathBuilder.o(10.0F);
                    pathBuilder.e(4.0F);
                    pathBuilder.n(6.0F);
                    pathBuilder.a();
                    oy0.a(builder, pathBuilder.a, fill, null, 1.0F, 0, 2, 1.0F);
                    computerIcon = builder.b();
                    nd3.C = computerIcon;
                }
                // Reads onHelp's slot (0x380) directly; since onHelp is always compared above,
                // this alone decides when f20 is rebuilt.
                boolean helpChanged = (dirtyFlags & 0x380) == 256;
                Object computerClick = $composer.Q();
                if (helpChanged || computerClick == empty) {
                    computerClick = new f20(onHelp, (byte) 3);
                    $composer.m0(computerClick);
                }
                n71[] items = new n71[6];
                qq0 computerAction = (qq0) computerClick;
                // Its action is built from f20 over onHelp alone, so this entry is tied to the
                // same callback as the help icon in the title.
                n71 computerItem = new n71("从电脑上导入", computerIcon, false, false, computerAction, 28);
                items[0] = openItem;
                items[1] = cameraItem;
                items[2] = albumItem;
                items[3] = fileItem;
                items[4] = chatItem;
                items[5] = computerItem;
                // vh1.D turns the array into the list given to l6.i; the dismiss action du0 case
                // 16 is created once.
                List menuItems = vh1.D(items);
                Object menuDismiss = $composer.Q();
                if (menuDismiss == empty) {
                    menuDismiss = new du0(menuExpanded, (byte) 16);
                    $composer.m0(menuDismiss);
                }
                l6.i(expanded, (qq0) menuDismiss, menuItems, null, menuOffset, 0.0F, $composer, 24624, 40);
                $composer.p(true);
            } else {
                $composer.c0(18100234);
            }
            $composer.p(false);
            $composer.p(true);
            // The import dialog is emitted only while showImportDialog is true, and its inputs are
            // recomputed from the current state on every pass.
            if ((Boolean) showImportDialog.getValue()) {
                $composer.c0(-1617866484);
                Iterable allTypes = ((PromoterState) uiState.getValue()).c;
                // Built fresh on every pass, so the submit action below receives a new list object
                // each time.
                ArrayList classifiedTypes = new ArrayList<>();
                for (Object item : allTypes) {
                    if (!((PhoneType) item).getUnclassified()) {
                        classifiedTypes.add(item);
                    }
                }
                List types = ((PromoterState) uiState.getValue()).c;
                String typeId = (String) selectedTypeId.getValue();
                // When the selected id passes cp2.p0, the dialog gets the id of the entry uv.i0
                // returns for the classified list, or "" when that is null. Example: with
                // selection "" and uv.i0 returning a type of id 7, the dialog gets "7". The
                // remembered selection itself is not changed.
                if (cp2.p0(typeId)) {
                    PhoneType firstType = (PhoneType) uv.i0(classifiedTypes);
                    if (firstType != null) {
                        typeId = Integer.valueOf(firstType.getId()).toString();
                    } else {
                        typeId = null;
                    }
                    if (typeId == null) {
                        typeId = "";
                    }
                }
                String numbers = (String) numbersText.getValue();
                boolean firstOption = (Boolean) firstImportOption.getValue();
                boolean secondOption = (Boolean) secondImportOption.getValue();
                boolean thirdOption = (Boolean) thirdImportOption.getValue();
                CheckPriceData priceData = ((PromoterState) uiState.getValue()).i;
                // b and c_2 from launchers become the dialog's take-photo and pick-image actions;
                // the casts require both to hold qq0 values.
                qq0 takePhoto = (qq0) launchers.b;
                qq0 pickImage = (qq0) launchers.c_2;
                Object typeIdSetter = $composer.Q();
                if (typeIdSetter == empty) {
                    // Setters for the id, numbers text and three options are each created once;
                    // every xt0 wraps its own state object, with case bytes 9, 10, 11, 7 and 8.
                    typeIdSetter = new xt0(selectedTypeId, (byte) 9);
                    $composer.m0(typeIdSetter);
                }
                br0 onTypeIdChange = (br0) typeIdSetter;
                Object numbersSetter = $composer.Q();
                if (numbersSetter == empty) {
                    numbersSetter = new xt0(numbersText, (byte) 10);
                    $composer.m0(numbersSetter);
                }
                br0 onNumbersChange = (br0) numbersSetter;
                Object firstOptionSetter = $composer.Q();
                if (firstOptionSetter == empty) {
                    firstOptionSetter = new xt0(firstImportOption, (byte) 11);
                    $composer.m0(firstOptionSetter);
                }
                br0 onFirstOptionChange = (br0) firstOptionSetter;
                Object secondOptionSetter = $composer.Q();
                if (secondOptionSetter == empty) {
                    secondOptionSetter = new xt0(secondImportOption, (byte) 7);
                    $composer.m0(secondOptionSetter);
                }
                br0 onSecondOptionChange = (br0) secondOptionSetter;
                Object thirdOptionSetter = $composer.Q();
                if (thirdOptionSetter == empty) {
                    thirdOptionSetter = new xt0(thirdImportOption, (byte) 8);
                    $composer.m0(thirdOptionSetter);
                }
                br0 onThirdOptionChange = (br0) thirdOptionSetter;
                Object dialogDismiss = $composer.Q();
                if (dialogDismiss == empty) {
                    dialogDismiss = new du0(showImportDialog, (byte) 13);
                    $composer.m0(dialogDismiss);
                }
                qq0 onDismissImport = (qq0) dialogDismiss;
                // cc1 receives the classified list, context, view model, the five input states and
                // the dialog flag, and is rebuilt when any of the first three differs.
                boolean submitChanged = $composer.h(classifiedTypes) | $composer.h(context) | $composer.h(screenViewModel);
                Object submit = $composer.Q();
                if (submitChanged || submit == empty) {
                    submit = new cc1(classifiedTypes, context, screenViewModel, selectedTypeId, numbersText, firstImportOption, secondImportOption, thirdImportOption, showImportDialog);
                    $composer.m0(submit);
                }
                // The full type list, unclassified entries included, goes to mv0.d, while the
                // default id comes only from classified ones. onHelp's slot is forwarded to 0x1c00
                // via dirtyFlags << 3.
                mv0.d(types, typeId, onTypeIdChange, numbers, onNumbersChange, firstOption, secondOption, thirdOption, onFirstOptionChange, onSecondOptionChange, onThirdOptionChange, priceData,
                        false, onHelp, onDismissImport, (qq0) submit, takePhoto, pickImage, $composer, 905994624, dirtyFlags << 3 & 0x1c00 | 0x6006, 4096);
                $composer.p(false);
            } else {
                $composer.c0(-1629117872);
                $composer.p(false);
            }
            // Saved before the branch ends, so the call record below carries the resolved view
            // model.
            currentViewModel = screenViewModel;
            ImportResult result = ((PromoterState) uiState.getValue()).h;
            boolean stateChanged2 = $composer.f(uiState);
            Object resultEffect = $composer.Q();
            if (stateChanged2 || resultEffect == empty) {
                resultEffect = new db0(uiState, numbersText, firstImportOption, secondImportOption, thirdImportOption, null, (byte) 1);
                $composer.m0(resultEffect);
            }
            // The db0 effect holds uiState, the numbers text and the three option states, is
            // rebuilt when uiState changes, and is passed to h52.l with the current import result
            // as key.
            h52.l($composer, (fr0) resultEffect, result);
            ImportResult shownResult = ((PromoterState) uiState.getValue()).h;
            // When a result exists, the type name shown with it is resolved. First comes the type
            // whose id, as text, equals the selected id. Failing that, or if its name is null, the
            // first classified type's name is used, else "". Example: selection "" matches
            // nothing, so with classified names ["A", "B"] the dialog shows "A".
            if (shownResult != null) {
                $composer.c0(-1615995913);
                PhoneType selectedType = null;
                for (Object item : ((PromoterState) uiState.getValue()).c) {
                    if (n21.k(String.valueOf(((PhoneType) item).getId()), (String) selectedTypeId.getValue())) {
                        selectedType = (PhoneType) item;
                        break;
                    }
                }
                String typeName;
                if (selectedType == null || (typeName = selectedType.getName()) == null) {
                    PhoneType firstClassified = null;
                    for (Object item : ((PromoterState) uiState.getValue()).c) {
                        if (!((PhoneType) item).getUnclassified()) {
                            firstClassified = (PhoneType) item;
                            break;
                        }
                    }
                    if (firstClassified != null) {
                        typeName = firstClassified.getName();
                    } else {
                        typeName = null;
                    }
                    if (typeName == null) {
                        typeName = "";
                    }
                }
                boolean viewModelChanged3 = $composer.h(screenViewModel);
                Object resultDismiss = $composer.Q();
                if (viewModelChanged3 || resultDismiss == empty) {
                    resultDismiss = new dc1(screenViewModel, (byte) 0);
                    $composer.m0(resultDismiss);
                }
                mv0.c(typeName, shownResult, (qq0) resultDismiss, $composer, 0);
                $composer.p(false);
            } else {
                $composer.c0(-1615995914);
                $composer.p(false);
            }
            // The message effect exists only while d is non-null. It is keyed on the message text
            // and rebuilt when context, state or view model changes.
            if (((PromoterState) uiState.getValue()).d != null) {
                $composer.c0(-1615755787);
                String message = ((PromoterState) uiState.getValue()).d;
                boolean messageChanged = $composer.h(context) | $composer.f(uiState) | $composer.h(screenViewModel);
                Object messageEffect = $composer.Q();
                if (messageChanged || messageEffect == empty) {
                    messageEffect = new hi(context, screenViewModel, uiState, null, (byte) 3);
                    $composer.m0(messageEffect);
                }
                h52.l($composer, (fr0) messageEffect, message);
            } else {
                $composer.c0(-1629117872);
            }
            $composer.p(false);
            // A non-null error shows d63.a with onErrorAction and a dc1 case 1 dismiss; dc1 case 0
            // serves the result dialog above.
            String error = ((PromoterState) uiState.getValue()).e;
            if (error == null) {
                $composer.c0(-1615584141);
                $composer.p(false);
            } else {
                $composer.c0(-1615584140);
                boolean viewModelChanged4 = $composer.h(screenViewModel);
                Object errorDismiss = $composer.Q();
                if (viewModelChanged4 || errorDismiss == empty) {
                    errorDismiss = new dc1(screenViewModel, (byte) 1);
                    $composer.m0(errorDismiss);
                }
                d63.a(shiftedFlags & 0x380, $composer, (qq0) errorDismiss, onErrorAction, error);
                $composer.p(false);
            }
        } else {
            $composer.W();
            // On the skip path the caller's viewModel is kept, so the call record carries what was
            // passed in.
            currentViewModel = viewModel;
        }
        // ec1 holds all nine arguments and the original $changed, so the screen can be composed
        // again with the same inputs.
        c72 scopeUpdateValue = $composer.u();
        if (scopeUpdateValue != null) {
            scopeUpdateValue.d = new ec1(onItemAction, onBack, onHelp, incomingItems, onIncomingItemsHandled, incomingFiles, onIncomingFilesHandled, onErrorAction, currentViewModel, $changed);
        }
    }

    /**
     * Stores the boxed value into the given state with no further check.
     */
    public static final void setBooleanState(uo1 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows the bubble through p9.a with the state, an action built from tooltip, scope and
     * isVisible, and a q22 built from focusable. The content is wrapped together with the
     * tooltip_description text. Seven slots track state, tooltip, a fixed null, scope, focusable,
     * isVisible and content. Bit 0x40 of $changed selects how tooltip is compared.
     */
    public static final void TooltipTextBubble(p22 state, wx2 tooltip, q40 scope, boolean focusable, uo1 isVisible, sy content, j00 $composer, int $changed) {
        $composer.e0(-1413720282);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(tooltip) : $composer.h(tooltip)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(null) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(scope) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.f(isVisible) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(content) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the unchanged bits of the seven slots; equality with 0x92492 is
        // the all-unchanged case.
        if ($composer.T($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // The description is read from resources on every pass, not remembered.
            String description = ((Resources) $composer.j(AndroidCompositionLocals_androidKt.c_2))
                    .getString(R.string.tooltip_description);
            boolean nullChanged = ($dirty & 0x380) == 256;
            // The action is rebuilt when tooltip's slot says changed or defers to h(tooltip), when
            // the null slot says changed, when scope differs, or when isVisible's slot reads
            // 131072. The | chain keeps the h(scope) call running on every pass.
            boolean invalid = (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && $composer.h(tooltip)) | nullChanged | $composer.h(scope)
                    | ((0x70000 & $dirty) == 131072);
            Object rememberedValue = $composer.Q();
            if (invalid || rememberedValue == d00.a) {
                rememberedValue = new bh(tooltip, scope, isVisible, (byte) 3);
                $composer.m0(rememberedValue);
            }
            // Only state's slot (& 0xe) is forwarded, with 0xc00 marking slot 3 of p9.a; gm inside
            // d11.B holds the description and the caller's content.
            p9.a(state, (qq0) rememberedValue, new q22(14, focusable), d11.B(-1287705660, new gm(description, content, (byte) 0), $composer), $composer,
                    $dirty & 0xe | 0xc00, 0);
        } else {
            $composer.W();
        }
        c72 scopeUpdateValue = $composer.u();
        if (scopeUpdateValue != null) {
            scopeUpdateValue.d = new em(state, tooltip, scope, focusable, isVisible, content, $changed);
        }
    }

    /**
     * Box around the caller's content whose modifier chain adds tooltip handling. It stacks two
     * rq2.a layers keyed on tooltip with mm cases 0 and 1, then a ly1 element built from the label
     * text, scope and tooltip. After that come j51.N with h over scope and tooltip, and vh1.I with
     * ci over tooltip and isVisible. Six slots track true, tooltip, isVisible, false, yk1.a and
     * content.
     */
    public static final void TooltipLabelBox(wx2 tooltip, uo1 isVisible, sy content, j00 $composer, int $changed) {
        $composer.e0(1873232064);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(true) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(tooltip) : $composer.h(tooltip)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(isVisible) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(false) ? 2048 : 1024;
        }
        yk1 modifiers = yk1.a;
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.f(modifiers) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(content) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the unchanged bits of the six slots; equality with 0x12492
        // means all unchanged.
        if ($composer.T($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // This box remembers its own scope from h52.F, separate from the one TooltipBoxLayout
            // passes to the bubble.
            Object rememberedValue = $composer.Q();
            if (rememberedValue == d00.a) {
                rememberedValue = h52.F($composer);
                $composer.m0(rememberedValue);
            }
            q40 scope = (q40) rememberedValue;
            String labelText = ((Resources) $composer.j(AndroidCompositionLocals_androidKt.c_2)).getString(R.string.tooltip_label);
            bl1 anchorModifier = rq2.a(rq2.a(modifiers, tooltip, new mm(tooltip, (byte) 0)), tooltip, new mm(tooltip, (byte) 1));
            ub semantics = new ub(labelText, scope, tooltip, (byte) 2);
            bl1 boxModifier = vh1.I(j51.N(anchorModifier.e(new ly1(semantics)), new h(scope, tooltip, (byte) 4)), new ci(tooltip, isVisible, (byte) 4));
            ci1 measurePolicy = zn.c(rs0.d, false);
            int hash = currentHashCode($composer);
            tz1 localMap = $composer.l();
            bl1 modifier = vh1.F($composer, boxModifier);
            a00.L.getClass();
            w00 constructor = zz.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            nu0.I($composer, zz.f, measurePolicy);
            nu0.I($composer, zz.e, localMap);
            pb setHash = zz.g;
            if ($composer.S || !n21.k($composer.Q(), hash)) {
                i32.t(hash, $composer, hash, setHash);
            }
            nu0.I($composer, zz.d, modifier);
            // Content's slot 5 (0x70000) shifted right by 15 becomes slot 0 of the content's own
            // flags; it runs inside the box before p(true) closes it.
            content.invoke($composer, $dirty >> 15 & 0xe);
            $composer.p(true);
        } else {
            $composer.W();
        }
        c72 scopeUpdateValue = $composer.u();
        if (scopeUpdateValue != null) {
            scopeUpdateValue.d = new v9(tooltip, isVisible, content, $changed);
        }
    }

    /**
     * Applies a buffer to a flow. Values below zero other than -1 and -2 are rejected with the
     * message. -1 becomes size 0 with DROP_OLDEST, and every other accepted size, -2 included,
     * keeps SUSPEND. An rr0 flow is asked for a fused copy through b, anything else is wrapped in
     * qs, both with the empty context zh0.a. Example: 64 gives (64, SUSPEND), -1 gives (0,
     * DROP_OLDEST), and -3 is rejected.
     */
    public static jm0 bufferedChannel(jm0 flow, int bufferSize) {
        if (bufferSize < 0 && bufferSize != -2 && bufferSize != -1) {
            c.e(i32.j(bufferSize, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        dp onBufferOverflow;
        if (bufferSize == -1) {
            bufferSize = 0;
            onBufferOverflow = dp.DROP_OLDEST;
        } else {
            onBufferOverflow = dp.SUSPEND;
        }
        boolean fusible = flow instanceof rr0;
        zh0 emptyContext = zh0.a;
        if (fusible) {
            return ((rr0) flow).b(emptyContext, bufferSize, onBufferOverflow);
        }
        return new qs(flow, emptyContext, bufferSize, onBufferOverflow);
    }

    /**
     * Decides whether a value qualifies. lm2 holders pass only with policy kp1.c_2, kp1.s or
     * kp1.j, and only if their inner value passes too, with a null inner value passing. Other
     * values pass when they are instances of one of the acceptable classes. A null value fails,
     * since isInstance(null) is false for all seven.
     */
    public static final boolean isSerializableValue(Object value) {
        if (!(value instanceof lm2)) {
            // Checked before the class list because any Serializable would otherwise match its
            // first entry; an nr0 that is also Serializable is refused.
            if (value instanceof nr0 && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (acceptableClasses[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        lm2 stateValue = (lm2) value;
        if (stateValue.d() != kp1.c_2 && stateValue.d() != kp1.s && stateValue.d() != kp1.j) {
            return false;
        }
        Object inner = stateValue.getValue();
        if (inner != null) {
            // The recursion handles nested holders, and every level must itself use an accepted
            // policy.
            return isSerializableValue(inner);
        }
        return true;
    }

    /**
     * Accepts 2 through 36 inclusive, so 1 and 37 throw; the message appends n11(2, 36, 1) after
     * the radix text.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(gt1.o(radix, "radix ", " was not in valid range ").append(new n11(2, 36, 1))
                    .toString());
        }
    }

    /**
     * Looks up key via nd3.f over the first map.d keys. A negative index or a slot holding
     * deletedMarker gives null, so an absent key, a removed key and a stored null all read as
     * null. Removed entries stay in the searched range until compactMap runs.
     */
    public static final Object getFromMap(in2 map, int key) {
        map.getClass();
        int[] keys = map.b;
        int index = nd3.f(map.d, key, keys);
        if (index >= 0) {
            Object value = map.c[index];
            if (value != deletedMarker) {
                return value;
            }
        }
        return null;
    }

    /**
     * A toIndex equal to size is accepted as an exclusive end; only larger values reach hx0.d with
     * the message parts.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        hx0.d(toIndex, size, ") is greater than size (", "toIndex (");
    }

    /**
     * On API level 31 and later, w7 gets vp0.a.a(context), and below that 0. The kp1 built with
     * case 25 goes first into the xo0.
     */
    public static final xo0 createImageCache(Context context) {
        kp1 first = new kp1((byte) 25);
        context.getApplicationContext();
        int value = Build.VERSION.SDK_INT >= 31 ? vp0.a.a(context) : 0;
        w7 second = new w7(value);
        return new xo0(first, second);
    }

    /**
     * Equal chars match at once. With ignoreCase, both are upper-cased, and if those differ their
     * lower-case forms are compared, which catches characters whose upper-case forms differ but
     * whose lower-case forms agree. Example: 'a' and 'A' both upper-case to 'A' and match; with
     * ignoreCase false they do not.
     */
    public static final boolean charEqualsIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (ignoreCase) {
            char upperCase = Character.toUpperCase(c);
            char upperCase2 = Character.toUpperCase(other);
            if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Removes deletedMarker entries in one pass, moving live keys and values down in their
     * original order so the keys stay sorted for the search in getFromMap. Example: keys [1, 2,
     * 3], values [x, marker, y], d = 3. x stays, the marker is skipped and y moves to index 1, so
     * d becomes 2 and the values become [x, y, null].
     */
    public static final void compactMap(in2 map) {
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < map.d; readIndex++) {
            Object value = map.c[readIndex];
            if (value != deletedMarker) {
                if (readIndex != writeIndex) {
                    int[] keys = map.b;
                    keys[writeIndex] = keys[readIndex];
                    map.c[writeIndex] = value;
                    // Clears the vacated value slot. Slots past the new d that were never a move
                    // source keep their old content, markers included, and are excluded only by d.
                    map.c[readIndex] = null;
                }
                writeIndex++;
            }
        }
        // The flag is reset together with the new count, after all moves are done.
        map.a = false;
        map.d = writeIndex;
    }

    /**
     * Returns the cached vector when present. Otherwise it builds the 24 by 24 "Filled.Close" path
     * with fill yv.b, stores it in closeIconCache and returns it, so the path is built only once.
     */
    public static final py0 getCloseIcon() {
        py0 imageVector = closeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        oy0 builder = new oy0("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = w33.a;
        an2 fill = new an2(yv.b);
        nq0 pathBuilder = new nq0((byte) 2);
        pathBuilder.i(19.0F, 6.41F);
        pathBuilder.g(17.59F, 5.0F);
        pathBuilder.g(12.0F, 10.59F);
        pathBuilder.g(6.41F, 5.0F);
        pathBuilder.g(5.0F, 6.41F);
        pathBuilder.g(10.59F, 12.0F);
        pathBuilder.g(5.0F, 17.59F);
        pathBuilder.g(6.41F, 19.0F);
        pathBuilder.g(12.0F, 13.41F);
        pathBuilder.g(17.59F, 19.0F);
        pathBuilder.g(19.0F, 17.59F);
        pathBuilder.g(13.41F, 12.0F);
        pathBuilder.a();
        oy0.a(builder, pathBuilder.a, fill, null, 1.0F, 0, 2, 1.0F);
        return closeIconCache = builder.b();
    }

    /**
     * Folds the composer's 64-bit T into an int with Long.hashCode, the XOR of its two halves, the
     * same value the composables here compute inline.
     */
    public static final int currentHashCode(j00 composer) {
        composer.getClass();
        return Long.hashCode(composer.T);
    }

    /**
     * Returns T as is, without the folding done by currentHashCode.
     */
    public static final long currentKey(j00 composer) {
        return composer.T;
    }

    /**
     * Reads the system property debug.layout through reflection on
     * android.os.SystemProperties.getBoolean. The class is cached in x5.P0 and the method in x5.Q0
     * for later calls. Any exception, a missing class or a non-Boolean result yields false; only
     * Boolean TRUE yields true.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (x5.P0 == null) {
                x5.P0 = Class.forName("android.os.SystemProperties");
            }
            Method getBoolean = x5.Q0;
            Boolean missing = null;
            if (getBoolean == null) {
                Class propertiesClass = x5.P0;
                if (propertiesClass != null) {
                    getBoolean = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    getBoolean = null;
                }
                x5.Q0 = getBoolean;
            }
            Object result;
            if (getBoolean != null) {
                result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            return n21.k(result instanceof Boolean ? (Boolean) result : missing, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Offers the exception to each handler in l40.a in turn. A handler that throws does not stop
     * the loop: its error goes to the current thread's uncaught-exception handler, wrapped and
     * linked to the original unless it is the same object. Afterwards da0(context) is attached
     * through z03.o, with failures ignored. The exception then always reaches the thread's
     * uncaught handler, even when every listed handler returned normally.
     */
    public static final void handleCoroutineException(h40 context, Throwable exception) {
        for (k40 handler : (List<k40>) l40.a) {
            try {
                handler.o(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    z03.o(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            z03.o(exception, new da0(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * A char counts when either test holds. U+00A0 no-break space fails Character.isWhitespace but
     * passes Character.isSpaceChar, so it counts here.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Appends a yu1 holding block after the existing chain.
     */
    public static final bl1 withPointerInput(bl1 modifier, br0 block) {
        return modifier.e(new yu1(block));
    }

    public static cq parseCacheControl(jv0 headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = wu0.m(headers, index);
            String value = wu0.o(headers, index);
            if (name.equalsIgnoreCase("Cache-Control")) {
                // A second Cache-Control header stops the first one's text from being reused, but
                // its directives are still parsed below.
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                // Headers other than these two are skipped entirely.
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            // Example with "max-age=60, no-cache". "max-age" ends at '=', and its parameter "60"
            // runs to the comma. The next token is empty at the comma and matches nothing. "
            // no-cache" trims to "no-cache" and ends the value.
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (cp2.h0("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = cp2.B0(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' leads here, because ',', ';' and the end of the value are excluded; the
                // parameter after it may be quoted or bare.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] sharedBytes = h93.a;
                    int valueLength = value.length();
                    // skip spaces and tabs before the parameter
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"' found by cp2.m0, and scanning
                    // resumes after that quote, so commas inside the quotes do not split
                    // directives.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = cp2.m0(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs up to the next ',' or ';' and is trimmed
                        // through cp2.B0.
                        int valueLength2 = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= valueLength2) {
                                pos = value.length();
                                break;
                            }
                            if (cp2.h0(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = cp2.B0(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // No parameter: the scan steps past the delimiter, or past the end, which ends
                    // the loop, and parameter stays null for the numeric parsers.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = h93.l(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = h93.l(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE to h93.l where the other seconds fields
                    // pass -1.
                    maxStaleSeconds = h93.l(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = h93.l(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue ? headerValue : null;
        return new cq(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }

    /**
     * Works inside a group keyed 206. It reuses an m82 holder found in the slot; otherwise it
     * wraps a new h00, built from the composer's T, q, C and h.t, in g00 and aa2 and passes it to
     * n0. The h00's f state gets the current locals on every call, not only on creation. p(false)
     * closes the group before the state is returned.
     */
    public static final h00 rememberLazyState(j00 composer) {
        composer.Z(206, k00.e);
        if (composer.S) {
            il2.y(composer.I);
        }
        Object slot = composer.I();
        m82 holder;
        if (slot instanceof m82) {
            holder = (m82) slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = new aa2(new g00(new h00(composer, composer.T, composer.q, composer.C, composer.h.t)), -1);
            composer.n0(holder);
        }
        h00 state = ((g00) holder.a).a;
        tz1 localMap = composer.l();
        state.f.setValue(localMap);
        composer.p(false);
        return state;
    }

    /**
     * Subclasses must implement both this and onResult; no static member here calls either.
     */
    public abstract void onError(Throwable throwable);

    public abstract void onResult(v4 result);
}
