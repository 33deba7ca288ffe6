/*
 * Runs one of 29 two-argument behaviors, chosen by the selector byte fixed at construction; each
 * case casts both arguments to the types it expects and returns a computed value or the shared
 * unit value b23.a. Cases 0–4 and 21–28 and the default compute from their inputs: a rounded
 * offset, item ids or id-with-index keys, a comma-joined string, a nested tw context, or a
 * boolean. Cases 5–19 take a composer and an int word and pass bits of that word to composer.T; on
 * true, cases 6–19 emit text or an icon with a label, and on false each calls composer.W. The only
 * state shared across calls is two static icon fields, n21.o and d11.v, which are filled on first
 * use and reused afterwards. A wrong argument type fails with ClassCastException, and a null
 * argument fails on unboxing or on a getClass call.
 */
package unnamed;

import com.calbevo.khgg.core.model.AssignItem;
import com.calbevo.khgg.core.model.CallLogItem;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.GiveRecordItem;
import com.calbevo.khgg.core.model.InviteItem;

// Shared two-argument lambda; the constructor byte selects which body runs.
public final class UiLambdaDispatch implements fr0 {
    /**
     * Values 0 through 28 pick the matching case; any other byte, including negative ones, runs
     * the default branch, which expects an InviteItem.
     */
    public final byte selector;

    /**
     * Because the field is final, an instance keeps one behavior for its whole life.
     */
    public UiLambdaDispatch(byte selector) {
        this.selector = selector;
    }

    /**
     * Arguments are cast inside the chosen case, so the same instance rejects argument types that
     * another selector would accept.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte selector = this.selector;
        yk1 emptyModifier = yk1.a;
        // Always false, so each `(intValue & 3) != 2 ? true : fallback` reduces to `(intValue & 3)
        // != 2`, the same test case 6 writes directly.
        boolean fallback = false;
        b23 unit = b23.a;
        switch (selector) {
            case 0:
                {
                    int intValue = (Integer) first;
                    // The factor is 0 when second is v71.Ltr and 2 otherwise; for intValue 7 that
                    // gives 0 under Ltr and round(2 * 3.5) = 7 otherwise, returned as a boxed
                    // Integer.
                    return Math.round((1.0F + ((v71) second == v71.Ltr ? -1.0F : 1.0F)) * (intValue / 2.0F));
                }
            case 1:
                {
                    ((Integer) first).intValue();
                    // The unboxing of first and the getClass call on item serve only to make a
                    // non-Integer first argument or a null item fail here rather than later.
                    GiveRecordItem item = (GiveRecordItem) second;
                    item.getClass();
                    return item.getId();
                }
            case 2:
                {
                    int intValue = (Integer) first;
                    AssignItem item = (AssignItem) second;
                    item.getClass();
                    // Appends the index to the id, so two items with id "a" at indices 2 and 5
                    // yield the distinct strings "a-2" and "a-5".
                    return item.getId() + "-" + intValue;
                }
            case 3:
                {
                    ((Integer) first).intValue();
                    ClientItem item = (ClientItem) second;
                    item.getClass();
                    return item.getId();
                }
            case 4:
                {
                    String text = (String) first;
                    f40 element = (f40) second;
                    text.getClass();
                    element.getClass();
                    // An empty accumulator returns the element's text alone, otherwise ", " and
                    // the element are appended; starting from "" with A then B gives "A", then "A,
                    // B".
                    return text.length() == 0 ? element.toString() : new StringBuilder(text).append(", ").append(element).toString();
                }
            case 5:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    // For intValue 2 this passes (0, false); for 3 it passes (1, true); for 0 it
                    // passes (0, true). Unlike the later cases, a true result emits nothing here.
                    if (!composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    // Both calls run only on a true result, in this order, with the composer
                    // passed near the end of each argument list.
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        kv2.b("+86", null, kw2.d, av0.B(16), up0.d, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                                262058);
                        zn.a(j70.i(hk2.e(hk2.m(vh1.M(emptyModifier, 10.0F, 0.0F, 2), 1.0F), 16.0F), kw2.h, z03.j), composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 7:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Cases 7, 8, 10, 11, 13, 14, 16, 17, 18 and 19 share this shape: an icon,
                        // a label literal, a colour value from kw2, the composer and two ints.
                        // Cases 11, 13 and 14 are identical, as are 16 and 19, and 7 and 17.
                        by0.a(fv0.w(), "\u641c\u7d22", null, kw2.d, composer, 3120, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 8:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(j70.p(), "\u6dfb\u52a0", null, kw2.a, composer, 3120, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 9:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Lazily build and cache the back-arrow icon
                        py0 arrowBack = n21.o;
                        // The icon is built only while n21.o is null; once it is stored, later
                        // calls go straight to by0.a with the stored value.
                        if (arrowBack == null) {
                            oy0 builder = new oy0("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int defaultFillType = w33.a;
                            an2 fill = new an2(yv.b);
                            nq0 path = new nq0((byte) 2);
                            // Coordinates stay within the 24-unit viewport given to the builder,
                            // starting at (20, 11); path.a() ends the sequence before path.a is
                            // handed to oy0.a.
                            path.i(20.0F, 11.0F);
                            path.e(7.83F);
                            path.h(5.59F, -5.59F);
                            path.g(12.0F, 4.0F);
                            path.h(-8.0F, 8.0F);
                            path.h(8.0F, 8.0F);
                            path.h(1.41F, -1.41F);
                            path.g(7.83F, 13.0F);
                            path.e(20.0F);
                            path.o(-2.0F);
                            path.a();
                            oy0.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                            arrowBack = builder.b();
                            // Writing the built icon back is what makes the null check above skip
                            // the build on later calls.
                            n21.o = arrowBack;
                        }
                        by0.a(arrowBack, "\u8fd4\u56de", null, kw2.d, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 10:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(j70.p(), "\u5bfc\u5165", null, kw2.a, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 11:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(tu0.p(), "\u83dc\u5355", null, kw2.d, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 12:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Lazily build and cache the email icon
                        py0 email = d11.v;
                        if (email == null) {
                            // Same builder arguments as the arrow icon except the name and the
                            // boolean, which is false here and true there.
                            oy0 builder = new oy0("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = w33.a;
                            an2 fill = new an2(yv.b);
                            nq0 path = new nq0((byte) 2);
                            path.i(20.0F, 4.0F);
                            path.g(4.0F, 4.0F);
                            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(2.0F, 18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(16.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.g(22.0F, 6.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            // A second subpath starts after the first one's closing path.a() call,
                            // and both go to oy0.a through the same path.a.
                            path.i(20.0F, 8.0F);
                            path.h(-8.0F, 5.0F);
                            path.h(-8.0F, -5.0F);
                            path.g(4.0F, 6.0F);
                            path.h(8.0F, 5.0F);
                            path.h(8.0F, -5.0F);
                            path.o(2.0F);
                            path.a();
                            oy0.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                            email = builder.b();
                            // Stored so that later passes reuse the built icon.
                            d11.v = email;
                        }
                        by0.a(email, "\u9080\u8bf7\u4fe1\u606f", null, kw2.d, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 13:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(tu0.p(), "\u83dc\u5355", null, kw2.d, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 14:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(tu0.p(), "\u83dc\u5355", null, kw2.d, composer, 48, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 15:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // Rounded clip of radius 12, background yv.c, then padding 28 by 22 before
                        // the alignment and measure policy are fixed.
                        bl1 boxModifier = vh1.L(j70.i(j70.l(emptyModifier, jb2.a(12.0F)), yv.c, z03.j), 28.0F, 22.0F);
                        tm alignment = rs0.q;
                        mw measurePolicy = kw.a(l6.d, alignment, composer, 54);
                        // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)); for
                        // 0x100000001 that is 1 ^ 1 = 0.
                        int hashCode = Long.hashCode(composer.T);
                        tz1 localMap = composer.l();
                        bl1 materialized = vh1.F(composer, boxModifier);
                        a00.L.getClass();
                        w00 factory = zz.b;
                        // The calls from here to composer.p(true) run in a fixed order: composer.k
                        // or composer.p0 depending on composer.S, then five property writes
                        // through nu0, then three child calls. hashCode and localMap are read
                        // before this sequence starts.
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        nu0.I(composer, zz.f, measurePolicy);
                        nu0.I(composer, zz.e, localMap);
                        nu0.y(composer, hashCode, zz.g);
                        nu0.E(composer, zz.h);
                        nu0.I(composer, zz.d, materialized);
                        // Children follow the property writes: a 32-unit indicator, a 12-unit
                        // spacer, then the 14-size text label.
                        v42.a(hk2.j(emptyModifier, 32.0F), kw2.a, 3.0F, 0L, 0, 0.0F, composer, 438, 56);
                        tu0.i(composer, hk2.e(emptyModifier, 12.0F));
                        long fontSize = av0.B(14);
                        kv2.b("\u6b63\u5728\u8bc6\u522b\u56fe\u7247\u4e2d\u7684\u53f7\u7801\u2026", null, kw2.d, fontSize,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 16:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(tu0.p(), "\u83dc\u5355", null, kw2.d, composer, 3120, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 17:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(fv0.w(), "\u641c\u7d22", null, kw2.d, composer, 3120, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 18:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(j70.p(), "\u5bfc\u5165", null, 0L, composer, 48, 12);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 19:
                {
                    j00 composer = (j00) first;
                    int intValue = (Integer) second;
                    if (composer.T(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        by0.a(tu0.p(), "\u83dc\u5355", null, kw2.d, composer, 3120, 4);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 20:
                {
                    j00 composer = (j00) first;
                    ((Integer) second).getClass();
                    // Unlike cases 5–19, the int is only type-checked and never tested; each call
                    // returns a new ol0(0) between composer.c0 and composer.p(false).
                    composer.c0(-261607140);
                    ol0 result = new ol0(0);
                    composer.p(false);
                    return result;
                }
            case 21:
                {
                    // Combines two contexts, keeping the interceptor element outermost
                    h40 context = (h40) first;
                    f40 element = (f40) second;
                    h40 combined = element;
                    context.getClass();
                    combined.getClass();
                    // rest is context.v applied to the element's key. When rest is zh0.a, the
                    // element is returned alone; otherwise the element is wrapped in tw with rest,
                    // and any entry under rs0.D is pulled out to the front.
                    h40 rest = context.v(element.getKey());
                    zh0 emptyContext = zh0.a;
                    if (rest != emptyContext) {
                        rs0 interceptorKey = rs0.D;
                        j40 interceptor = (j40) rest.n(interceptorKey);
                        if (interceptor == null) {
                            // No entry under rs0.D: the element goes first and rest second.
                            combined = new tw(element, rest);
                        } else {
                            h40 remaining = rest.v(interceptorKey);
                            if (remaining == emptyContext) {
                                combined = new tw(interceptor, combined);
                            } else {
                                combined = new tw(interceptor, new tw(element, remaining));
                            }
                        }
                    }
                    return combined;
                }
            case 22:
                {
                    boolean booleanValue = (Boolean) first;
                    f40 element = (f40) second;
                    // Returns first as is; the element is cast only, so a wrong type still fails.
                    return booleanValue;
                }
            case 23:
                // Cases 23 and 24 are identical; both return first.k(second) after the casts.
                return ((h40) first).k((f40) second);
            case 24:
                return ((h40) first).k((f40) second);
            case 25:
                {
                    ((Integer) first).intValue();
                    ClientItem item = (ClientItem) second;
                    item.getClass();
                    // Same as case 3.
                    return item.getId();
                }
            case 26:
                // Arguments go to n21.k uncast, so this case does no type check of its own.
                return n21.k(first, second);
            case 27:
                {
                    ((Integer) first).intValue();
                    ((String) second).getClass();
                    // Both arguments are only type-checked; the result is always the unit value.
                    return unit;
                }
            case 28:
                {
                    ((Integer) first).intValue();
                    CallLogItem item = (CallLogItem) second;
                    item.getClass();
                    // Same pattern as cases 1, 3 and 25, but for CallLogItem.
                    return item.getId();
                }
            default:
                {
                    ((Integer) first).intValue();
                    InviteItem item = (InviteItem) second;
                    item.getClass();
                    return item.getId();
                }
        }
    }
}
