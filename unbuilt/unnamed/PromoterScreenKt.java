/*
 * Compose UI for a promoter and referral feature. PromoterScreen is the entry point. Depending on
 * whether promoter data has loaded and exists, it shows a placeholder page, the recruit page
 * (RecruitButton) or the bonus page (PromoterBonusSection). AccountScreen and InviteShareScreen
 * are separate pages with their own dialogs, and the smaller composables are reusable pieces for
 * cards, labels and rows. Every composable opens a restart group, folds per-parameter change
 * checks into an int bitmask, then either emits its content or skips to the group end, and on
 * normal completion attaches a restart block built from its own arguments. Screen state comes from
 * TeamManageViewModel flows collected as state plus remembered local state; when the caller does
 * not supply a view model, it is fetched from the current ViewModel store owner.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.PromoterData;
import com.calbevo.khgg.core.model.UserProfile;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members: shared colors and shape constants, the composables, and the
 * formatAmount helper used by BalanceCard.
 */
public abstract class PromoterScreenKt {
    /**
     * CardColor is the accent of the screen: it is used for the balance amount and card border,
     * the level label star and text, LabelValueRow values and highlighted SettingItem values.
     */
    public static final long CardColor = ComposeState.color(4294026042L);
    /**
     * Fill behind the balance card and the agent level label.
     */
    public static final long BackgroundColor = ComposeState.color(4294965486L);
    public static final long DividerColor = ComposeState.color(4293850879L);
    public static final long TextColor = ComposeState.color(4278698336L);
    public static final long ButtonColor = ComposeState.color(4294288931L);
    /**
     * A 12 dp rounded shape, despite the Dp type name; BalanceCard and IconHolder clip to it.
     */
    public static final Dp CardShape = DpFactory.rounded(12.0F);

    /**
     * Draws a full-width row: on the left, a column with a gray caption and the formatted amount;
     * on the right, a clickable withdraw button that runs action. The int i carries the caller's
     * change flags; slot bits for d (2 or 4) and action (16 or 32) are added here.
     */
    public static final void BalanceCard(double d, Action action, Composer composer, int i) {
        composer.startRestartGroup(-655589262);
        // The double parameter is compared against the value stored in the next slot.
        Object slot = composer.nextSlot();
        int i1;
        // An equal stored value marks d as unchanged (2). Otherwise the new value is stored so the
        // next recomposition compares against it, and d is marked changed (4). The caller's own
        // bits for d are not consulted.
        if (slot instanceof Double && d == ((Number) slot).doubleValue()) {
            i1 = 2;
        } else {
            composer.updateSlotValue(d);
            i1 = 4;
        }
        // Example: same amount and same action give i1 = 2 and 16, so the low bits are 18 unless
        // the caller already set others.
        int i2 = i | i1 | (composer.changed(action) ? 32 : 16);
        // The second argument is false only when d and action both report unchanged (2 | 16 = 18
        // under mask 0x13); bit 0 of the flags is passed alongside, and when shouldExecute returns
        // false the whole group is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Modifiers companion = Modifiers.Companion;
            Modifier2 fillMaxWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            Dp shape = CardShape;
            // Clipping before the border and background keeps both inside the rounded CardShape
            // corners.
            Modifier2 clipped = BorderModifiers.clip(fillMaxWidth, shape);
            long accent = CardColor;
            Modifier2 bordered = ClipShape.border(clipped, 1.0F, Palette.withAlpha(0.55F, accent), shape);
            BasicShape defaultShape = ClipShape.DefaultShape;
            // The padding (16 dp horizontal, 14 dp vertical) is added after the background, so the
            // background spans the padded area and the content sits inside it.
            Modifier2 padded = SizeModifiers.paddingHV(BorderModifiers.background(bordered, BackgroundColor, defaultShape), 16.0F, 14.0F);
            VerticalAlignment centerVertically = AlignmentPresets.CenterVertically;
            // Row children start at the left and are centered vertically; the text column and the
            // button share this row.
            RowState a = RowKt.rowPolicy(Layouts.ArrangementStart, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier2 F = SizeModifiers.materialize(composer, padded);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused. The same branch opens every layout node in this class.
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            LayoutKey layoutKey = ContentDefaults.endAlignment;
            // Measure policy, composition context, key hash and modifier are pushed onto the node
            // just opened. These calls must follow startNode and come before any child is emitted.
            ComposeNodeUpdater.set(composer, layoutKey, a);
            LayoutKey layoutKey2 = ContentDefaults.centerAlignment;
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext);
            Integer valueOf = hashCode;
            LayoutKey layoutKey3 = ContentDefaults.spaceAlignment;
            ComposeNodeUpdater.update(composer, valueOf, layoutKey3);
            SemanticsKey semanticsKey = ContentDefaults.textDefault;
            ComposeNodeUpdater.reset(composer, semanticsKey);
            LayoutKey layoutKey4 = ContentDefaults.startAlignment;
            ComposeNodeUpdater.set(composer, layoutKey4, F);
            // Weight 1 with fill makes the text column take all width left after the button, which
            // pushes the withdraw button to the right edge.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ImageRes a2 = IconState.columnPolicy(Layouts.ArrangementTop, AlignmentPresets.Start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier2 F2 = SizeModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, layoutKey, a2);
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext2);
            Updater.updateKeyHash(hashCode2, composer, layoutKey3, composer, semanticsKey);
            ComposeNodeUpdater.set(composer, layoutKey4, F2);
            // Caption "奖金余额" (bonus balance) in gray at 12 sp.
            TextKt.Text("奖金余额", null, TextStyles.Gray, StringResources.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Examples: 120.0 becomes "120 元", 12.5 becomes "12.50 元", because formatAmount drops
            // decimals only for whole values.
            String amount = formatAmount(d) + " 元";
            long sp22 = StringResources.sp(22);
            FontFamilies bold = FontFamilies.Bold;
            // The amount is bold, 22 sp, drawn in CardColor, with 4 dp of space above it.
            TextKt.Text(amount, SizeModifiers.paddingSides(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), accent, sp22, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            // Closes the text column node; the second endGroup(true) below closes the row, so the
            // order of the two calls must match the nesting.
            composer.endGroup(true);
            long j = Palette.White;
            long sp = StringResources.sp(14);
            FontFamilies fontFamilies = FontFamilies.Medium;
            // Withdraw button "提现": clip to a 6 dp radius, fill with the primary color, make the
            // clip area clickable with action, then pad 18 by 8 dp. Because the padding comes
            // last, the padded area lies inside the clickable, filled region.
            TextKt.Text("提现", SizeModifiers.paddingHV(ClipShape.clickable(15, action, BorderModifiers.background(BorderModifiers.clip(companion, DpFactory.rounded(6.0F)), TextStyles.Primary, defaultShape), null, false), 18.0F, 8.0F), j, sp, fontFamilies, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart. Otherwise the block captures d, action
        // and the original flags i.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BalanceCardBlock(d, action, i);
        }
    }

    /**
     * Bonus page for an existing promoter. It keeps the selected tab index (0 for rebate records,
     * any other value for withdraw records) and a scroll state. Two effects are keyed on the tab
     * and on the visible list size, and the page content receives every piece of state and every
     * callback.
     */
    public static final void PromoterBonusSection(PromoterData promoterData, Action onBack, ActionInterceptor onNavigateToBindReferral, Action onBindAlipay, Callback2 onNavigateToCash, TeamManageViewModel vm, Composer composer, int i) {
        composer.startRestartGroup(1132053129);
        int i1;
        // Each parameter gets a 3-bit slot. The composer is asked about a parameter only when the
        // caller left that slot at zero; a non-zero slot is trusted as given.
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(promoterData) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(onBack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(onNavigateToBindReferral) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.changed(onBindAlipay) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changed(onNavigateToCash) ? 16384 : 8192;
        }
        // For the vm slot, bit 0x40000 set by the caller selects composer.changed(vm) instead of
        // changedInstance(vm); PromoterScreen passes that bit.
        int i2 = (0x30000 & i) == 0 ? i1 | (((i & 0x40000) == 0 ? composer.changedInstance(vm) : composer.changed(vm)) ? 131072 : 65536) : i1;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, which means all six parameters report
        // unchanged; only then is the second argument false.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12493) != 74898)) {
            Object rememberedCounter = composer.rememberedValue();
            EmptyToken empty = EmptyComposer.Empty;
            if (rememberedCounter == empty) {
                // The tab index starts at 0, so the rebate list is shown first; it survives
                // recomposition because it is stored in the composer.
                rememberedCounter = new Counter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter selectedTab = (Counter) rememberedCounter;
            Flow rebateRecords = FlowsKt.collectAsState(vm.rebateRecords, composer);
            Flow withdrawRecords = FlowsKt.collectAsState(vm.withdrawRecords, composer);
            Flow bonusStats = FlowsKt.collectAsState(vm.bonusStats, composer);
            Integer valueOf = selectedTab.current();
            int i3 = i2 & 0x70000;
            // i3 == 131072 means the vm slot reports changed. A new withdrawRecords state object
            // or a changed vm forces a new effect block.
            boolean changed = composer.changedInstance(withdrawRecords) | (i3 == 131072 || (i2 & 0x40000) != 0 && composer.changed(vm));
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                // This block is launched keyed by the current tab index, so switching tabs
                // restarts it with the same vm, tab counter and withdraw state.
                rememberedValue = new PromoterLaunchBlock(vm, selectedTab, withdrawRecords, null, (byte) 9, false);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue, valueOf);
            ListScrollState listState = ComposeScopes.rememberScrollState(composer);
            // Counts the list that is currently visible: rebate records for tab 0, withdraw
            // records for any other tab. Example: on tab 1 with 20 withdraw records, size is 20.
            int size = (selectedTab.current() == 0 ? (List) rebateRecords.getValue() : (List) withdrawRecords.getValue()).size();
            Integer valueOf2 = selectedTab.current();
            Integer sizeKey = size;
            // The block is rebuilt when the scroll state, the visible size or the vm changes. The
            // effect itself is keyed on scroll state, tab and size, so it restarts when a list
            // grows from 20 to 40 entries or when the tab switches.
            boolean changed2 = composer.changedInstance(listState) | composer.changedInt(size) | (i3 == 131072 || (i2 & 0x40000) != 0 && composer.changed(vm));
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new CoroutineLaunchBlock(listState, size, vm, selectedTab, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeState.LaunchedEffectWithKeys(listState, valueOf2, sizeKey, (Callback2) rememberedValue2, composer);
            // Page titled "我的奖金" (my bonus) with onBack as the back action. Masking i2 with 0x70
            // passes onBack's slot bits straight through, because onBack sits in the same slot
            // position in both calls.
            Layouts.page("我的奖金", onBack, null,
                    CoroutineRunner.composableLambda(430707623, new BonusSectionContent(vm, bonusStats, selectedTab, listState, onNavigateToCash, promoterData, onNavigateToBindReferral, onBindAlipay, rebateRecords, withdrawRecords), composer),
                    composer, i2 & 0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives the original flags i rather than i2, so the next run recomputes
            // the change bits.
            endRestartGroup.block = new PromoterBonusBlock(promoterData, onBack, onNavigateToBindReferral, onBindAlipay, onNavigateToCash, vm, i);
        }
    }

    /**
     * Renders a small rounded badge with a star icon and the agent level text for level i. Only
     * levels 2, 3 and 4 have their own text; any other value, including 0, 1 or 5, falls back to
     * the base level.
     */
    public static final void AgentLevelLabel(int i, Composer composer, int i2) {
        String str;
        composer.startRestartGroup(992574375);
        int changedInt = i2 | (composer.changedInt(i) ? 4 : 2);
        // The skip check covers only the level slot: 2 means unchanged.
        if (composer.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
            Dp a = DpFactory.rounded(12.0F);
            Modifiers companion = Modifiers.Companion;
            Modifier2 background = BorderModifiers.background(BorderModifiers.clip(companion, a), BackgroundColor, ClipShape.DefaultShape);
            long j = CardColor;
            // The badge has a 12 dp rounded background, a 0.5 dp border in CardColor at half alpha
            // with the same radius, and 8 by 4 dp inner padding.
            Modifier2 s = SizeModifiers.paddingHV(ClipShape.border(background, 0.5F, Palette.withAlpha(0.5F, j), DpFactory.rounded(12.0F)), 8.0F, 4.0F);
            VerticalAlignment g = AlignmentPresets.CenterVertically;
            RowState a3 = RowKt.rowPolicy(Layouts.ArrangementStart, g, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier2 F = SizeModifiers.materialize(composer, s);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, a3);
            ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, currentCompositionContext);
            ComposeNodeUpdater.update(composer, hashCode, ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.reset(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, F);
            ImageVector imageVector = AnimationRunner.starIcon;
            // The star vector is built once, on the first call, and then stored in the static
            // AnimationRunner.starIcon. Later calls and other composables that read that field
            // reuse the same instance.
            if (imageVector == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int blendMode = BlendModeValues.DefaultMode;
                SolidFill fill = new SolidFill(Palette.Black);
                PathBuilder path = new PathBuilder((byte) 2);
                // The path alternates absolute and relative points on a 24 by 24 viewport and is
                // closed at the end. It is filled with solid black, and the tint given to Icon
                // recolors it.
                path.moveTo(12.0F, 17.27F);
                path.lineTo(18.18F, 21.0F);
                path.lineToRelative(-1.64F, -7.03F);
                path.lineTo(22.0F, 9.24F);
                path.lineToRelative(-7.19F, -0.61F);
                path.lineTo(12.0F, 2.0F);
                path.lineTo(9.19F, 8.63F);
                path.lineTo(2.0F, 9.24F);
                path.lineToRelative(5.46F, 4.73F);
                path.lineTo(5.82F, 21.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                imageVector = builder.build();
                AnimationRunner.starIcon = imageVector;
            }
            // The star is 14 dp and tinted with CardColor. Its content description is null, so
            // only the text beside it carries meaning.
            VectorIconKt.Icon(imageVector, null, PaddingModifiers.size(companion, 14.0F), j, composer, 3504, 0);
            SharedWidgets.spacer(composer, PaddingModifiers.width(companion, 4.0F));
            // Example: level 3 selects "黄金代理(返佣35%)" (gold agent, 35 percent rebate). Level 7
            // falls through to "普通代理(返佣20%)" (regular agent, 20 percent).
            switch (i) {
                case 2:
                    str = "白银代理(返佣25%)";
                    break;
                case 3:
                    str = "黄金代理(返佣35%)";
                    break;
                case 4:
                    str = "钻石代理(返佣50%)";
                    break;
                default:
                    str = "普通代理(返佣20%)";
                    break;
            }
            TextKt.Text(str, null, j, StringResources.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AgentLevelBlock(i, i2, (byte) 1);
        }
    }

    /**
     * Small gray caption at 12 sp. The text and modifier slot bits are forwarded to Text so that
     * Text can skip unchanged inputs.
     */
    public static final void SectionTitle(String str, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(504659858);
        // The text slot is checked only when the caller left it at zero; the modifier slot is
        // always checked here.
        int i1 = ((i & 6) == 0 ? i | (composer.changedInstance(str) ? 4 : 2) : i) | (composer.changedInstance(modifier2) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            // The masks keep the str bits (0xe) and the modifier bits (0x70) in the same
            // positions, because Text takes its text and modifier in the same argument order.
            TextKt.Text(str, modifier2, TextStyles.Gray, StringResources.sp(12), null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, composer, i1 & 0xe | 0x6000 | i1 & 0x70, 0, 261096);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionTitleBlock(str, modifier2, i, (byte) 1);
        }
    }

    /**
     * Stacks two centered texts in a column: str in bold 18 sp in CardColor, and str2 below it in
     * gray 12 sp with 6 dp of space above.
     */
    public static final void LabelValueRow(String str, String str2, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(653733793);
        // Only the str slot (4 or 2) and the modifier slot (256 or 128) are filled here; the str2
        // slot bits come only from the caller's i.
        int i3 = ((i & 6) == 0 ? i | (composer.changedInstance(str) ? 4 : 2) : i) | (composer.changedInstance(modifier2) ? 256 : 128);
        // 146 is 2 + 16 + 128 under mask 0x93.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            TokenHolder q = AlignmentPresets.CenterHorizontally;
            ImageRes a2 = IconState.columnPolicy(Layouts.ArrangementTop, q, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            // The caller's modifier is applied to the column node, so the caller controls size and
            // placement of the whole pair.
            Modifier2 F = SizeModifiers.materialize(composer, modifier2);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, a2);
            ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, currentCompositionContext);
            ComposeNodeUpdater.update(composer, hashCode, ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.reset(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, F);
            long sp18 = StringResources.sp(18);
            FontFamilies bold = FontFamilies.Bold;
            TextKt.Text(str, null, CardColor, sp18, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, i3 & 0xe | 0x186180, 0, 262058);
            long gray = TextStyles.Gray;
            long sp12 = StringResources.sp(12);
            TextKt.Text(str2, SizeModifiers.paddingSides(Modifiers.Companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), gray, sp12, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelValueRowBlock(str, str2, modifier2, i);
        }
    }

    /**
     * One table-like row: title and subtitle, plus an optional third value, drawn in equal-width
     * cells, followed by a thin divider. Bit 8 of i2 means z was not passed and defaults to false;
     * bit 0x10 means palette was not passed and defaults to null.
     */
    public static final void SettingItem(String str, String str2, String str3, boolean z, Palette palette, Composer composer, int i, int i2) {
        String title = str;
        String subtitle = str2;
        composer.startRestartGroup(-1743549732);
        int changed = (composer.changedInstance(title) ? 4 : 2) | i | (composer.changedInstance(subtitle) ? 32 : 16);
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(str3) ? 256 : 128;
        }
        // A defaulted parameter has its slot marked as static (0xc00) instead of being compared.
        int highlightDefault = i2 & 8;
        if (highlightDefault != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        int paletteDefault = i2 & 0x10;
        int flags;
        Palette palette2;
        if (paletteDefault != 0) {
            // Likewise 0x6000 marks a defaulted palette as static, so the composer never compares
            // it.
            flags = changed | 0x6000;
            palette2 = palette;
        } else {
            palette2 = palette;
            flags = changed | (composer.changedInstance(palette) ? 16384 : 8192);
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which means all five parameter slots report
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // The defaults are applied only on the executing branch; when the group is skipped, z
            // and palette keep whatever the caller passed.
            if (highlightDefault != 0) {
                z = false;
            }
            if (paletteDefault != 0) {
                palette2 = null;
            }
            ImageRes a = IconState.columnPolicy(Layouts.ArrangementTop, AlignmentPresets.Start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifiers companion = Modifiers.Companion;
            Modifier2 F = SizeModifiers.materialize(composer, companion);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            LayoutKey layoutKey = ContentDefaults.endAlignment;
            ComposeNodeUpdater.set(composer, layoutKey, a);
            LayoutKey layoutKey2 = ContentDefaults.centerAlignment;
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext);
            Integer valueOf = hashCode;
            LayoutKey layoutKey3 = ContentDefaults.spaceAlignment;
            ComposeNodeUpdater.update(composer, valueOf, layoutKey3);
            SemanticsKey semanticsKey = ContentDefaults.textDefault;
            ComposeNodeUpdater.reset(composer, semanticsKey);
            LayoutKey layoutKey4 = ContentDefaults.startAlignment;
            ComposeNodeUpdater.set(composer, layoutKey4, F);
            // The inner row fills the width with 4 dp horizontal and 12 dp vertical padding; the
            // divider sits below it in the outer column.
            Modifier2 rowModifier = SizeModifiers.paddingHV(PaddingModifiers.fillMaxWidth(companion, 1.0F), 4.0F, 12.0F);
            RowState a2 = RowKt.rowPolicy(Layouts.ArrangementStart, AlignmentPresets.CenterVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier2 F3 = SizeModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, layoutKey, a2);
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext2);
            Updater.updateKeyHash(hashCode2, composer, layoutKey3, composer, semanticsKey);
            ComposeNodeUpdater.set(composer, layoutKey4, F3);
            DividerStyles dividerStyles = DividerStyles.Instance;
            // Title, subtitle and value each get weight 1, so three cells split the width in
            // thirds. Without a value, title and subtitle take half each.
            Modifier2 titleWeight = dividerStyles.dividerModifier(companion, 1.0F, true);
            long sp = StringResources.sp(12);
            long j = TextStyles.Dark;
            TextKt.Text(title, titleWeight, j, sp, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0x6000, 0, 261096);
            TextKt.Text(subtitle, dividerStyles.dividerModifier(companion, 1.0F, true), j, StringResources.sp(12), null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, composer, flags >> 3 & 0xe | 0x6000, 0, 261096);
            // Present and absent values use different replace-group keys, so the composer can tell
            // the two layouts apart when str3 switches between null and non-null.
            if (str3 != null) {
                composer.startReplaceGroup(1471714353);
                Modifier2 valueWeight = dividerStyles.dividerModifier(companion, 1.0F, true);
                long sp2 = StringResources.sp(12);
                // Color priority is the given palette first, then CardColor when highlighted,
                // otherwise the dark text color. Example: z true and palette null give CardColor
                // in the medium font.
                if (palette2 != null) {
                    j = palette2.value;
                } else if (z) {
                    j = CardColor;
                }
                // The normal font weight is used only when the row is neither highlighted nor
                // given a palette; either one switches to medium.
                TextKt.Text(str3, valueWeight, j, sp2, !z && palette2 == null ? FontFamilies.Normal : FontFamilies.Medium, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, composer, flags >> 6 & 0xe | 0x6000, 0, 261032);
            } else {
                composer.startReplaceGroup(1438141632);
            }
            // Closes the replace group opened by either branch above. The next endGroup(true)
            // closes the row node, and the one after the divider closes the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
            long dividerColor = TextStyles.DividerGray;
            // A 0.5 dp divider in the divider gray, inset 8 dp horizontally, separates this row
            // from the next.
            BorderModifiers.divider(SizeModifiers.paddingSymmetric(companion, 8.0F, 0.0F, 2), 0.5F, dividerColor, composer, 54, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures palette2 and z after defaults were applied, together with the
            // original i and i2.
            endRestartGroup.block = new SettingItemBlock(str, str2, str3, z, palette2, i, i2, (byte) 1);
        }
    }

    /**
     * Recruit page shown when loading has finished but the user has no promoter record. action is
     * the back action; action2, the context and a remembered boolean state (starting false) are
     * handed to the page content.
     */
    public static final void RecruitButton(Action action, Action action2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-380490077);
        if ((i & 6) == 0) {
            i2 = (composer.changed(action) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(action2) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == EmptyComposer.Empty) {
                // The boolean state is created once and kept across recompositions; RecruitContent
                // receives it to read and update.
                rememberedValue = MapBuilderKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            Flow mutableStateOf = (Flow) rememberedValue;
            // Shifting by 3 moves action's slot bits from slot 0 into slot 1 of page, where the
            // back action sits. Example: a changed action (4) becomes 32.
            Layouts.page("招募推广", action, null, CoroutineRunner.composableLambda(-1741304379, new RecruitContent(action2, context, mutableStateOf, (byte) 1), composer), composer,
                    i2 << 3 & 0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecruitButtonBlock((byte) 7, i, action, action2);
        }
    }

    /**
     * White card that fills the width, clipped to CardShape, with 16 dp padding, laid out as a
     * start-aligned column that runs composableSlot inside it.
     */
    public static final void IconHolder(ComposableSlot composableSlot, Composer composer, int i) {
        composer.startRestartGroup(1433086076);
        // Only the caller's flags decide skipping; composableSlot itself is not compared here.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Modifier2 l = SizeModifiers.paddingAll(BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.fillMaxWidth(Modifiers.Companion, 1.0F), CardShape), Palette.White, ClipShape.DefaultShape), 16.0F);
            ImageRes a = IconState.columnPolicy(Layouts.ArrangementTop, AlignmentPresets.Start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier2 F = SizeModifiers.materialize(composer, l);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, a);
            ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, currentCompositionContext);
            ComposeNodeUpdater.update(composer, hashCode, ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.reset(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, F);
            Integer contentFlags = 54;
            // The slot is called with the column scope, so the caller's content is laid out as the
            // column's children.
            composableSlot.invoke(ScopeState.Instance, composer, contentFlags);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconHolderBlock(composableSlot, i, (byte) 3);
        }
    }

    /**
     * Account page. It loads the view model if needed, collects account records, promoter data,
     * user profile and error message, and keeps local state for two dialogs and three text inputs.
     * It starts several keyed effects and shows an error dialog and a payment-account binding
     * dialog on top of the page.
     */
    public static final void AccountScreen(Action action, TeamManageViewModel vm, Composer composer, int i) {
        composer.startRestartGroup(429921113);
        // 0x10 marks the vm slot so its value is not compared; the view model is resolved inside
        // the defaults block below.
        int changed = (composer.changed(action) ? 4 : 2) | i | 0x10;
        TeamManageViewModel vm_final;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.startDefaults();
            int flags;
            TeamManageViewModel current;
            // When the caller set bit 0 and defaults are still valid, the passed vm is reused.
            // Otherwise the view model is taken from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = changed & ~0x70;
                current = vm;
            } else {
                composer.startMovableGroup(1890788296);
                StoreOwner z = ViewModelOwners.currentOwner(composer);
                // Without a store owner the composable reports failure and returns at once; in
                // that case no restart block is attached.
                if (z == null) {
                    Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory u = FlowsKt.viewModelFactory(z, composer);
                composer.startMovableGroup(1729797275);
                // Default creation extras come from the owner when it provides them, otherwise an
                // empty set is used.
                ExtrasHolder extrasHolder = z instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) z).defaultExtras() : EmptyExtras.Instance;
                ViewModelHolder viewModel = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, z, u, extrasHolder, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                current = (TeamManageViewModel) viewModel;
                // Clearing 0x70 drops the vm slot bits, so later shifts forward only action's
                // bits.
                flags = changed & ~0x70;
            }
            composer.endDefaults();
            CoroutineHelper.attach(current, null, null, composer, 8, 6);
            Flow accountRecords = FlowsKt.collectAsState(current.accountRecords, composer);
            Flow promoterData = FlowsKt.collectAsState(current.promoterData, composer);
            Flow userProfile = FlowsKt.collectAsState(current.userProfile, composer);
            Flow errorMessage = FlowsKt.collectAsState(current.errorMessage, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Five remembered states, each created on the first composition only: the bind dialog
            // flag (false), a pending message (null), and the account, name and code inputs (empty
            // strings).
            Object mutableStateOf = composer.rememberedValue();
            EmptyToken empty = EmptyComposer.Empty;
            if (mutableStateOf == empty) {
                mutableStateOf = MapBuilderKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(mutableStateOf);
            }
            Flow showBindDialog = (Flow) mutableStateOf;
            Object mutableStateOf2 = composer.rememberedValue();
            if (mutableStateOf2 == empty) {
                mutableStateOf2 = MapBuilderKt.mutableStateOf(null);
                composer.updateRememberedValue(mutableStateOf2);
            }
            Flow message = (Flow) mutableStateOf2;
            Object mutableStateOf3 = composer.rememberedValue();
            if (mutableStateOf3 == empty) {
                mutableStateOf3 = MapBuilderKt.mutableStateOf("");
                composer.updateRememberedValue(mutableStateOf3);
            }
            Flow accountInput = (Flow) mutableStateOf3;
            Object mutableStateOf4 = composer.rememberedValue();
            if (mutableStateOf4 == empty) {
                mutableStateOf4 = MapBuilderKt.mutableStateOf("");
                composer.updateRememberedValue(mutableStateOf4);
            }
            Flow nameInput = (Flow) mutableStateOf4;
            Object mutableStateOf5 = composer.rememberedValue();
            if (mutableStateOf5 == empty) {
                mutableStateOf5 = MapBuilderKt.mutableStateOf("");
                composer.updateRememberedValue(mutableStateOf5);
            }
            Flow codeInput = (Flow) mutableStateOf5;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // Counter starting at 0. It is shared by the effect keyed on its value below and
                // by the bind dialog content, which also receives it.
                rememberedValue = new Counter(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Counter counter = (Counter) rememberedValue;
            boolean changed3 = composer.changed(current);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ViewModelLoadBlock(current, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed by the constant UnitValue.Instance, so later recompositions do not restart it.
            // A changed vm only replaces the stored block object.
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue2, UnitValue.Instance);
            PromoterData promoterData2 = (PromoterData) promoterData.getValue();
            boolean changedInstance = composer.changedInstance(promoterData);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == empty) {
                // Receives the promoter state and the account and name input states. It restarts
                // whenever the current promoter data value changes, including a change to or from
                // null.
                rememberedValue3 = new PromoterLaunchBlock(promoterData, accountInput, nameInput, null, (byte) 10, (byte) 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue3, promoterData2);
            Integer valueOf = counter.current();
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Created once and restarted whenever the counter value changes.
                rememberedValue4 = new ObserveBlock(counter, null, (byte) 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue4, valueOf);
            PromoterData promoterData3 = (PromoterData) promoterData.getValue();
            String alipay_account;
            if (promoterData3 != null) {
                alipay_account = promoterData3.getAlipay_account();
            } else {
                alipay_account = null;
            }
            // True only when promoter data exists and its payment account is neither null nor
            // blank. A missing promoter counts as not bound.
            boolean z2 = !(alipay_account == null || StringChecks.isBlank(alipay_account));
            ListScrollState a = ComposeScopes.rememberScrollState(composer);
            Integer size = ((List) accountRecords.getValue()).size();
            // The block is rebuilt for a new scroll state, a new records state object or a changed
            // vm. The effect is keyed on the scroll state and the record count, so it restarts as
            // the list grows.
            boolean changed5 = composer.changedInstance(a) | composer.changedInstance(accountRecords) | composer.changed(current);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new ProgressLaunchBlock(a, current, accountRecords, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            ComposeState.LaunchedEffectWithKey(a, size, (Callback2) rememberedValue5, composer);
            // Page "我的账户" (my account). The content gets the bound flag z2 and all state it may
            // change, including the message and the bind dialog flag.
            Layouts.page("我的账户", action, null,
                    CoroutineRunner.composableLambda(472091127, new AccountScreenContent(a, promoterData, current, z2, accountRecords, message, accountInput, nameInput, showBindDialog), composer),
                    composer, flags << 3 & 0x70 | 0xc06, 4);
            // A non-null message opens an alert titled "提示" (notice) with button "确定" (OK). Both
            // the dismiss and confirm actions are ActionSetter instances on the same message
            // state, told apart by their tag byte.
            String errMsg = (String) message.getValue();
            if (errMsg == null) {
                composer.startReplaceGroup(194320718);
                composer.endGroup(false);
            } else {
                // The null and non-null cases use adjacent replace-group keys, so the composer
                // treats them as distinct structures.
                composer.startReplaceGroup(194320719);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new ActionSetter(message, (byte) 12);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Action dismiss = (Action) rememberedValue6;
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new ActionSetter(message, (byte) 13);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Layouts.alertDialog("提示", dismiss, "确定", null, (Action) rememberedValue7, null,
                        CoroutineRunner.composableLambda(1005326943, new MessageContent(errMsg, (byte) 5), composer), composer, 1597878, 40);
                composer.endGroup(false);
            }
            // The bind dialog "绑定支付宝" (bind Alipay) appears while showBindDialog is true. Its
            // confirm action receives the vm, all three inputs, the error state and the dialog
            // flag.
            if ((Boolean) showBindDialog.getValue()) {
                composer.startReplaceGroup(194555699);
                Object rememberedValue8 = composer.rememberedValue();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = new ActionSetter(showBindDialog, (byte) 14);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Action dismiss2 = (Action) rememberedValue8;
                // The confirm action is rebuilt when the vm changes or when a new error state
                // object is collected.
                boolean changed4 = composer.changed(current) | composer.changedInstance(errorMessage);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed4 || rememberedValue9 == empty) {
                    rememberedValue9 = new BindPayDialogState(current, accountInput, nameInput, errorMessage, codeInput, showBindDialog);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Action confirm = (Action) rememberedValue9;
                // A new content object is built on every recomposition; it shares the counter that
                // drives the effect keyed on the counter value.
                ScreenContent bindContent = new ScreenContent(userProfile, accountInput, nameInput, codeInput, context, current, counter);
                Layouts.alertDialog("绑定支付宝", dismiss2, null, null, confirm, null, CoroutineRunner.composableLambda(949242518, bindContent, composer), composer, 1572918,
                        44);
            } else {
                composer.startReplaceGroup(171515817);
            }
            // Closes the replace group opened by either branch of the bind dialog check.
            composer.endGroup(false);
            vm_final = current;
        } else {
            composer.skipToGroupEnd();
            vm_final = vm;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures vm_final, so a restart reuses the resolved view model instead of
            // resolving it again.
            endRestartGroup.block = new AccountScreenBlock(action, vm_final, i, (byte) 3);
        }
    }

    /**
     * Entry screen that picks one of three views. While promoter data has not loaded and is null,
     * it shows a placeholder page; once loaded, a null record leads to RecruitButton and an
     * existing record leads to PromoterBonusSection. A disposable effect ties a navigation handle
     * to the vm, and a launched effect is keyed on the promoter id.
     */
    public static final void PromoterScreen(Action action, ActionInterceptor actionInterceptor, Action action2, Callback2 fr, TeamManageViewModel vm, Composer composer, int i) {
        composer.startRestartGroup(-1764719314);
        // The four callback slots are always compared here; 0x2000 marks the vm slot so its value
        // is not compared.
        int i4 = i | (composer.changed(action) ? 4 : 2) | (composer.changed(actionInterceptor) ? 32 : 16) | (composer.changed(action2) ? 256 : 128) | (composer.changed(fr) ? 2048 : 1024)
                | 0x2000;
        TeamManageViewModel vm_final;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which means all five slots report unchanged.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x2493) != 9362)) {
            composer.startDefaults();
            int changed;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                changed = i4 & ~0xe000;
                vm_final = vm;
            } else {
                composer.startMovableGroup(1890788296);
                StoreOwner z = ViewModelOwners.currentOwner(composer);
                if (z == null) {
                    Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory u = FlowsKt.viewModelFactory(z, composer);
                composer.startMovableGroup(1729797275);
                ExtrasHolder extrasHolder = z instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) z).defaultExtras() : EmptyExtras.Instance;
                ViewModelHolder viewModel = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, z, u, extrasHolder, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                vm_final = (TeamManageViewModel) viewModel;
                changed = i4 & ~0xe000;
            }
            composer.endDefaults();
            CoroutineHelper.attach(vm_final, null, null, composer, 8, 6);
            Flow promoterData = FlowsKt.collectAsState(vm_final.promoterData, composer);
            StateValue promoterLoaded = FlowsKt.collectAsState(vm_final.promoterLoaded, composer);
            // The navigation handle comes from the LocalNavHost composition local. NavObserver is
            // rebuilt when the vm or the handle changes, and the disposable effect is keyed on the
            // handle.
            NavHandle zc = ((NavHostProvider) composer.consume(LocalNavHost.Current)).navHandle();
            boolean changed2 = composer.changed(vm_final) | composer.changed(zc);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken empty = EmptyComposer.Empty;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new NavObserver(zc, vm_final, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeState.DisposableEffect(zc, (ActionInterceptor) rememberedValue, composer);
            PromoterData value = (PromoterData) promoterData.getValue();
            // The key is the promoter id, or null when there is no record, so the effect restarts
            // only when the id changes, not on every data update.
            Integer valueOf = value != null ? Integer.valueOf(value.getId()) : null;
            boolean changedInstance = composer.changedInstance(promoterData) | composer.changed(vm_final);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new PromoterDeleteByIdBlock(vm_final, promoterData, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue2, valueOf);
            // Both conditions must hold for the placeholder: loaded with a null record shows the
            // recruit page, and a record present before loaded still shows the bonus page.
            if (!(Boolean) promoterLoaded.getValue() && (PromoterData) promoterData.getValue() == null) {
                composer.startReplaceGroup(1942309419);
                Layouts.page("推广返佣", action, null, ImageSources.placeholderContent, composer, changed << 3 & 0x70 | 0xc06, 4);
                composer.endGroup(false);
                // This branch returns early, so it attaches its own restart block here (tag 0)
                // instead of reaching the shared one at the end.
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PromoterScreenBlock(action, actionInterceptor, action2, fr, vm_final, i, (byte) 0);
                    return;
                }
                return;
            }
            // An empty replace group is emitted on the non-placeholder path, so the group
            // structure stays stable across the two paths.
            composer.startReplaceGroup(1936959284);
            composer.endGroup(false);
            if ((PromoterData) promoterData.getValue() == null) {
                composer.startReplaceGroup(1942585815);
                boolean changed3 = composer.changed(vm_final);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new RecruitSetter(vm_final, (byte) 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // Only the back action's bits (0xe) are forwarded, because action is the first
                // parameter of RecruitButton as well.
                RecruitButton(action, (Action) rememberedValue3, composer, changed & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1942652620);
                PromoterData value2 = (PromoterData) promoterData.getValue();
                // Shifting by 3 moves action, actionInterceptor, action2 and fr into the onBack,
                // onNavigateToBindReferral, onBindAlipay and onNavigateToCash slots. The
                // promoterData slot stays zero so that it gets compared there. Setting 0x40000
                // makes PromoterBonusSection compare vm with changed rather than changedInstance.
                PromoterBonusSection(value2, action, actionInterceptor, action2, fr, vm_final, composer, changed << 3 & 0xfff0 | 0x40000);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            vm_final = vm;
        }
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new PromoterScreenBlock(action, actionInterceptor, action2, fr, vm_final, i, (byte) 1);
        }
    }

    /**
     * A pill-shaped option at least 34 dp tall with an 8 dp radius and a centered label. A
     * selected option is filled with the primary color and shows white text; an unselected one is
     * white with primary text and an outline. The first parameter, type, carries the caller's
     * flags.
     */
    public static final void SelectableOption(int type, Composer composer, Action onClick, Modifier2 modifier, String label, boolean selected) {
        composer.startRestartGroup(1897447741);
        // Only selected (32 or 16) and modifier (256 or 128) are compared here; onClick and label
        // bits come only from the caller's flags.
        int i3 = type | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128);
        // 1170 is 2 + 16 + 128 + 1024 under mask 0x493.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            // The caller's modifier is placed first, so size or weight given by the caller applies
            // before the minimum height and the clip.
            Modifier2 l = BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.heightIn(modifier, 34.0F, 0.0F, 2), DpFactory.rounded(8.0F)), selected ? TextStyles.Primary : Palette.White, ClipShape.DefaultShape);
            Modifier2 companion = Modifiers.Companion;
            // Unselected options get an outline in the primary color.
            Modifier2 modifier2 = ClipShape.clickable(15, onClick, l.then(!selected ? ClipShape.border(companion, 1.0F, TextStyles.Primary, DpFactory.rounded(8.0F)) : companion), null, false);
            BoxPolicy c = BoxLayout.boxPolicy(AlignmentPresets.Center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier2 l2 = SizeModifiers.materialize(composer, modifier2);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, c);
            ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, currentCompositionContext);
            ComposeNodeUpdater.update(composer, hashCode, ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.reset(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, l2);
            TextKt.Text(label, null, selected ? Palette.White : TextStyles.Primary, StringResources.sp(13), FontFamilies.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectableOptionBlock(type, onClick, modifier, label, selected);
        }
    }

    /**
     * Clickable tile: a 48 dp circle filled with the tint color at 0.12 alpha holds a 24 dp icon
     * tinted j, and the label str sits 6 dp below, in the dark text color at 12 sp. str is also
     * the icon's content description.
     */
    public static final void IconLabel(Modifier2 modifier2, ImageVector imageVector, String str, long j, Action action, Composer composer, int i) {
        composer.startRestartGroup(-1631299711);
        int i6 = (composer.changedInstance(modifier2) ? 4 : 2) | i | (composer.changedInstance(imageVector) ? 32 : 16);
        int i7 = ((i & 0xc00) == 0 ? i6 | (composer.changedLong(j) ? 2048 : 1024) : i6) | (composer.changed(action) ? 16384 : 8192);
        if (composer.shouldExecute(i7 & 1, (i7 & 0x2493) != 9362)) {
            // The click area wraps the caller's modifier, and 8 dp vertical padding is added
            // outside it.
            Modifier2 l = SizeModifiers.paddingSymmetric(ClipShape.clickable(15, action, modifier2, null, false), 0.0F, 8.0F, 1);
            TokenHolder q = AlignmentPresets.CenterHorizontally;
            ImageRes a = IconState.columnPolicy(Layouts.ArrangementTop, q, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext = composer.currentCompositionContext();
            Modifier2 F = SizeModifiers.materialize(composer, l);
            ContextKey2 contextKey2 = ContentDefaults.colorScheme;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            LayoutKey layoutKey = ContentDefaults.endAlignment;
            ComposeNodeUpdater.set(composer, layoutKey, a);
            LayoutKey layoutKey2 = ContentDefaults.centerAlignment;
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext);
            Integer valueOf = hashCode;
            LayoutKey layoutKey3 = ContentDefaults.spaceAlignment;
            ComposeNodeUpdater.update(composer, valueOf, layoutKey3);
            SemanticsKey semanticsKey = ContentDefaults.textDefault;
            ComposeNodeUpdater.reset(composer, semanticsKey);
            LayoutKey layoutKey4 = ContentDefaults.startAlignment;
            ComposeNodeUpdater.set(composer, layoutKey4, F);
            Modifiers companion = Modifiers.Companion;
            Modifier2 e = BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.size(companion, 48.0F), DpFactory.Circle), Palette.withAlpha(0.12F, j), ClipShape.DefaultShape);
            BoxPolicy c = BoxLayout.boxPolicy(AlignmentPresets.Center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionContext2 = composer.currentCompositionContext();
            Modifier2 F2 = SizeModifiers.materialize(composer, e);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(contextKey2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, layoutKey, c);
            ComposeNodeUpdater.set(composer, layoutKey2, currentCompositionContext2);
            Updater.updateKeyHash(hashCode2, composer, layoutKey3, composer, semanticsKey);
            ComposeNodeUpdater.set(composer, layoutKey4, F2);
            // Shifting right by 3 moves the imageVector slot into Icon's first slot. i7 & 0x1c00
            // keeps the tint slot in place, because j and Icon's tint both sit in slot 3.
            VectorIconKt.Icon(imageVector, str, PaddingModifiers.size(companion, 24.0F), j, composer, i7 >> 3 & 0xe | 0x1b0 | i7 & 0x1c00, 0);
            composer.endGroup(true);
            // The first endGroup above closes the circle box; the one after this text closes the
            // column.
            long sp = StringResources.sp(12);
            long dark = TextStyles.Dark;
            TextKt.Text(str, SizeModifiers.paddingSides(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), dark, sp, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, composer,
                    24630, 0, 261096);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelBlock(modifier2, imageVector, str, j, action, i);
        }
    }

    /**
     * Invite page for promoter id str. It Base64-encodes the id, builds a signup link and the
     * share text from the user's nickname, and renders a QR bitmap of the link. It also sets up
     * two activity-result launchers and dialogs for the storage permission used when saving the
     * poster.
     */
    public static final void InviteShareScreen(String str, Action action, TeamManageViewModel vm, Composer composer, int i) {
        String promoterInviteId = str;
        composer.startRestartGroup(-1871537945);
        // 0x80 marks the vm slot so its value is not compared; the view model is resolved in the
        // defaults block below.
        int changed = i | (composer.changedInstance(promoterInviteId) ? 4 : 2) | (composer.changed(action) ? 32 : 16) | 0x80;
        TeamManageViewModel vm_final;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            composer.startDefaults();
            int i5;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x380 drops the vm slot bits, so only the id and action slots remain
                // for the checks and shifts below.
                i5 = changed & ~0x380;
                vm_final = vm;
            } else {
                composer.startMovableGroup(1890788296);
                StoreOwner z = ViewModelOwners.currentOwner(composer);
                if (z == null) {
                    Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory u = FlowsKt.viewModelFactory(z, composer);
                composer.startMovableGroup(1729797275);
                ExtrasHolder extrasHolder = z instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) z).defaultExtras() : EmptyExtras.Instance;
                ViewModelHolder viewModel = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, z, u, extrasHolder, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                vm_final = (TeamManageViewModel) viewModel;
                i5 = changed & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            StateValue uo = FlowsKt.collectAsState(vm_final.userProfile, composer);
            boolean vmChanged = composer.changed(vm_final);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken empty = EmptyComposer.Empty;
            if (vmChanged || rememberedValue == empty) {
                rememberedValue = new ViewModelLoadBlock(vm_final, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            // Keyed by a constant, so later recompositions do not restart this load.
            ComposeState.LaunchedEffect(composer, (Callback2) rememberedValue, UnitValue.Instance);
            // The encoding is recomputed only when the id slot reports changed (4) or on the first
            // composition.
            boolean idChanged = (i5 & 0xe) == 4;
            Object rememberedId = composer.rememberedValue();
            if (idChanged || rememberedId == empty) {
                byte[] bytes = promoterInviteId.getBytes(AppCharsets.Default);
                // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING (8 | 2 | 1). Example: the id "12"
                // in ASCII encodes to "MTI", without the trailing "=".
                rememberedId = Base64.encodeToString(bytes, 11);
                composer.updateRememberedValue(rememberedId);
            }
            String shareId = (String) rememberedId;
            // The link is a fixed signup address with the encoded id and a package name appended
            // as query parameters.
            String shareUrl = Updater.join("https://www.promo.example/signup/?id=", shareId, "&package_name=com.example.app");
            String qrCodeContent = ((UserProfile) uo.getValue()).getNickname();
            if (qrCodeContent == null) {
                qrCodeContent = "";
            }

            // A null or blank nickname falls back to the built-in default user name. Example: a
            // nickname of only spaces also uses the default.
            String displayName = StringChecks.isBlank(qrCodeContent) ? "示例助手用户" : qrCodeContent;
            // The share text is the display name, a fixed invitation sentence, the encoded
            // promoter ID, a line break and the link.
            String shareText = displayName + "邀请您加入示例助手，销售与客户管理必备神器-推广ID:" + shareId + "\n" + shareUrl;
            boolean urlChanged = composer.changedInstance(shareUrl);
            Object rememberedValue2 = composer.rememberedValue();
            // The QR bitmap is generated again only when a new link string instance is seen. Any
            // Throwable is caught, and a failure leaves the bitmap null, so the page content must
            // handle a missing image.
            if (urlChanged || rememberedValue2 == empty) {
                Object result;
                try {
                    result = BitmapLoader.generate(context, shareUrl);
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                rememberedValue2 = (Bitmap) (result instanceof FailureResult ? null : result);
                composer.updateRememberedValue(rememberedValue2);
            }

            Bitmap bitmap = (Bitmap) rememberedValue2;
            Context shareContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The pending-save state starts null, and the permission-denied and rationale
                // flags start false. All three are created once and shared by the launchers and
                // dialogs below.
                rememberedValue3 = MapBuilderKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Flow pendingSave = (Flow) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MapBuilderKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            Flow showPermissionDenied = (Flow) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = MapBuilderKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            Flow showPermissionRationale = (Flow) rememberedValue5;

            TeamClientUi w = new TeamClientUi((byte) 4);
            boolean Changed = composer.changed(shareContext);
            Object rememberedValue6 = composer.rememberedValue();
            if (Changed || rememberedValue6 == empty) {
                rememberedValue6 = new PermissionCallback(pendingSave, shareContext, (byte) 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Launcher built from a TeamClientUi contract with tag 4. Its result goes to
            // PermissionCallback, which holds the pending-save state and the context. The denied
            // dialog below uses this launcher.
            DialogOwner settingsLauncher = ClientListScreen.rememberActivityResultLauncher(w, (ActionInterceptor) rememberedValue6, composer, 0);
            TeamClientUi w2 = new TeamClientUi((byte) 2);
            boolean Changed2 = composer.changed(shareContext);
            Object rememberedValue7 = composer.rememberedValue();
            if (Changed2 || rememberedValue7 == empty) {
                rememberedValue7 = new PermissionResultLambda(shareContext, pendingSave, showPermissionDenied, (byte) 4);
                composer.updateRememberedValue(rememberedValue7);
            }
            // Second launcher, with a tag 2 contract. Its result handler can update pending save
            // and the permission-denied flag, so a refusal can lead to the denied dialog.
            DialogOwner permissionLauncher = ClientListScreen.rememberActivityResultLauncher(w2, (ActionInterceptor) rememberedValue7, composer, 0);

            // The rationale dialog lists one storage item, "存储", with the purpose text about
            // saving the share poster to the system album. One action works on the pending save;
            // the other uses permissionLauncher.
            if ((Boolean) showPermissionRationale.getValue()) {
                composer.startReplaceGroup(1281525415);
                List saveImageItem = SizeModifiers.listOf(new ShareItem("存储", "用于将分享海报保存到系统相册"));
                boolean Changed3 = composer.changed(shareContext);
                Object rememberedValue8 = composer.rememberedValue();
                if (Changed3 || rememberedValue8 == empty) {
                    rememberedValue8 = new SaveImageLambda(pendingSave, shareContext, showPermissionRationale, (byte) 6);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Action saveAction = (Action) rememberedValue8;
                boolean Changed4 = composer.changed(permissionLauncher);
                Object rememberedValue9 = composer.rememberedValue();
                if (Changed4 || rememberedValue9 == empty) {
                    rememberedValue9 = new SaveImageSetter(permissionLauncher, showPermissionRationale, (byte) 2);
                    composer.updateRememberedValue(rememberedValue9);
                }
                SharedWidgets.permissionRationaleDialog(saveImageItem, saveAction, (Action) rememberedValue9, composer, 0);
            } else {
                composer.startReplaceGroup(1279487599);
            }
            composer.endGroup(false);

            // The denied dialog "权限不足" (permission missing) offers "去开启" (go enable). Confirm uses
            // the settings launcher and the context; dismiss clears state through DismissSetter on
            // the pending save and the denied flag.
            if ((Boolean) showPermissionDenied.getValue()) {
                composer.startReplaceGroup(1282036791);
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new DismissSetter(pendingSave, showPermissionDenied, (byte) 11);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Action dismiss = (Action) rememberedValue10;
                boolean Changed5 = composer.changed(settingsLauncher) | composer.changed(shareContext);
                Object rememberedValue11 = composer.rememberedValue();
                if (Changed5 || rememberedValue11 == empty) {
                    rememberedValue11 = new OpenSettingsLambda(settingsLauncher, shareContext, showPermissionDenied, (byte) 2);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Layouts.alertDialog("权限不足", dismiss, "去开启", null, (Action) rememberedValue11, null, ComposableLambdas.permissionMessage, composer, 1573302, 40);
            } else {
                // Both dialog checks use the same key for their empty branch, and endGroup(false)
                // closes whichever group each branch opened.
                composer.startReplaceGroup(1279487599);
            }
            composer.endGroup(false);

            boolean Changed6 = composer.changed(shareContext);
            Object rememberedValue12 = composer.rememberedValue();
            if (Changed6 || rememberedValue12 == empty) {
                // A second PermissionResultLambda, this one tied to the rationale flag (tag 5). It
                // is the handler passed to the page content.
                rememberedValue12 = new PermissionResultLambda(shareContext, pendingSave, showPermissionRationale, (byte) 5);
                composer.updateRememberedValue(rememberedValue12);
            }
            ActionInterceptor br1 = (ActionInterceptor) rememberedValue12;

            // Page "邀请好友" (invite friends). The content gets the bitmap (possibly null), the link,
            // the display name, the share text and the handler above.
            Layouts.page("邀请好友", action, null, CoroutineRunner.composableLambda(1834783109, new ScreenContent(bitmap, action, context, shareUrl, displayName, shareText, br1), composer), composer,
                    i5 & 0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
            vm_final = vm;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original id string and vm_final, so a restart skips
            // resolving the view model again.
            endRestartGroup.block = new InviteShareBlock(promoterInviteId, action, vm_final, i, (byte) 14);
        }
    }

    /**
     * Formats an amount for display. Whole values print without decimals, and anything else is
     * rounded to two decimals using the default locale, so the separator may be a comma.
     */
    public static final String formatAmount(double d) {
        long whole = (long) d;
        // Casting truncates toward zero, and equality holds only for whole values. Example: 120.0
        // gives "120", -3.0 gives "-3", 12.5 gives "12.50". NaN never equals its cast and prints
        // "NaN".
        if (d == whole) {
            return String.valueOf(whole);
        }
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }
}
