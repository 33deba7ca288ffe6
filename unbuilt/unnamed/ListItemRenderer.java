/*
 * Draws one list row per call, choosing the row type from kind. Bonus, referrer or withdrawal
 * records are read from items by the index argument and passed to SettingItem as a formatted time
 * plus phone, amount or status text. Each call first folds the scope and index into the changed
 * bitmask and lets the composer decide whether the row can be skipped. Otherwise it runs a fixed
 * node-setup sequence before the row content. No state is kept between calls apart from the two
 * final fields.
 */
package unnamed;

import com.calbevo.khgg.core.model.BonusItem;
import com.calbevo.khgg.core.model.RefererItem;
import com.calbevo.khgg.core.model.WithdrawItem;

import java.util.List;

/**
 * Used as a four-argument callback: the Object arguments are cast to a scope, a Number index, a
 * composer and a Number bitmask, so other argument types throw ClassCastException.
 */
public final class ListItemRenderer implements QuadFunction {
    // 0: bonus rows, 1: referrer rows, any other value: withdrawal rows
    public final byte kind;
    /**
     * Elements must match kind (BonusItem, RefererItem or WithdrawItem), or the cast in invoke
     * throws ClassCastException.
     */
    public final List items;

    /**
     * Keeps the list reference itself, so later changes to that list show up on the next call.
     */
    public ListItemRenderer(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    /**
     * Every branch returns b23.a, whether the row is drawn or skipped.
     */
    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        b23 unit = b23.a;
        Modifier2 modifier2 = Modifier2.INSTANCE;
        List list = this.items;
        // Stays empty when the phone is null, so SettingItem gets "" instead of null.
        String str = "";
        switch (kind) {
            case 0: {
                j91 scope = (j91) obj;
                int index = ((Number) obj2).intValue();
                j00 composer = (j00) obj3;
                int changed = ((Number) obj4).intValue();
                // Record which arguments changed so unchanged rows can be skipped
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Example: with bit 128 set by the caller and f and d both false, changed is
                // 128|2|16 = 146, and 146&147 = 146, so the second argument is false; if f is true
                // instead, changed is 148 and 148&147 = 144, so it is true.
                if (!composer.T(changed & 1, (changed & 147) != 146)) {
                    composer.W();
                } else {
                    // Throws IndexOutOfBoundsException for an index outside 0..size-1; the skip
                    // path above never reads the list.
                    BonusItem item = (BonusItem) list.get(index);
                    composer.c0(1334857930);
                    // The steps from here to the startAlignment update are identical in all three
                    // branches, so any change to the row container must be copied into each.
                    ModifierChain paddedModifier = SizeModifiers.M(modifier2, 12.0f, 0.0f, 2);
                    ModifierChain internalModifier = BorderModifiers.i(paddedModifier, ColorValue.c, BackgroundModifiers.j);
                    ImageRes imageResVector = IconState.a(CoroutineLaunchersKt.defaultArrangement, AlignmentPresets.p, composer, 0);
                    int id = Long.hashCode(composer.T);
                    tz1 localMap = composer.l();
                    ModifierChain materialized = SizeModifiers.F(composer, internalModifier);
                    ComposerLocals.L.getClass();
                    ContextKey2 rows = ContentDefaults.colorScheme;
                    // After g0, exactly one of k(rows) or p0 runs depending on composer.S, and the
                    // five updater calls follow in a fixed order before the row content.
                    composer.g0();
                    if (composer.S) {
                        composer.k(rows);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, imageResVector);
                    ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, localMap);
                    ComposeNodeUpdater.y(composer, id, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.E(composer, ContentDefaults.textDefault);
                    ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, materialized);
                    // Bonus rows format the pay time; referrer rows use the add time instead.
                    String timeText = AnimationRunner.formatTime(item.getPay_time());
                    String phone = item.getPhone();
                    if (phone != null) {
                        str = phone;
                    }
                    // Only bonus rows pass an amount as the third text and true as the fourth
                    // argument.
                    PromoterScreenKt.SettingItem(timeText, str, PromoterScreenKt.formatAmount(item.getBonus_amount()), true, null, composer, 3072, 16);
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                j91 scope = (j91) obj;
                int index = ((Number) obj2).intValue();
                j00 composer = (j00) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (!composer.T(changed & 1, (changed & 147) != 146)) {
                    composer.W();
                } else {
                    RefererItem item = (RefererItem) list.get(index);
                    composer.c0(1082343748);
                    ModifierChain paddedModifier = SizeModifiers.M(modifier2, 12.0f, 0.0f, 2);
                    ModifierChain internalModifier = BorderModifiers.i(paddedModifier, ColorValue.c, BackgroundModifiers.j);
                    ImageRes imageResVector = IconState.a(CoroutineLaunchersKt.defaultArrangement, AlignmentPresets.p, composer, 0);
                    int id = Long.hashCode(composer.T);
                    tz1 localMap = composer.l();
                    ModifierChain materialized = SizeModifiers.F(composer, internalModifier);
                    ComposerLocals.L.getClass();
                    ContextKey2 rows = ContentDefaults.colorScheme;
                    composer.g0();
                    if (composer.S) {
                        composer.k(rows);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, imageResVector);
                    ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, localMap);
                    ComposeNodeUpdater.y(composer, id, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.E(composer, ContentDefaults.textDefault);
                    ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, materialized);
                    String timeText = AnimationRunner.formatTime(item.getAdd_time());
                    String phone = item.getPhone();
                    if (phone != null) {
                        str = phone;
                    }
                    // Referrer rows show just time and phone: the third text is null, and the
                    // flags 384 and 24 differ from the bonus row's 3072 and 16.
                    PromoterScreenKt.SettingItem(timeText, str, null, false, null, composer, 384, 24);
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                j91 scope = (j91) obj;
                int index = ((Number) obj2).intValue();
                j00 composer = (j00) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (!composer.T(changed & 1, (changed & 147) != 146)) {
                    composer.W();
                } else {
                    WithdrawItem item = (WithdrawItem) list.get(index);
                    composer.c0(908572804);
                    ModifierChain paddedModifier = SizeModifiers.M(modifier2, 12.0f, 0.0f, 2);
                    ModifierChain internalModifier = BorderModifiers.i(paddedModifier, ColorValue.c, BackgroundModifiers.j);
                    ImageRes imageResVector = IconState.a(CoroutineLaunchersKt.defaultArrangement, AlignmentPresets.p, composer, 0);
                    int id = Long.hashCode(composer.T);
                    tz1 localMap = composer.l();
                    ModifierChain materialized = SizeModifiers.F(composer, internalModifier);
                    ComposerLocals.L.getClass();
                    ContextKey2 rows = ContentDefaults.colorScheme;
                    composer.g0();
                    if (composer.S) {
                        composer.k(rows);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdater.I(composer, ContentDefaults.endAlignment, imageResVector);
                    ComposeNodeUpdater.I(composer, ContentDefaults.centerAlignment, localMap);
                    ComposeNodeUpdater.y(composer, id, ContentDefaults.spaceAlignment);
                    ComposeNodeUpdater.E(composer, ContentDefaults.textDefault);
                    ComposeNodeUpdater.I(composer, ContentDefaults.startAlignment, materialized);
                    // Fall back to the apply time while the withdrawal is not completed
                    String timeStr = AnimationRunner.formatTime(item.getComplete_time());
                    if (cp2.p0(timeStr)) {
                        timeStr = AnimationRunner.formatTime(item.getApply_time());
                    }
                    String amountStr = PromoterScreenKt.formatAmount(item.getAmount());
                    int status = item.getStatus();
                    // Example: status 3 gives 账号错误 (account error), while 0, 5 or any other
                    // unlisted value falls through to 未处理 (unprocessed).
                    String statusText = status == 1 ? "完成" : status == 2 ? "拒绝" : status == 3 ? "账号错误" : status == 4 ? "无法收款" : "未处理";
                    int colorStatus = item.getStatus();
                    // Colors group the same codes as the text: 1 completed, 2 to 4 failed,
                    // anything else pending. Keep both mappings in step when adding a status.
                    long statusColor = colorStatus == 1 ? TextColors.completedColor : (colorStatus == 2 || colorStatus == 3 || colorStatus == 4) ? TextColors.failedColor : TextColors.pendingColor;
                    // The amount takes the slot other kinds use for the phone, and the status
                    // color is passed wrapped in ColorValue.
                    PromoterScreenKt.SettingItem(timeStr, amountStr, statusText, false, new ColorValue(statusColor), composer, 0, 8);
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
