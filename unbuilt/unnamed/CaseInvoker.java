/*
 * Runs one of twenty-one cases or a default branch, chosen by a byte fixed at construction. Every
 * branch except case 20 casts its third argument to a j00 composer, gets factory objects bound to
 * the ApiClient through the composer's h, Q and m0 calls, and passes them to a screen or component
 * function. Several branches first read string extras from a Request in the second argument,
 * turning ids into ints and Base64 text into strings. Case 20 instead builds a countPhone URL from
 * its four arguments and sends it through ApiClient. Case 3 stores a CaseInvoker with id 20, which
 * links the two paths.
 */
package unnamed;

import android.os.BaseBundle;
import android.util.Base64;

/**
 * A QuadFunction whose behaviour is fixed when it is built: two instances differ only in their
 * caseId and ApiClient. The same class also serves as the quad callback that case 3 builds and
 * stores, so one instance can create and hold another that runs a different branch.
 */
public final class CaseInvoker implements QuadFunction {
    /**
     * Selects the branch in invoke. Because it is a byte, any value from 21 to 127 and every
     * negative value falls through to the default branch, which renders CommonComponents.m instead
     * of failing. A value of 20 is the only one that does not need a composer argument.
     */
    public final byte caseId;
    /**
     * Passed to every factory that invoke constructs, and to each composer.h call that decides
     * whether a stored factory is rebuilt. In case 20 it is the first argument to the static
     * ApiClient.send rather than a factory input.
     */
    public final ApiClient apiClient;

    /**
     * The client comes first and the byte second, the same order used by every factory constructor
     * in invoke. Neither argument is checked, so a null client is stored as given and only reaches
     * the factories later.
     */
    public CaseInvoker(ApiClient apiClient, byte b) {
        this.caseId = b;
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0:
                // Every block below follows one shape: call h with the client, then read Q. A new
                // factory is built and stored with m0 only when h returned true or Q returned the
                // d00.a marker; otherwise Q's value is used as is. The cast after each block
                // assumes the value at that read has that factory's type.
                j00 composer = (j00) obj3;
                ApiClient apiClient = this.apiClient;
                // Reuse the remembered callback unless the client changed or nothing is stored yet
                boolean changed = composer.h(apiClient);
                Object rememberedValue = composer.Q();
                if (changed || rememberedValue == d00.a) {
                    rememberedValue = new ActionFactory(apiClient, (byte) 2);
                    composer.m0(rememberedValue);
                }
                // Here the reads run Action, Action, fr0, built from ActionFactory ids 2 and 3 and
                // FunctionFactory id 1. They are passed to ClientScreens.e by position in that
                // same order.
                Action action = (Action) rememberedValue;
                boolean changed2 = composer.h(apiClient);
                Object rememberedValue2 = composer.Q();
                if (changed2 || rememberedValue2 == d00.a) {
                    rememberedValue2 = new ActionFactory(apiClient, (byte) 3);
                    composer.m0(rememberedValue2);
                }
                Action action2 = (Action) rememberedValue2;
                boolean changed3 = composer.h(apiClient);
                Object rememberedValue3 = composer.Q();
                if (changed3 || rememberedValue3 == d00.a) {
                    rememberedValue3 = new FunctionFactory(apiClient, (byte) 1);
                    composer.m0(rememberedValue3);
                }
                // Case 17 calls this same function but with different factory ids. This call
                // passes true, 3072 and 16 where case 17 passes false, 0 and 24.
                ClientScreens.e(action, action2, (fr0) rememberedValue3, true, null, composer, 3072, 16);
                return b23.a;
            case 1:
                j00 composer2 = (j00) obj3;
                ApiClient apiClient2 = this.apiClient;
                // Two blocks: ActionFactory 20 followed by FunctionFactory 6. Both go to
                // CommonComponents.p, with null in its third position.
                boolean changed4 = composer2.h(apiClient2);
                Object rememberedValue4 = composer2.Q();
                if (changed4 || rememberedValue4 == d00.a) {
                    rememberedValue4 = new ActionFactory(apiClient2, (byte) 20);
                    composer2.m0(rememberedValue4);
                }
                Action action3 = (Action) rememberedValue4;
                boolean changed5 = composer2.h(apiClient2);
                Object rememberedValue5 = composer2.Q();
                if (changed5 || rememberedValue5 == d00.a) {
                    rememberedValue5 = new FunctionFactory(apiClient2, (byte) 6);
                    composer2.m0(rememberedValue5);
                }
                CommonComponents.p(action3, (fr0) rememberedValue5, null, composer2, 0);
                return b23.a;
            case 2:
                j00 composer3 = (j00) obj3;
                ApiClient apiClient3 = this.apiClient;
                // A single block with ActionFactory 10, whose result goes straight to
                // CommonComponents.a with no Request data involved.
                boolean changed6 = composer3.h(apiClient3);
                Object rememberedValue6 = composer3.Q();
                if (changed6 || rememberedValue6 == d00.a) {
                    rememberedValue6 = new ActionFactory(apiClient3, (byte) 10);
                    composer3.m0(rememberedValue6);
                }
                CommonComponents.a((Action) rememberedValue6, null, composer3, 0);
                return b23.a;
            case 3:
                j00 composer4 = (j00) obj3;
                ApiClient apiClient4 = this.apiClient;
                // Seven blocks run in a row, so the h/Q pair is repeated seven times in the order
                // the values reach TeamManageScreen.o: ActionFactory 15, FunctionFactory 4,
                // InterceptorFactory 1 and 2, ActionFactory 16, CaseInvoker 20, then ActionFactory
                // 17.
                boolean changed7 = composer4.h(apiClient4);
                Object rememberedValue7 = composer4.Q();
                if (changed7 || rememberedValue7 == d00.a) {
                    rememberedValue7 = new ActionFactory(apiClient4, (byte) 15);
                    composer4.m0(rememberedValue7);
                }
                Action action4 = (Action) rememberedValue7;
                boolean changed8 = composer4.h(apiClient4);
                Object rememberedValue8 = composer4.Q();
                if (changed8 || rememberedValue8 == d00.a) {
                    rememberedValue8 = new FunctionFactory(apiClient4, (byte) 4);
                    composer4.m0(rememberedValue8);
                }
                fr0 function2 = (fr0) rememberedValue8;
                boolean changed9 = composer4.h(apiClient4);
                Object rememberedValue9 = composer4.Q();
                if (changed9 || rememberedValue9 == d00.a) {
                    rememberedValue9 = new InterceptorFactory(apiClient4, (byte) 1);
                    composer4.m0(rememberedValue9);
                }
                ActionInterceptor actionInterceptor = (ActionInterceptor) rememberedValue9;
                boolean changed10 = composer4.h(apiClient4);
                Object rememberedValue10 = composer4.Q();
                if (changed10 || rememberedValue10 == d00.a) {
                    rememberedValue10 = new InterceptorFactory(apiClient4, (byte) 2);
                    composer4.m0(rememberedValue10);
                }
                ActionInterceptor actionInterceptor2 = (ActionInterceptor) rememberedValue10;
                boolean changed11 = composer4.h(apiClient4);
                Object rememberedValue11 = composer4.Q();
                if (changed11 || rememberedValue11 == d00.a) {
                    rememberedValue11 = new ActionFactory(apiClient4, (byte) 16);
                    composer4.m0(rememberedValue11);
                }
                Action action5 = (Action) rememberedValue11;
                boolean changed12 = composer4.h(apiClient4);
                Object rememberedValue12 = composer4.Q();
                if (changed12 || rememberedValue12 == d00.a) {
                    // This nested instance runs case 20 of this same method when
                    // TeamManageScreen.o calls it. The screen's quad callback therefore expects
                    // Integer, Integer, String and Integer arguments in that order.
                    rememberedValue12 = new CaseInvoker(apiClient4, (byte) 20);
                    composer4.m0(rememberedValue12);
                }
                QuadFunction quadFunction = (QuadFunction) rememberedValue12;
                boolean changed13 = composer4.h(apiClient4);
                Object rememberedValue13 = composer4.Q();
                if (changed13 || rememberedValue13 == d00.a) {
                    rememberedValue13 = new ActionFactory(apiClient4, (byte) 17);
                    composer4.m0(rememberedValue13);
                }
                TeamManageScreen.o(action4, function2, actionInterceptor, actionInterceptor2, action5, quadFunction, (Action) rememberedValue13, null, composer4, 0);
                return b23.a;
            case 4:
                // The second argument must be a Request here, because its extras supply both the
                // integer id and the name.
                Request request = (Request) obj2;
                j00 composer5 = (j00) obj3;
                ApiClient apiClient14 = this.apiClient;
                BaseBundle extras = request.getExtras();
                // The id falls back to 0 when there is no extras bundle, no "id" key, or
                // parseIntOrNull returns null. So "42" yields 42, while a missing key yields 0.
                String value = extras != null ? extras.getString("id") : null;
                Integer intOrNull = value != null ? NumberParser.parseIntOrNull(value) : null;
                int iD = intOrNull != null ? intOrNull.intValue() : 0;
                BaseBundle extras2 = request.getExtras();
                String string = extras2 != null ? extras2.getString("name") : null;
                // A missing name becomes "", so the decode step below always receives a non-null
                // string.
                String value2 = string == null ? "" : string;
                String str = "";
                // When cp2.p0 returns true for the name, decoding is skipped and str stays "".
                if (!cp2.p0(value2)) {
                    // Base64 flags 11: URL_SAFE | NO_WRAP | NO_PADDING; an undecodable name becomes ""
                    Object decoded;
                    try {
                        byte[] decode = Base64.decode(value2, 11);
                        decoded = new String(decode, at.a);
                    } catch (Throwable th) {
                        // Anything Base64.decode or the String constructor throws is wrapped in
                        // u92 instead of being rethrown. The instanceof test that follows then
                        // leaves str as "", so a malformed name shows up as empty text rather than
                        // an error.
                        decoded = new u92(th);
                    }
                    if (!(decoded instanceof u92)) {
                        str = (String) decoded;
                    }
                }
                boolean changed14 = composer5.h(apiClient14);
                Object rememberedValue14 = composer5.Q();
                if (changed14 || rememberedValue14 == d00.a) {
                    rememberedValue14 = new ProviderFactory(apiClient14, (byte) 8);
                    composer5.m0(rememberedValue14);
                }
                // The decoded name and the id go in positionally, followed by ProviderFactory 8.
                // The last four object slots are null.
                TeamManageScreen.n(iD, str, (Action) rememberedValue14, null, null, null, null, composer5, 0);
                return b23.a;
            case 5:
                j00 composer6 = (j00) obj3;
                ApiClient apiClient5 = this.apiClient;
                // Case 5 builds four blocks, ProviderFactory 11 and 12, ActionFactory 0 and
                // FunctionFactory 0, passed in that order to ClientScreens.i.
                boolean changed15 = composer6.h(apiClient5);
                Object rememberedValue15 = composer6.Q();
                if (changed15 || rememberedValue15 == d00.a) {
                    rememberedValue15 = new ProviderFactory(apiClient5, (byte) 11);
                    composer6.m0(rememberedValue15);
                }
                Action action6 = (Action) rememberedValue15;
                boolean changed16 = composer6.h(apiClient5);
                Object rememberedValue16 = composer6.Q();
                if (changed16 || rememberedValue16 == d00.a) {
                    rememberedValue16 = new ProviderFactory(apiClient5, (byte) 12);
                    composer6.m0(rememberedValue16);
                }
                Action action7 = (Action) rememberedValue16;
                boolean changed17 = composer6.h(apiClient5);
                Object rememberedValue17 = composer6.Q();
                if (changed17 || rememberedValue17 == d00.a) {
                    rememberedValue17 = new ActionFactory(apiClient5, (byte) 0);
                    composer6.m0(rememberedValue17);
                }
                Action action8 = (Action) rememberedValue17;
                boolean changed18 = composer6.h(apiClient5);
                Object rememberedValue18 = composer6.Q();
                if (changed18 || rememberedValue18 == d00.a) {
                    rememberedValue18 = new FunctionFactory(apiClient5, (byte) 0);
                    composer6.m0(rememberedValue18);
                }
                ClientScreens.i(action6, action7, action8, (fr0) rememberedValue18, null, composer6, 0);
                return b23.a;
            case 6:
                // This branch reads four extras from one Request: teamId, id, name and grade. Each
                // is read separately through getExtras, so each has its own null check on the
                // bundle.
                Request request2 = (Request) obj2;
                j00 composer7 = (j00) obj3;
                ApiClient apiClient15 = this.apiClient;
                BaseBundle extras3 = request2.getExtras();
                String value3 = extras3 != null ? extras3.getString("teamId") : null;
                Integer intOrNull2 = value3 != null ? NumberParser.parseIntOrNull(value3) : null;
                // Both teamId and id use the same fallback to 0 when the bundle, the key or the
                // parsed value is missing.
                int teamId = intOrNull2 != null ? intOrNull2.intValue() : 0;
                BaseBundle extras4 = request2.getExtras();
                String value4 = extras4 != null ? extras4.getString("id") : null;
                Integer intOrNull3 = value4 != null ? NumberParser.parseIntOrNull(value4) : null;
                int iD2 = intOrNull3 != null ? intOrNull3.intValue() : 0;
                BaseBundle extras5 = request2.getExtras();
                String string2 = extras5 != null ? extras5.getString("name") : null;
                String value5 = string2 == null ? "" : string2;
                String str2 = "";
                // The name is decoded with the same Base64 flags and u92 failure handling as in
                // case 4, falling back to "".
                if (!cp2.p0(value5)) {
                    Object decoded2;
                    try {
                        byte[] decode2 = Base64.decode(value5, 11);
                        decoded2 = new String(decode2, at.a);
                    } catch (Throwable th2) {
                        decoded2 = new u92(th2);
                    }
                    if (!(decoded2 instanceof u92)) {
                        str2 = (String) decoded2;
                    }
                }
                BaseBundle extras6 = request2.getExtras();
                String value6 = extras6 != null ? extras6.getString("grade") : null;
                Integer intOrNull4 = value6 != null ? NumberParser.parseIntOrNull(value6) : null;
                // Unlike the ids, grade falls back to 2, not 0. A missing "grade" key therefore
                // yields 2, while "5" yields 5.
                int grade = intOrNull4 != null ? intOrNull4.intValue() : 2;
                boolean changed19 = composer7.h(apiClient15);
                Object rememberedValue19 = composer7.Q();
                if (changed19 || rememberedValue19 == d00.a) {
                    rememberedValue19 = new ActionFactory(apiClient15, (byte) 25);
                    composer7.m0(rememberedValue19);
                }
                // The four values are passed in the order teamId, id, name, grade, followed by
                // ActionFactory 25 and a null.
                TeamManageScreen.j(teamId, iD2, str2, grade, (Action) rememberedValue19, null, composer7, 0);
                return b23.a;
            case 7:
                Request request3 = (Request) obj2;
                j00 composer8 = (j00) obj3;
                ApiClient apiClient16 = this.apiClient;
                BaseBundle extras7 = request3.getExtras();
                String value7 = extras7 != null ? extras7.getString("id") : null;
                Integer intOrNull5 = value7 != null ? NumberParser.parseIntOrNull(value7) : null;
                // Only an id is read here, with the same 0 fallback, and it goes to
                // AssignComponents.f along with ActionFactory 13.
                int iD3 = intOrNull5 != null ? intOrNull5.intValue() : 0;
                boolean changed20 = composer8.h(apiClient16);
                Object rememberedValue20 = composer8.Q();
                if (changed20 || rememberedValue20 == d00.a) {
                    rememberedValue20 = new ActionFactory(apiClient16, (byte) 13);
                    composer8.m0(rememberedValue20);
                }
                AssignComponents.f(iD3, (Action) rememberedValue20, null, composer8, 0);
                return b23.a;
            case 8:
                Request request4 = (Request) obj2;
                j00 composer9 = (j00) obj3;
                ApiClient apiClient17 = this.apiClient;
                BaseBundle extras8 = request4.getExtras();
                String value8 = extras8 != null ? extras8.getString("id") : null;
                Integer intOrNull6 = value8 != null ? NumberParser.parseIntOrNull(value8) : null;
                // Same id parsing as case 7. This id is paired with ActionFactory 14 and
                // InterceptorFactory 0 for AssignComponents.c.
                int iD4 = intOrNull6 != null ? intOrNull6.intValue() : 0;
                boolean changed21 = composer9.h(apiClient17);
                Object rememberedValue21 = composer9.Q();
                if (changed21 || rememberedValue21 == d00.a) {
                    rememberedValue21 = new ActionFactory(apiClient17, (byte) 14);
                    composer9.m0(rememberedValue21);
                }
                Action action9 = (Action) rememberedValue21;
                boolean changed22 = composer9.h(apiClient17);
                Object rememberedValue22 = composer9.Q();
                if (changed22 || rememberedValue22 == d00.a) {
                    rememberedValue22 = new InterceptorFactory(apiClient17, (byte) 0);
                    composer9.m0(rememberedValue22);
                }
                AssignComponents.c(iD4, action9, (ActionInterceptor) rememberedValue22, null, composer9, 0);
                return b23.a;
            case 9:
                Request request5 = (Request) obj2;
                j00 composer10 = (j00) obj3;
                ApiClient apiClient18 = this.apiClient;
                BaseBundle extras9 = request5.getExtras();
                String value9 = extras9 != null ? extras9.getString("id") : null;
                Integer intOrNull7 = value9 != null ? NumberParser.parseIntOrNull(value9) : null;
                // Same id parsing again, here paired with ProviderFactory 10 for
                // AssignComponents.n.
                int iD5 = intOrNull7 != null ? intOrNull7.intValue() : 0;
                boolean changed23 = composer10.h(apiClient18);
                Object rememberedValue23 = composer10.Q();
                if (changed23 || rememberedValue23 == d00.a) {
                    rememberedValue23 = new ProviderFactory(apiClient18, (byte) 10);
                    composer10.m0(rememberedValue23);
                }
                AssignComponents.n(iD5, (Action) rememberedValue23, null, composer10, 0);
                return b23.a;
            case 10:
                j00 composer11 = (j00) obj3;
                ApiClient apiClient6 = this.apiClient;
                // No Request data is read. ActionFactory 8 and 9 and FunctionFactory 3 go to
                // ClientScreens.m in that order.
                boolean changed24 = composer11.h(apiClient6);
                Object rememberedValue24 = composer11.Q();
                if (changed24 || rememberedValue24 == d00.a) {
                    rememberedValue24 = new ActionFactory(apiClient6, (byte) 8);
                    composer11.m0(rememberedValue24);
                }
                Action action10 = (Action) rememberedValue24;
                boolean changed25 = composer11.h(apiClient6);
                Object rememberedValue25 = composer11.Q();
                if (changed25 || rememberedValue25 == d00.a) {
                    rememberedValue25 = new ActionFactory(apiClient6, (byte) 9);
                    composer11.m0(rememberedValue25);
                }
                Action action11 = (Action) rememberedValue25;
                boolean changed26 = composer11.h(apiClient6);
                Object rememberedValue26 = composer11.Q();
                if (changed26 || rememberedValue26 == d00.a) {
                    rememberedValue26 = new FunctionFactory(apiClient6, (byte) 3);
                    composer11.m0(rememberedValue26);
                }
                ClientScreens.m(action10, action11, (fr0) rememberedValue26, null, composer11, 0);
                return b23.a;
            case 11:
                j00 composer12 = (j00) obj3;
                ApiClient apiClient7 = this.apiClient;
                // Four blocks, in the order the values reach PromoterScreenKt.j: ActionFactory 18,
                // InterceptorFactory 3, ActionFactory 19 and FunctionFactory 5.
                boolean changed27 = composer12.h(apiClient7);
                Object rememberedValue27 = composer12.Q();
                if (changed27 || rememberedValue27 == d00.a) {
                    rememberedValue27 = new ActionFactory(apiClient7, (byte) 18);
                    composer12.m0(rememberedValue27);
                }
                Action action12 = (Action) rememberedValue27;
                boolean changed28 = composer12.h(apiClient7);
                Object rememberedValue28 = composer12.Q();
                if (changed28 || rememberedValue28 == d00.a) {
                    rememberedValue28 = new InterceptorFactory(apiClient7, (byte) 3);
                    composer12.m0(rememberedValue28);
                }
                ActionInterceptor actionInterceptor3 = (ActionInterceptor) rememberedValue28;
                boolean changed29 = composer12.h(apiClient7);
                Object rememberedValue29 = composer12.Q();
                if (changed29 || rememberedValue29 == d00.a) {
                    rememberedValue29 = new ActionFactory(apiClient7, (byte) 19);
                    composer12.m0(rememberedValue29);
                }
                Action action13 = (Action) rememberedValue29;
                boolean changed30 = composer12.h(apiClient7);
                Object rememberedValue30 = composer12.Q();
                if (changed30 || rememberedValue30 == d00.a) {
                    rememberedValue30 = new FunctionFactory(apiClient7, (byte) 5);
                    composer12.m0(rememberedValue30);
                }
                PromoterScreenKt.j(action12, actionInterceptor3, action13, (fr0) rememberedValue30, null, composer12, 0);
                return b23.a;
            case 12:
                j00 composer13 = (j00) obj3;
                ApiClient apiClient8 = this.apiClient;
                // A single block, ProviderFactory 9, passed to PromoterScreenKt.i.
                boolean changed31 = composer13.h(apiClient8);
                Object rememberedValue31 = composer13.Q();
                if (changed31 || rememberedValue31 == d00.a) {
                    rememberedValue31 = new ProviderFactory(apiClient8, (byte) 9);
                    composer13.m0(rememberedValue31);
                }
                PromoterScreenKt.i((Action) rememberedValue31, null, composer13, 0);
                return b23.a;
            case 13:
                Request request6 = (Request) obj2;
                j00 composer14 = (j00) obj3;
                ApiClient apiClient19 = this.apiClient;
                BaseBundle extras10 = request6.getExtras();
                // Only pid is read, and it is not parsed as a number. It goes through the same
                // Base64 decode and u92 fallback used for names, so an absent or undecodable pid
                // becomes "".
                String string3 = extras10 != null ? extras10.getString("pid") : null;
                String value10 = string3 == null ? "" : string3;
                String str3 = "";
                if (!cp2.p0(value10)) {
                    Object decoded3;
                    try {
                        byte[] decode3 = Base64.decode(value10, 11);
                        decoded3 = new String(decode3, at.a);
                    } catch (Throwable th3) {
                        decoded3 = new u92(th3);
                    }
                    if (!(decoded3 instanceof u92)) {
                        str3 = (String) decoded3;
                    }
                }
                boolean changed32 = composer14.h(apiClient19);
                Object rememberedValue32 = composer14.Q();
                if (changed32 || rememberedValue32 == d00.a) {
                    rememberedValue32 = new ActionFactory(apiClient19, (byte) 26);
                    composer14.m0(rememberedValue32);
                }
                // The decoded pid is paired with ActionFactory 26.
                PromoterScreenKt.m(str3, (Action) rememberedValue32, null, composer14, 0);
                return b23.a;
            case 14:
                j00 composer15 = (j00) obj3;
                ApiClient apiClient9 = this.apiClient;
                // ActionFactory 6 and 7 are passed to ComposeState.r in the order they were read.
                boolean changed33 = composer15.h(apiClient9);
                Object rememberedValue33 = composer15.Q();
                if (changed33 || rememberedValue33 == d00.a) {
                    rememberedValue33 = new ActionFactory(apiClient9, (byte) 6);
                    composer15.m0(rememberedValue33);
                }
                Action action14 = (Action) rememberedValue33;
                boolean changed34 = composer15.h(apiClient9);
                Object rememberedValue34 = composer15.Q();
                if (changed34 || rememberedValue34 == d00.a) {
                    rememberedValue34 = new ActionFactory(apiClient9, (byte) 7);
                    composer15.m0(rememberedValue34);
                }
                ComposeState.r(action14, (Action) rememberedValue34, null, composer15, 0);
                return b23.a;
            case 15:
                j00 composer16 = (j00) obj3;
                ApiClient apiClient10 = this.apiClient;
                // A single block, ActionFactory 12, passed to ListUtils.c.
                boolean changed35 = composer16.h(apiClient10);
                Object rememberedValue35 = composer16.Q();
                if (changed35 || rememberedValue35 == d00.a) {
                    rememberedValue35 = new ActionFactory(apiClient10, (byte) 12);
                    composer16.m0(rememberedValue35);
                }
                ListUtils.c((Action) rememberedValue35, null, composer16, 0);
                return b23.a;
            case 16:
                Request request7 = (Request) obj2;
                j00 composer17 = (j00) obj3;
                ApiClient apiClient20 = this.apiClient;
                BaseBundle extras11 = request7.getExtras();
                // Title and url are not Base64-decoded. A missing value becomes "" and is then
                // passed through av0.q before use.
                String string4 = extras11 != null ? extras11.getString("title") : null;
                String safeTitle = av0.q(string4 == null ? "" : string4);
                BaseBundle extras12 = request7.getExtras();
                String string5 = extras12 != null ? extras12.getString("url") : null;
                String safeUrl = av0.q(string5 == null ? "" : string5);
                boolean changed36 = composer17.h(apiClient20);
                Object rememberedValue36 = composer17.Q();
                if (changed36 || rememberedValue36 == d00.a) {
                    rememberedValue36 = new ActionFactory(apiClient20, (byte) 11);
                    composer17.m0(rememberedValue36);
                }
                // Unlike most calls here, CommonComponents.q takes no trailing null before the
                // composer.
                CommonComponents.q(safeTitle, safeUrl, (Action) rememberedValue36, composer17, 0);
                return b23.a;
            case 17:
                j00 composer18 = (j00) obj3;
                ApiClient apiClient11 = this.apiClient;
                // Uses the same ClientScreens.e as case 0 but with ActionFactory 23 and 24 and
                // FunctionFactory 8.
                boolean changed37 = composer18.h(apiClient11);
                Object rememberedValue37 = composer18.Q();
                if (changed37 || rememberedValue37 == d00.a) {
                    rememberedValue37 = new ActionFactory(apiClient11, (byte) 23);
                    composer18.m0(rememberedValue37);
                }
                Action action15 = (Action) rememberedValue37;
                boolean changed38 = composer18.h(apiClient11);
                Object rememberedValue38 = composer18.Q();
                if (changed38 || rememberedValue38 == d00.a) {
                    rememberedValue38 = new ActionFactory(apiClient11, (byte) 24);
                    composer18.m0(rememberedValue38);
                }
                Action action16 = (Action) rememberedValue38;
                boolean changed39 = composer18.h(apiClient11);
                Object rememberedValue39 = composer18.Q();
                if (changed39 || rememberedValue39 == d00.a) {
                    rememberedValue39 = new FunctionFactory(apiClient11, (byte) 8);
                    composer18.m0(rememberedValue39);
                }
                ClientScreens.e(action15, action16, (fr0) rememberedValue39, false, null, composer18, 0, 24);
                return b23.a;
            case 18:
                j00 composer19 = (j00) obj3;
                ApiClient apiClient12 = this.apiClient;
                // ProviderFactory 6 and 7 are passed to DialPanelKt.b in that order.
                boolean changed40 = composer19.h(apiClient12);
                Object rememberedValue40 = composer19.Q();
                if (changed40 || rememberedValue40 == d00.a) {
                    rememberedValue40 = new ProviderFactory(apiClient12, (byte) 6);
                    composer19.m0(rememberedValue40);
                }
                Action action17 = (Action) rememberedValue40;
                boolean changed41 = composer19.h(apiClient12);
                Object rememberedValue41 = composer19.Q();
                if (changed41 || rememberedValue41 == d00.a) {
                    rememberedValue41 = new ProviderFactory(apiClient12, (byte) 7);
                    composer19.m0(rememberedValue41);
                }
                DialPanelKt.b(action17, (Action) rememberedValue41, null, composer19, 0);
                return b23.a;
            case 19:
                Request request8 = (Request) obj2;
                j00 composer20 = (j00) obj3;
                ApiClient apiClient21 = this.apiClient;
                BaseBundle extras13 = request8.getExtras();
                // kind defaults to "all" and is replaced only when the extras bundle exists and
                // holds a non-null "kind". It is passed as raw text, not decoded.
                String kind = "all";
                String kindRaw = extras13 != null ? extras13.getString("kind") : null;
                if (kindRaw != null) {
                    kind = kindRaw;
                }
                boolean changed42 = composer20.h(apiClient21);
                Object rememberedValue42 = composer20.Q();
                if (changed42 || rememberedValue42 == d00.a) {
                    rememberedValue42 = new ActionFactory(apiClient21, (byte) 4);
                    composer20.m0(rememberedValue42);
                }
                Action action18 = (Action) rememberedValue42;
                boolean changed43 = composer20.h(apiClient21);
                Object rememberedValue43 = composer20.Q();
                if (changed43 || rememberedValue43 == d00.a) {
                    rememberedValue43 = new FunctionFactory(apiClient21, (byte) 2);
                    composer20.m0(rememberedValue43);
                }
                fr0 function22 = (fr0) rememberedValue43;
                boolean changed44 = composer20.h(apiClient21);
                Object rememberedValue44 = composer20.Q();
                if (changed44 || rememberedValue44 == d00.a) {
                    rememberedValue44 = new ActionFactory(apiClient21, (byte) 5);
                    composer20.m0(rememberedValue44);
                }
                // kind sits between ActionFactory 4 and FunctionFactory 2, with ActionFactory 5
                // after them.
                CommonComponents.i(action18, kind, function22, (Action) rememberedValue44, null, composer20, 0);
                return b23.a;
            case 20:
                // The first, second and fourth arguments are unboxed from Integer, so a null in
                // any of them throws NullPointerException. The third must be a non-null String.
                int id = (Integer) obj;
                int type = (Integer) obj2;
                String phone = (String) obj3;
                int status = (Integer) obj4;
                // The phone is turned into bytes with charset at.a, then encoded with flags 11,
                // the same flags the decoding branches use. Because those flags omit padding and
                // line breaks, the encoded text can sit inside a single URL path segment.
                byte[] bytes = phone.getBytes(at.a);
                String phoneB64 = Base64.encodeToString(bytes, 11);
                // i32.q builds the opening part from id, "countPhone/" and type. The encoded
                // phone, a slash and the status are appended after it, so a status of 3 makes the
                // URL end in "/3".
                String url = i32.q(id, "countPhone/", type, "/", "/").append(phoneB64).append("/").append(status).toString();
                // The call's result is not used, so this branch returns b23.a whatever the send
                // does.
                ApiClient.send(this.apiClient, url, null, 6);
                return b23.a;
            default:
                // Reached for every caseId outside 0 to 20. It builds ActionFactory 1 and passes
                // it to CommonComponents.m.
                j00 composer21 = (j00) obj3;
                ApiClient apiClient13 = this.apiClient;
                boolean changed45 = composer21.h(apiClient13);
                Object rememberedValue45 = composer21.Q();
                if (changed45 || rememberedValue45 == d00.a) {
                    rememberedValue45 = new ActionFactory(apiClient13, (byte) 1);
                    composer21.m0(rememberedValue45);
                }
                CommonComponents.m((Action) rememberedValue45, null, composer21, 0);
                return b23.a;
        }
    }
}
