/*
 * Builds the team number-assignment screens and the row widgets they use on a Compose-style
 * composer. There are three screens: a give-record history, a screen that picks one classified
 * phone type and a set of members and splits the type's undialled count among them, and a screen
 * that reclaims unfinished assignments. Each composable opens a restart group, decides from its
 * changed bits whether to run or skip, and stores a recompose block that captures its arguments.
 * Most of them emit layout nodes through one fixed create-or-reuse and setter sequence. The
 * screens look up a TeamManageViewModel, collect its flows as state, launch a load effect keyed on
 * the team id, and keep selections and dialog visibility in remembered mutable state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.AssignItem;
import com.calbevo.khgg.core.model.AuthData;
import com.calbevo.khgg.core.model.GiveRecordItem;
import com.calbevo.khgg.core.model.PhoneType;
import com.calbevo.khgg.core.model.TeamUserItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static composables and one shared shape, and is abstract, so nothing here creates an
 * instance. Every composable takes the composer and a changed bitmask last. Bit 0 goes to
 * shouldExecute, and each parameter owns a three-bit slot: 4/2 for the first, 32/16 for the
 * second, 256/128 for the third, 2048/1024 for the fourth and 16384/8192 for the fifth. Where the
 * code compares a parameter itself, it sets the higher value when the value changed and the lower
 * one when it is the same.
 */
public abstract class AssignComponents {
   /**
    * Rounded 12-unit corner shape that clips the white card backgrounds of ContentFrame,
    * GiveRecordRow, OptionRow and AssignItemRow, so changing it changes every card's corners at
    * once.
    */
   public static final CornerShape spacing = DpFactory.rounded(12.0F);

   /**
    * Wraps caller content in a full-width white card clipped to spacing with 16 padding, laid out
    * as a top- and start-aligned column. It compares nothing itself, so skipping depends only on
    * the caller's bits: the second argument to shouldExecute is false only when the low two bits
    * of changed equal exactly 2, meaning the content slot reported unchanged.
    */
   public static final void ContentFrame(ComposableContent content, NodeComposer composer, int changed) {
      composer.startRestartGroup(1287351292);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The chain is built inside-out: fill the width, clip with spacing, paint a white
         // background, then apply 16 padding. Reordering these changes which layer the clip and
         // the padding act on.
         ModifierChain modifier = SizeModifiers.padding(BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), spacing), ColorValue.white, BackgroundModifiers.rectangle), 16.0F);
         // The column policy is obtained before the node is started because it is pushed into the
         // node by the first setter below.
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         // The compound key hash, the current locals and the materialized modifier are all read
         // before startReusableNode, while the composer is still positioned at this group.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain materialized = SizeModifiers.materialize(composer, modifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         // Opens the layout node. On first composition (inserting) a node is created from the
         // factory; otherwise the existing node is reused. The setters that follow push the
         // measure policy, the locals, the key hash, an init step and the modifier in that order
         // before any child is emitted. The node is closed by the end(true) after the content, and
         // the same sequence is repeated for each nested node in this file.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, columnPolicy);
         ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
         ComposeNodeUpdater.setHash(composer, keyHash, ContentDefaults.spaceAlignment);
         ComposeNodeUpdater.init(composer, ContentDefaults.textDefault);
         ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
         Integer contentFlags = 54;
         // Runs the caller's content inside the column scope with a fixed changed value of 54
         // rather than one derived from this frame's flags.
         content.invoke(ScopeState.INSTANCE, composer, contentFlags);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      // When a scope is returned, its block re-invokes ContentFrame with the same content and
      // changed value so the frame can recompose on its own. Any parameter added here must also be
      // captured in ContentFrameRecompose.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentFrameRecompose(content, changed, (byte) 0);
      }
   }

   /**
    * Renders one give record as a clickable white card: a weighted column holding a title row
    * (nickname plus member-count badge), the formatted creation time, a DialProgressBar and a
    * dialled/amount caption, then a trailing chevron. item is compared by value (4/2) and onClick
    * by instance (32/16). The body is skipped only when (flags & 0x13) equals 18, which is 2 + 16:
    * both inputs report unchanged and bit 0 is clear.
    */
   public static final void GiveRecordRow(GiveRecordItem item, Action onClick, NodeComposer composer, int changed) {
      composer.startRestartGroup(-1616454666);
      int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         ModifierChain clipped = BorderModifiers.clip(PaddingModifiers.fillWidth(base, 1.0F), AssignComponents.spacing);
         long white = ColorValue.white;
         ShapeSpec rectangle = BackgroundModifiers.rectangle;
         // onClick is attached to the card's own modifier, around the white background, so the
         // whole card is the tap target; the padding is added afterwards.
         ModifierChain rowModifier = SizeModifiers.padding(BackgroundModifiers.clickable(15, onClick, BorderModifiers.background(clipped, white, rectangle), null, false), 16.0F);
         VerticalAlign centerVertically = AlignmentPresets.centerVertically;
         HorizontalArrangement start = AppLayouts.start;
         LinearFrameLayout rowPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain rowMaterialized = SizeModifiers.materialize(composer, rowModifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ContentDefaults.endAlignment;
         ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = ContentDefaults.centerAlignment;
         ComposeNodeUpdater.set(composer, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = ContentDefaults.spaceAlignment;
         ComposeNodeUpdater.setHash(composer, boxedHash, setHash);
         NodeInit init = ContentDefaults.textDefault;
         ComposeNodeUpdater.init(composer, init);
         NodeSetter setModifier = ContentDefaults.startAlignment;
         ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
         // The constant weight 1 always passes this positive check, and the clamp below never
         // applies to it, so the column simply takes the width left by the chevron.
         if (!(1.0F > 0.0)) {
            Assertions.invalidArgument("invalid weight; must be greater than zero");
         }
         WeightModifier columnWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider columnLocals = composer.currentLocals();
         // The column's modifier is only the weight, so it has no padding of its own; spacing
         // comes from the card padding and the offsets on its children.
         ModifierChain columnMaterialized = SizeModifiers.materialize(composer, columnWeight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
         ComposeNodeUpdater.set(composer, setLocals, columnLocals);
         // updateHash is called where the outer node makes separate setHash and init calls; nested
         // nodes keep the order policy, locals, hash/init, modifier.
         ComposeHelpers.updateHash(columnHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, columnMaterialized);
         LinearFrameLayout titlePolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
         int titleHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider titleLocals = composer.currentLocals();
         ModifierChain titleMaterialized = SizeModifiers.materialize(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, titlePolicy);
         ComposeNodeUpdater.set(composer, setLocals, titleLocals);
         ComposeHelpers.updateHash(titleHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, titleMaterialized);
         // A null nickname first becomes empty, and an empty or blank one is replaced by the fixed
         // title text, so the title line never renders empty.
         String nickname = item.getNickname();
         if (nickname == null) {
            nickname = "";
         }
         if (StringChecks.isBlank(nickname)) {
            nickname = "分配记录";
         }
         long titleSize = CommonUtilsKt.sp(16);
         FontWeights medium = FontWeights.medium;
         long titleColor = TextColors.textPrimary;
         float weightValue = 1.0F;
         if (!(1.0F > 0.0)) {
            Assertions.invalidArgument("invalid weight; must be greater than zero");
         }
         // The title takes weight 1 inside the title row, so a long nickname shrinks before the
         // count badge is pushed out of the row.
         TextComposable.text(nickname, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, false), titleColor, titleSize, medium, 0L, null, 0L, 2,
               false, 1, 0, null, composer, 1597824, 24960, 241576);
         // Plain concatenation of user_count, so a count of 5 becomes "5 人".
         String count = item.getUser_count() + " 人";
         long countSize = CommonUtilsKt.sp(12);
         long brand = TextColors.brand;
         // The badge is built as start padding 8, then a clip to a 10-radius shape, a background
         // of brand at 10% alpha, and 8 by 2 inner padding, with brand-coloured text.
         TextComposable.text(count, SizeModifiers.paddingXY(BorderModifiers.background(BorderModifiers.clip(SizeModifiers.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), DpFactory.rounded(10.0F)), ColorValue.withAlpha(0.1F, brand), rectangle), 8.0F,
               2.0F), brand, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
         // Closes the title row so the time, progress bar and caption stack under it in the
         // column.
         composer.end(true);
         String createTime = item.getCreate_time();
         // A time is formatted only for a non-null, non-blank value that
         // AnimationRunner.isEmptyTime does not reject. Every other case yields an empty string,
         // and the text is still emitted, so the column keeps the same children.
         if (createTime != null && !StringChecks.isBlank(createTime) && !AnimationRunner.isEmptyTime(createTime)) {
            String formatted;
            try {
               Locale locale;
               // The parser reads the date-time pattern with a literal T, and the printer shows
               // month-day, the short weekday name and hour:minute. Both use the Chinese locale
               // and are created fresh on each composition of a row that has a time.
               DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale = Locale.CHINA);
               DateFormat printer = new SimpleDateFormat("MM-dd EE HH:mm", locale);
               // The zone offset and a trailing "Z" are dropped before parsing.
               Pattern offset = Pattern.compile("[+-]\\d{2}:\\d{2}$");
               // Because the offset is removed rather than applied, the remaining wall-clock time
               // is parsed in the formatter's default time zone. A value ending in +08:00 simply
               // loses that suffix.
               String withoutOffset = offset.matcher(createTime).replaceAll("");
               Date date = parser.parse(TextReplace.replace(withoutOffset, "Z", ""));
               if (date == null) {
                  formatted = AnimationRunner.fallbackDate(createTime);
               } else {
                  formatted = printer.format(date);
               }
            } catch (Exception e) {
               formatted = AnimationRunner.fallbackDate(createTime);
            }
            createTime = formatted;
         } else {
            createTime = "";
         }
         long timeSize = CommonUtilsKt.sp(12);
         long secondary = TextColors.textSecondary;
         // The time text is drawn even when empty, with 4 top padding in the secondary colour.
         TextComposable.text(createTime, SizeModifiers.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, timeSize, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 25008, 0, 262120);
         // Passed with reused false and defaults 8. DialProgressBar forces a defaulted reused to
         // false, so give-record bars always use the brand colour. changed 384 supplies the
         // modifier slot's bits, since that parameter is never compared.
         DialProgressBar(item.getDial(), item.getAmount(), SizeModifiers.paddingEdges(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 384, 8);
         // joinProgress builds the caption from the prefix, dial, amount and "/", using the same
         // two numbers the bar above shows.
         String progress = ComposeHelpers.joinProgress("已拨打 ", item.getDial(), item.getAmount(), "/");
         long progressSize = CommonUtilsKt.sp(12);
         long hint = TextColors.textHint;
         TextComposable.text(progress, SizeModifiers.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), hint, progressSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008,
               0, 262120);
         // The first end(true) closes the weighted column and the last closes the card row. The
         // chevron is emitted between them, so it sits in the row after the column.
         composer.end(true);
         Dividers.icon(CommonUtilsKt.chevron(), null, PaddingModifiers.square(SizeModifiers.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), secondary, composer, 3504, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The same recompose class is also used by StatItem with 0 and by AssignItemRow with 1 as
         // the leading byte; here it captures item and onClick with the caller's original changed
         // value.
         scope.block = new ItemRowRecompose((byte) 2, changed, item, onClick);
      }
   }

   /**
    * Shows a team's give-record history. It obtains a TeamManageViewModel, collects giveRecords
    * and giveRecordsState, launches a load for teamId, and passes all of it plus interceptor to
    * AssignRecordContent inside the screen scaffold. teamId (4/2), onBack (32/16) and interceptor
    * (256/128) are compared, and viewModel's slot is always marked 0x400. The body is skipped only
    * when (flags & 0x493) equals 1170 = 2 + 16 + 128 + 1024.
    */
   public static final void AssignRecordScreen(int teamId, Action onBack, ActionInterceptor interceptor, TeamManageViewModel viewModel, NodeComposer composer, int changed) {
      composer.startRestartGroup(-1677786968);
      int flags = changed | (composer.changedInt(teamId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(interceptor) ? 256 : 128) | 0x400;
      TeamManageViewModel result;
      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         // startDefaults and endDefaults bracket the evaluation of the defaulted viewModel
         // parameter; the skip branch inside them keeps the defaults group balanced.
         composer.startDefaults();
         TeamManageViewModel model;
         int effective;
         // The passed viewModel is kept only when changed bit 0 is set and the composer says
         // defaults are still valid. In every other call the model is looked up from the current
         // store owner, and the viewModel argument is not used. Both branches clear viewModel's
         // slot (0x1c00, bits 10 to 12) from the working flags.
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            effective = flags & ~0x1c00;
            model = viewModel;
         } else {
            composer.startReplaceableGroup(1890788296);
            StoreOwner owner = LocalOwner.current(composer);
            // With no store owner, invalidState is called with the message and the function
            // returns before any UI is emitted.
            if (owner == null) {
               StateErrors.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            // The factory comes from the owner itself, so the model is created the way that owner
            // configures.
            OwnerFactory factory = FlowsKt.factoryOf(owner, composer);
            composer.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them through; any other owner gets
            // EmptyExtras.
            ExtrasHolder extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase created = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, owner, factory, extras, composer);
            // The two end(false) calls close the two replaceable groups opened around the lookup,
            // innermost first.
            composer.end(false);
            composer.end(false);
            model = (TeamManageViewModel) created;
            effective = flags & ~0x1c00;
         }
         composer.endDefaults();
         CommonComponents.SearchField(model, null, null, composer, 0, 6);
         // collectAsState turns each view-model flow into state that is read during composition,
         // so a new emission recomposes this screen.
         MutableValue records = FlowsKt.collectAsState(model.giveRecords, composer);
         MutableValue recordsState = FlowsKt.collectAsState(model.giveRecordsState, composer);
         Integer key = teamId;
         // The remembered LoadByIdEffect is rebuilt when the model instance changes or teamId's
         // slot reads 4 (changed). Otherwise the instance from the previous composition is reused.
         // Byte 0 marks this screen's instance; AssignNumberScreen passes 1.
         boolean invalid = composer.changedInstance(model) | ((effective & 0xe) == 4);
         Object effect = composer.rememberedValue();
         if (invalid || effect == EmptyComposer.EMPTY) {
            effect = new LoadByIdEffect(model, teamId, null, (byte) 0);
            composer.updateRememberedValue(effect);
         }
         // teamId, boxed as key, is the only key given to launchedEffect.
         EffectHelpers.launchedEffect(composer, (Lambda2) effect, key);
         result = model;
         // effective & 0x70 forwards onBack's own slot to the scaffold, combined with fixed bits
         // 0xc06. The trailing 4 marks the null third argument as defaulted; ReclaimScreen passes
         // a real lambda there together with 0.
         AppLayouts.screen("分配记录", onBack, null, CoroutineRunner.lambda(1303214918, new AssignRecordContent(model, teamId, recordsState, records, interceptor), composer), composer,
               effective & 0x70 | 0xc06, 4);
      } else {
         composer.skipToGroupEnd();
         result = viewModel;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The block captures the model actually used (result), so a standalone recomposition
         // passes the looked-up model back in as viewModel.
         scope.block = new AssignRecordRecompose(teamId, onBack, interceptor, result, changed, (byte) 1);
      }
   }

   /**
    * Draws a full-width track, 6 high with 3-radius rounded ends, in the track colour, and inside
    * it a box filled to dial/amount of the width. The fill is success-coloured when reused and
    * brand otherwise.
    */
   public static final void DialProgressBar(int dial, int amount, ModifierChain modifier, boolean reused, NodeComposer composer, int changed, int defaults) {
      composer.startRestartGroup(1774944597);
      // dial and amount are compared as ints. modifier is never compared here, so its slot comes
      // only from the caller; both callers pass 384.
      int flags = changed | (composer.changedInt(dial) ? 4 : 2) | (composer.changedInt(amount) ? 32 : 16);
      // Bit 8 of defaults marks reused as omitted. Its slot is then forced to 0xc00 and the value
      // to false, so a caller passing defaults 8 gets the brand fill whatever boolean it passes.
      int reusedDefault = defaults & 8;
      int allFlags;
      if (reusedDefault != 0) {
         allFlags = flags | 0xc00;
      } else {
         allFlags = flags | (composer.changedBoolean(reused) ? 2048 : 1024);
      }
      // The mask 0x493 checks only bit 128 of the modifier slot, which 384 sets. The body is
      // skipped when the result equals 1170 = 2 + 16 + 128 + 1024: dial, amount and reused
      // unchanged and the modifier marked as the same.
      if (composer.shouldExecute(allFlags & 1, (allFlags & 0x493) != 1170)) {
         if (reusedDefault != 0) {
            reused = false;
         }
         float fraction = 0.0F;
         // A zero or negative amount leaves fraction at 0 instead of dividing by it. Otherwise the
         // float ratio is clamped to 0..1: dial 3 of amount 12 fills 0.25 of the track, and dial
         // 15 of amount 10 fills all of it.
         if (amount > 0) {
            fraction = UtilsKt.coerceIn((float) dial / amount, 0.0F, 1.0F);
         }
         // The caller's modifier, for example the top padding, is applied to the track only; the
         // width fill, height and clip come after it.
         ModifierChain track = BorderModifiers.clip(PaddingModifiers.height(PaddingModifiers.fillWidth(modifier, 1.0F), 6.0F), DpFactory.rounded(3.0F));
         long trackColor = TextColors.track;
         ShapeSpec rectangle = BackgroundModifiers.rectangle;
         ModifierChain trackBackground = BorderModifiers.background(track, trackColor, rectangle);
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain materialized = SizeModifiers.materialize(composer, trackBackground);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, boxPolicy);
         ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
         ComposeNodeUpdater.setHash(composer, keyHash, ContentDefaults.spaceAlignment);
         ComposeNodeUpdater.init(composer, ContentDefaults.textDefault);
         ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
         // The inner box starts from PaddingModifiers.fillHeight, not from the caller's modifier,
         // so it fills the track's height and fraction of its width without repeating the caller's
         // padding.
         BoxLayout.box(BorderModifiers.background(PaddingModifiers.fillWidth(PaddingModifiers.fillHeight, fraction), reused ? TextColors.success : TextColors.brand, rectangle), composer, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressRecompose(dial, amount, modifier, reused, changed, defaults);
      }
   }

   /**
    * Draws a 20-square box with 6-radius corners and a 1.5-wide border. When checked, the border
    * and fill are brand and a 14-square white check icon is shown; when unchecked, the fill is
    * white, the border uses a fixed colour value and there is no icon.
    */
   public static final void SelectionCheckBox(boolean checked, NodeComposer composer, int changed) {
      composer.startRestartGroup(-308132716);
      int flags;
      // checked is compared only when the caller leaves its slot empty ((changed & 6) == 0).
      // PhoneTypeRow and TeamUserRow shift their own selected bits into this slot, which always
      // leaves either 4 or 2 set, so no second comparison happens for them.
      if ((changed & 6) == 0) {
         flags = (composer.changedBoolean(checked) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The border is drawn on the clipped square before the background, and both use the same
         // 6-radius shape, so the coloured fill stays inside the rounded outline.
         ModifierChain modifier = BorderModifiers.background(BackgroundModifiers.border(BorderModifiers.clip(PaddingModifiers.square(base, 20.0F), DpFactory.rounded(6.0F)), 1.5F, checked ? TextColors.brand : EffectHelpers.color(4291875798L), DpFactory.rounded(6.0F)),
               checked ? TextColors.brand : ColorValue.white, BackgroundModifiers.rectangle);
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain materialized = SizeModifiers.materialize(composer, modifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, boxPolicy);
         ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
         ComposeNodeUpdater.setHash(composer, keyHash, ContentDefaults.spaceAlignment);
         ComposeNodeUpdater.init(composer, ContentDefaults.textDefault);
         ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
         // The two branches open different replace-group keys, so the composer treats the icon and
         // its absence as separate content when checked flips. Both branches are closed by the
         // single end(false) after the if.
         if (checked) {
            composer.startReplaceGroup(1624269812);
            IconImage checkIcon = SizeModifiers.checkIcon();
            long white = ColorValue.white;
            Dividers.icon(checkIcon, null, PaddingModifiers.square(base, 14.0F), white, composer, 3504, 0);
         } else {
            composer.startReplaceGroup(1593439816);
         }
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CheckBoxRecompose(checked, changed, (byte) 0);
      }
   }

   /**
    * Lets the user choose one classified phone type and a set of members, derives an integer
    * per-member share of that type's undialled count, and submits the assignment from a confirm
    * dialog. teamId (4/2) and onBack (32/16) are compared, and viewModel's slot is always 0x80.
    * The body is skipped only when (flags & 0x93) equals 146 = 2 + 16 + 128. The model is obtained
    * as in AssignRecordScreen, with 0x380 cleared for its slot.
    */
   public static final void AssignNumberScreen(int teamId, Action onBack, TeamManageViewModel viewModel, NodeComposer composer, int changed) {
      composer.startRestartGroup(-2018606508);
      int flags = changed | (composer.changedInt(teamId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
      TeamManageViewModel result;
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         composer.startDefaults();
         TeamManageViewModel model;
         int effective;
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            effective = flags & ~0x380;
            model = viewModel;
         } else {
            composer.startReplaceableGroup(1890788296);
            StoreOwner owner = LocalOwner.current(composer);
            if (owner == null) {
               StateErrors.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            OwnerFactory factory = FlowsKt.factoryOf(owner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasHolder extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase created = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, owner, factory, extras, composer);
            composer.end(false);
            composer.end(false);
            model = (TeamManageViewModel) created;
            effective = flags & ~0x380;
         }
         composer.endDefaults();
         CommonComponents.SearchField(model, null, null, composer, 0, 6);
         // The Android Context from the composition locals is used only by MemberListContent in
         // the member picker.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
         StateValue phoneTypes = FlowsKt.collectAsState(model.phoneTypes, composer);
         MutableValue teamUsers = FlowsKt.collectAsState(model.teamUsers, composer);
         // Each remember below uses the same read-or-create pattern. The slot reads EMPTY only on
         // first composition, so the initial value is stored once and later compositions read the
         // same object back. Values are matched to slots by the order of these reads, so inserting
         // or reordering one shifts every later value.
         Object rememberedCounter = composer.rememberedValue();
         EmptyToken empty = EmptyComposer.EMPTY;
         if (rememberedCounter == empty) {
            // selectedTypeId starts at 0, which the per-member share treats as no type chosen.
            rememberedCounter = new Counter(0);
            composer.updateRememberedValue(rememberedCounter);
         }
         Counter selectedTypeId = (Counter) rememberedCounter;
         Object rememberedTotal = composer.rememberedValue();
         if (rememberedTotal == empty) {
            // totalText, eachText and hintText start empty. This function never writes them; they
            // are passed to the effects, dialog actions and content created below.
            rememberedTotal = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(rememberedTotal);
         }
         MutableValue totalText = (MutableValue) rememberedTotal;
         Object rememberedEach = composer.rememberedValue();
         if (rememberedEach == empty) {
            rememberedEach = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(rememberedEach);
         }
         MutableValue eachText = (MutableValue) rememberedEach;
         Object rememberedHint = composer.rememberedValue();
         if (rememberedHint == empty) {
            rememberedHint = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(rememberedHint);
         }
         MutableValue hintText = (MutableValue) rememberedHint;
         Object rememberedMembers = composer.rememberedValue();
         if (rememberedMembers == empty) {
            // selectedMembers holds a Set of user ids and starts as the shared empty-set instance.
            // Membership is tested against each TeamUserItem's getId().
            rememberedMembers = StateFactory.mutableStateOf(EmptySetHolder.INSTANCE);
            composer.updateRememberedValue(rememberedMembers);
         }
         MutableValue selectedMembers = (MutableValue) rememberedMembers;
         Object rememberedTypePicker = composer.rememberedValue();
         if (rememberedTypePicker == empty) {
            // These three flags decide which dialogs are composed after the screen: the type
            // picker, the member picker and the confirm dialog. Each is hidden by its own
            // HideDialog action.
            rememberedTypePicker = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedTypePicker);
         }
         MutableValue showTypePicker = (MutableValue) rememberedTypePicker;
         Object rememberedMemberPicker = composer.rememberedValue();
         if (rememberedMemberPicker == empty) {
            rememberedMemberPicker = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedMemberPicker);
         }
         MutableValue showMemberPicker = (MutableValue) rememberedMemberPicker;
         Object rememberedConfirm = composer.rememberedValue();
         if (rememberedConfirm == empty) {
            rememberedConfirm = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedConfirm);
         }
         MutableValue showConfirm = (MutableValue) rememberedConfirm;
         Object rememberedUserId = composer.rememberedValue();
         if (rememberedUserId == empty) {
            // The current user's id is read from authStore once and remembered without keys, so a
            // later change in authStore is not picked up while this screen stays composed. With no
            // auth data it is 0.
            AuthData data = model.authStore.current();
            rememberedUserId = data != null ? data.getUser_id() : 0;
            composer.updateRememberedValue(rememberedUserId);
         }
         int myUserId = ((Number) rememberedUserId).intValue();
         // Types flagged unclassified are dropped. The selection lookup and the type picker both
         // use this filtered list, so a selected id that belongs to an unclassified type finds no
         // match.
         Iterable allTypes = (List) phoneTypes.getValue();
         ArrayList classifiedTypes = new ArrayList<>();
         for (Object element : allTypes) {
            if (!((PhoneType) element).getUnclassified()) {
               classifiedTypes.add(element);
            }
         }
         Object found = null;
         // Linear search by id. With no match, selectedType stays null and notDial is 0.
         for (int index = 0; index < classifiedTypes.size(); index++) {
            Object candidate = classifiedTypes.get(index);
            if (((PhoneType) candidate).getId() == selectedTypeId.get()) {
               found = candidate;
               break;
            }
         }
         PhoneType selectedType = (PhoneType) found;
         int notDial;
         if (selectedType != null) {
            notDial = selectedType.getNotDial();
         } else {
            notDial = 0;
         }
         int perMember;
         // perMember is the integer share of notDial per selected member. It is computed only when
         // a type id other than 0 is chosen and the set is non-empty, which also keeps the
         // division away from a size of 0. For example, 100 undialled across 3 members gives 33,
         // and the remainder of 1 is not part of this value.
         if (selectedTypeId.get() != 0 && !((Set) selectedMembers.getValue()).isEmpty()) {
            perMember = notDial / ((Set) selectedMembers.getValue()).size();
         } else {
            perMember = 0;
         }
         // Selected users are collected in teamUsers order, so an id in the set with no matching
         // user in the current list contributes no name.
         Iterable allUsers = (List) teamUsers.getValue();
         ArrayList selectedUsers = new ArrayList<>();
         for (Object element : allUsers) {
            TeamUserItem user = (TeamUserItem) element;
            if (((Set) selectedMembers.getValue()).contains(user.getId())) {
               selectedUsers.add(element);
            }
         }
         // Nicknames are mapped one-to-one (a null nickname becomes empty), then blank ones are
         // dropped. selectedNames can therefore be shorter than the number of selected ids.
         ArrayList nicknames = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedUsers, 10));
         for (int index = 0; index < selectedUsers.size(); index++) {
            String nickname = ((TeamUserItem) selectedUsers.get(index)).getNickname();
            if (nickname == null) {
               nickname = "";
            }
            nicknames.add(nickname);
         }
         ArrayList selectedNames = new ArrayList<>();
         for (int index = 0; index < nicknames.size(); index++) {
            Object name = nicknames.get(index);
            if (!StringChecks.isBlank((String) name)) {
               selectedNames.add(name);
            }
         }
         Integer key = teamId;
         // The load effect is rebuilt when the model instance changes or teamId's slot reads 4,
         // and it is launched with teamId as key. idFlags is kept because the submit action below
         // checks the same slot.
         boolean modelChanged = composer.changedInstance(model);
         int idFlags = effective & 0xe;
         boolean invalid = modelChanged | (idFlags == 4);
         Object loadEffect = composer.rememberedValue();
         if (invalid || loadEffect == empty) {
            loadEffect = new LoadByIdEffect(model, teamId, null, (byte) 1);
            composer.updateRememberedValue(loadEffect);
         }
         EffectHelpers.launchedEffect(composer, (Lambda2) loadEffect, key);
         // The split effect is launched with the type id, the member set and notDial as keys. Its
         // lambda is rebuilt only when perMember changes, and it receives perMember, the type
         // counter, the member state and eachText.
         Integer typeKey = selectedTypeId.get();
         Set membersKey = (Set) selectedMembers.getValue();
         Integer notDialKey = notDial;
         boolean perMemberChanged = composer.changedInt(perMember);
         Object splitEffect = composer.rememberedValue();
         if (perMemberChanged || splitEffect == empty) {
            splitEffect = new SplitAmountEffect(perMember, selectedTypeId, selectedMembers, eachText, null);
            composer.updateRememberedValue(splitEffect);
         }
         EffectHelpers.launchedEffect3(typeKey, membersKey, notDialKey, (Lambda2) splitEffect, composer);
         // The type-change effect is created once and launched with the type id and the current
         // total text as keys. It receives the type counter, totalText and hintText.
         Integer typeKey2 = selectedTypeId.get();
         String totalKey = (String) totalText.getValue();
         Object typeEffect = composer.rememberedValue();
         if (typeEffect == empty) {
            typeEffect = new TypeChangeEffect(selectedTypeId, totalText, hintText, null, (byte) 0);
            composer.updateRememberedValue(typeEffect);
         }
         EffectHelpers.launchedEffect2(typeKey2, totalKey, (Lambda2) typeEffect, composer);
         // The content lambda receives every derived value and every state holder used by the
         // screen, so the form's inputs and pickers work on the same state that the effects and
         // dialogs here read.
         ComposableContent screenContent = CoroutineRunner.lambda(-711336074,
               new AssignNumberContent(notDial, selectedNames, selectedTypeId, selectedMembers, eachText, totalText, showTypePicker, showMemberPicker, perMember, hintText, model, showConfirm),
               composer);
         // backFlags keeps onBack's slot (32 changed, 16 same). It goes to the scaffold and is
         // checked again when deciding whether to rebuild the submit action.
         int backFlags = effective & 0x70;
         AppLayouts.screen("分配号码", onBack, null, screenContent, composer, backFlags | 0xc06, 4);
         // Each dialog is composed only while its flag is true. The hidden branches of all three
         // dialogs open the same group key, and each if is followed by its own end(false).
         if ((Boolean) showTypePicker.getValue()) {
            composer.startReplaceGroup(1832845853);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
               // pendingTypeId is remembered inside the shown branch and seeded from
               // selectedTypeId when the picker first composes. Hiding the picker replaces this
               // group, so each opening starts again from the current selection. ListSection works
               // on pendingTypeId; selectedTypeId is handed only to ConfirmTypeSelection.
               Counter pending = new Counter(selectedTypeId.get());
               composer.updateRememberedValue(pending);
               rememberedPending = pending;
            }
            Counter pendingTypeId = (Counter) rememberedPending;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new HideDialog(showTypePicker, (byte) 3);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            // classifiedTypes is a new list on every composition, so changedInstance reports true
            // each time and the confirm action is rebuilt with the current list.
            boolean typesChanged = composer.changedInstance(classifiedTypes);
            Object rememberedConfirmType = composer.rememberedValue();
            if (typesChanged || rememberedConfirmType == empty) {
               rememberedConfirmType = new ConfirmTypeSelection(classifiedTypes, pendingTypeId, selectedTypeId, totalText, showTypePicker, (byte) 0);
               composer.updateRememberedValue(rememberedConfirmType);
            }
            // Passes defaults 24 (8 + 16), so SelectionDialog falls back to its no-trailing
            // content and an empty subtitle. The member picker below passes 0 and supplies both.
            SelectionDialog("选择号码库", dismiss, (Action) rememberedConfirmType, null, null,
                  CoroutineRunner.lambda(-718836917, new ListSection(classifiedTypes, pendingTypeId, (byte) 1), composer), composer, 196662, 24);
         } else {
            composer.startReplaceGroup(1821607950);
         }
         composer.end(false);
         if ((Boolean) showMemberPicker.getValue()) {
            composer.startReplaceGroup(1833710567);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
               // pendingMembers is seeded with the selectedMembers value when the picker opens.
               // Because it is remembered inside this group, a reopened picker starts again from
               // the current selection.
               rememberedPending = StateFactory.mutableStateOf((Set) selectedMembers.getValue());
               composer.updateRememberedValue(rememberedPending);
            }
            MutableValue pendingMembers = (MutableValue) rememberedPending;
            Iterable users = (List) teamUsers.getValue();
            ArrayList assignableUsers = new ArrayList<>();
            for (Object element : users) {
               TeamUserItem user = (TeamUserItem) element;
               // A user is assignable only if they are a member, have grade 2 and are not the
               // current user.
               if (user.getMember() && user.getGrade() == 2 && user.getId() != myUserId) {
                  assignableUsers.add(element);
               }
            }
            boolean allSelected;
            // allSelected is true only for a non-empty assignable list whose every id is in the
            // pending set. An empty list reports false instead of being vacuously true.
            if (!assignableUsers.isEmpty()) {
               allSelected = true;
               for (int index = 0; index < assignableUsers.size(); index++) {
                  TeamUserItem user = (TeamUserItem) assignableUsers.get(index);
                  if (!((Set) pendingMembers.getValue()).contains(user.getId())) {
                     allSelected = false;
                     break;
                  }
               }
            } else {
               allSelected = false;
            }
            // The subtitle counts the whole pending set, including any ids that are not in the
            // assignable list.
            String subtitle = StringUtilsKt.wrapNumber(((Set) pendingMembers.getValue()).size(), "已选 ",
                  " 人，仅普通会员成员可分配");
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new HideDialog(showMemberPicker, (byte) 4);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            Object rememberedConfirmMembers = composer.rememberedValue();
            if (rememberedConfirmMembers == empty) {
               // Created once with no keys. It holds the pending and selected state objects and
               // the visibility flag, not snapshots of their values.
               rememberedConfirmMembers = new ConfirmMemberSelection(pendingMembers, selectedMembers, showMemberPicker, (byte) 0);
               composer.updateRememberedValue(rememberedConfirmMembers);
            }
            // The trailing slot gets SelectionPart with allSelected, the assignable users and the
            // pending set; the body gets MemberListContent with the full teamUsers state.
            SelectionDialog("选择成员", dismiss, (Action) rememberedConfirmMembers, CoroutineRunner.lambda(520159344, new SelectionPart(allSelected, assignableUsers, pendingMembers), composer), subtitle,
                  CoroutineRunner.lambda(1429376514, new MemberListContent(myUserId, teamUsers, pendingMembers, context), composer), composer, 200118, 0);
         } else {
            composer.startReplaceGroup(1821607950);
         }
         composer.end(false);
         if ((Boolean) showConfirm.getValue()) {
            composer.startReplaceGroup(1835631544);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new HideDialog(showConfirm, (byte) 5);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            // The submit action is rebuilt when the model instance changes, teamId's slot reads 4
            // or onBack's reads 32. It captures those three along with six state objects.
            boolean submitInvalid = composer.changedInstance(model) | (idFlags == 4) | (backFlags == 32);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitInvalid || rememberedSubmit == empty) {
               SubmitAssign submit = new SubmitAssign(model, teamId, onBack, eachText, showConfirm, selectedTypeId, hintText, totalText, selectedMembers);
               composer.updateRememberedValue(submit);
               rememberedSubmit = submit;
            }
            // result is assigned in both branches, so the recompose block always captures the
            // model that was actually used.
            result = model;
            AppLayouts.confirmDialog("确认分配？", dismiss, null, null, (Action) rememberedSubmit, null,
                  CoroutineRunner.lambda(-1417687697, new ConfirmAssignMessage(totalText, selectedMembers, eachText, (byte) 2), composer), composer, 1572918, 44);
         } else {
            result = model;
            composer.startReplaceGroup(1821607950);
         }
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
         result = viewModel;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenRecompose(teamId, onBack, result, changed, (byte) 1);
      }
   }

   /**
    * Shows a dialog whose body, SelectionDialogContent, gets the title, subtitle, trailing
    * content, body content and both actions. onConfirm and trailing are compared only when the
    * caller left their slot empty, while subtitle is compared whenever it is supplied. title,
    * onDismiss and content rely on the caller's bits. The body is skipped when (allFlags &
    * 0x12493) equals 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
    */
   public static final void SelectionDialog(String title, Action onDismiss, Action onConfirm, Lambda2 trailing, String subtitle, ComposableContent content, NodeComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-601240960);
      int flags;
      if ((changed & 0x180) == 0) {
         flags = (composer.changedInstance(onConfirm) ? 256 : 128) | changed;
      } else {
         flags = changed;
      }
      int trailingDefault = defaults & 8;
      Lambda2 trailingContent = trailing;
      // Defaults bit 8 omits trailing and bit 16 omits subtitle. The fallbacks,
      // ClientScreens.noTrailing and an empty string, are substituted only in the run branch, and
      // the recompose block captures whatever values are in effect then.
      if (trailingDefault != 0) {
         flags |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         flags |= composer.changedInstance(trailing) ? 2048 : 1024;
      }
      int subtitleDefault = defaults & 0x10;
      int allFlags;
      String subtitleText = subtitle;
      if (subtitleDefault != 0) {
         allFlags = flags | 0x6000;
      } else {
         allFlags = flags | (composer.changed(subtitle) ? 16384 : 8192);
      }
      if (composer.shouldExecute(allFlags & 1, (0x12493 & allFlags) != 74898)) {
         if (trailingDefault != 0) {
            trailingContent = ClientScreens.noTrailing;
         }
         if (subtitleDefault != 0) {
            subtitleText = "";
         }
         // onDismiss is given both to the dialog call itself and to SelectionDialogContent.
         // DialogProps(3) and 438 are fixed.
         EffectHelpers.dialog(onDismiss, new DialogProps(3), CoroutineRunner.lambda(-1342506039, new SelectionDialogContent(subtitleText, content, title, trailingContent, onDismiss, onConfirm), composer), composer, 438, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SelectionDialogRecompose(title, onDismiss, onConfirm, trailingContent, subtitleText, content, changed, defaults);
      }
   }

   /**
    * A clickable white card with a 40 circular icon badge, a weighted column of label, value and
    * detail, and a trailing chevron. icon (4/2), value (256/128), detail (2048/1024) and
    * highlighted (16384/8192) are compared; label and onClick rely on the caller's bits. The body
    * is skipped when (flags & 0x12493) equals 74898.
    */
   public static final void OptionRow(IconImage icon, String label, String value, String detail, boolean highlighted, Action onClick, NodeComposer composer, int changed) {
      composer.startRestartGroup(231074799);
      int flags = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(value) ? 256 : 128) | (composer.changed(detail) ? 2048 : 1024) | (composer.changedBoolean(highlighted) ? 16384 : 8192);
      if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         ModifierChain clipped = BorderModifiers.clip(PaddingModifiers.fillWidth(base, 1.0F), AssignComponents.spacing);
         long white = ColorValue.white;
         ShapeSpec rectangle = BackgroundModifiers.rectangle;
         ModifierChain rowModifier = SizeModifiers.padding(BackgroundModifiers.clickable(15, onClick, BorderModifiers.background(clipped, white, rectangle), null, false), 16.0F);
         VerticalAlign centerVertically = AlignmentPresets.centerVertically;
         LinearFrameLayout rowPolicy = RowLayout.rowPolicy(AppLayouts.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain rowMaterialized = SizeModifiers.materialize(composer, rowModifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ContentDefaults.endAlignment;
         ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = ContentDefaults.centerAlignment;
         ComposeNodeUpdater.set(composer, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = ContentDefaults.spaceAlignment;
         ComposeNodeUpdater.setHash(composer, boxedHash, setHash);
         NodeInit init = ContentDefaults.textDefault;
         ComposeNodeUpdater.init(composer, init);
         NodeSetter setModifier = ContentDefaults.startAlignment;
         ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
         // The icon badge is a 40 square clipped to a circle and filled with brand at 12% alpha;
         // the 20 icon is centred in it by the box policy.
         ModifierChain iconClip = BorderModifiers.clip(PaddingModifiers.square(base, 40.0F), DpFactory.circle);
         long brand = TextColors.brand;
         ModifierChain iconBackground = BorderModifiers.background(iconClip, ColorValue.withAlpha(0.12F, brand), rectangle);
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.center, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider boxLocals = composer.currentLocals();
         ModifierChain boxMaterialized = SizeModifiers.materialize(composer, iconBackground);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, boxPolicy);
         ComposeNodeUpdater.set(composer, setLocals, boxLocals);
         ComposeHelpers.updateHash(boxHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, boxMaterialized);
         // flags & 0xe forwards the icon's own slot to Dividers.icon as its first parameter,
         // combined with fixed bits 0xdb0.
         Dividers.icon(icon, null, PaddingModifiers.square(base, 20.0F), brand, composer, flags & 0xe | 0xdb0, 0);
         composer.end(true);
         // Weight 1 gives the text column the width between the badge and the chevron, with 12
         // horizontal padding on both sides.
         ModifierChain columnModifier = SizeModifiers.paddingHorizontal(new WeightModifier(1.0F, true), 12.0F, 0.0F, 2);
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider columnLocals = composer.currentLocals();
         ModifierChain columnMaterialized = SizeModifiers.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
         ComposeNodeUpdater.set(composer, setLocals, columnLocals);
         ComposeHelpers.updateHash(columnHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, columnMaterialized);
         long labelSize = CommonUtilsKt.sp(12);
         TextComposable.text(label, null, TextColors.textHint, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
         long valueSize = CommonUtilsKt.sp(16);
         FontWeights medium = FontWeights.medium;
         // highlighted only changes the value's colour, to brand; the label and detail colours
         // stay fixed.
         long valueColor = !highlighted ? TextColors.textPrimary : brand;
         // flags >> 6 & 0xe moves value's slot from bits 7 to 9 into the first-parameter position:
         // 256 (changed) becomes 4 and 128 (same) becomes 2.
         TextComposable.text(value, SizeModifiers.paddingEdges(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), valueColor, valueSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer,
               flags >> 6 & 0xe | 0x186030, 24960, 241576);
         long detailSize = CommonUtilsKt.sp(12);
         long secondary = TextColors.textSecondary;
         // Same move for detail with >> 9: 2048 becomes 4 and 1024 becomes 2.
         TextComposable.text(detail, SizeModifiers.paddingEdges(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondary, detailSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
               flags >> 9 & 0xe | 0x61b0, 24960, 241640);
         composer.end(true);
         Dividers.icon(CommonUtilsKt.chevron(), null, PaddingModifiers.square(base, 18.0F), secondary, composer, 3504, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new OptionRowRecompose(icon, label, value, detail, highlighted, onClick, changed);
      }
   }

   /**
    * Centred column with value in 20 bold above label in 12 hint colour, 4 apart. Only value is
    * compared (32/16); label's slot comes from the caller. The body is skipped when (flags & 0x13)
    * is 18.
    */
   public static final void StatItem(String label, String value, NodeComposer composer, int changed) {
      composer.startRestartGroup(-686160126);
      int flags = changed | (composer.changed(value) ? 32 : 16);
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         HorizontalAlign centerHorizontally = AlignmentPresets.centerHorizontally;
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, centerHorizontally, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         EmptyModifier base = EmptyModifier.INSTANCE;
         ModifierChain materialized = SizeModifiers.materialize(composer, base);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, columnPolicy);
         ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
         ComposeNodeUpdater.setHash(composer, keyHash, ContentDefaults.spaceAlignment);
         ComposeNodeUpdater.init(composer, ContentDefaults.textDefault);
         ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
         long valueSize = CommonUtilsKt.sp(20);
         FontWeights bold = FontWeights.bold;
         // flags >> 3 & 0xe moves value's slot into the first-parameter position, so 32 becomes 4
         // and 16 becomes 2.
         TextComposable.text(value, null, TextColors.textPrimary, valueSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, flags >> 3 & 0xe | 0x186180, 0, 262058);
         Spacers.spacer(composer, PaddingModifiers.height(base, 4.0F));
         long labelSize = CommonUtilsKt.sp(12);
         TextComposable.text(label, null, TextColors.textHint, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemRowRecompose((byte) 0, changed, label, value);
      }
   }

   /**
    * Full-width clickable row for one phone type: a checkbox, a 36 rounded icon box, then a
    * weighted column with the type name and a summary of undialled, dialled and total counts. The
    * body is skipped when (flags & 0x93) is 146 = 2 + 16 + 128, that is, when type, selected and
    * onClick all report unchanged.
    */
   public static final void PhoneTypeRow(PhoneType type, boolean selected, Action onClick, NodeComposer composer, int changed) {
      composer.startRestartGroup(504446517);
      int flags = changed | (composer.changed(type) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         ModifierChain clickable = BackgroundModifiers.clickable(15, onClick, PaddingModifiers.fillWidth(base, 1.0F), null, false);
         // A selected row is tinted with brand at 6% alpha; otherwise the row is white. The
         // clickable is inside the background, so the tint covers the whole tap area.
         long rowColor = selected ? ColorValue.withAlpha(0.06F, TextColors.brand) : ColorValue.white;
         ShapeSpec rectangle = BackgroundModifiers.rectangle;
         ModifierChain rowModifier = SizeModifiers.paddingXY(BorderModifiers.background(clickable, rowColor, rectangle), 16.0F, 12.0F);
         VerticalAlign centerVertically = AlignmentPresets.centerVertically;
         LinearFrameLayout rowPolicy = RowLayout.rowPolicy(AppLayouts.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain rowMaterialized = SizeModifiers.materialize(composer, rowModifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ContentDefaults.endAlignment;
         ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = ContentDefaults.centerAlignment;
         ComposeNodeUpdater.set(composer, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = ContentDefaults.spaceAlignment;
         ComposeNodeUpdater.setHash(composer, boxedHash, setHash);
         NodeInit init = ContentDefaults.textDefault;
         ComposeNodeUpdater.init(composer, init);
         NodeSetter setModifier = ContentDefaults.startAlignment;
         ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
         // flags >> 3 & 0xe hands selected's slot to the checkbox: 32 becomes 4 and 16 becomes 2,
         // so the checkbox skips its own comparison.
         SelectionCheckBox(selected, composer, flags >> 3 & 0xe);
         ModifierChain iconClip = BorderModifiers.clip(PaddingModifiers.square(SizeModifiers.paddingEdges(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 36.0F), DpFactory.rounded(8.0F));
         long brand = TextColors.brand;
         ModifierChain iconBackground = BorderModifiers.background(iconClip, ColorValue.withAlpha(0.12F, brand), rectangle);
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.center, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider boxLocals = composer.currentLocals();
         ModifierChain boxMaterialized = SizeModifiers.materialize(composer, iconBackground);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, boxPolicy);
         ComposeNodeUpdater.set(composer, setLocals, boxLocals);
         ComposeHelpers.updateHash(boxHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, boxMaterialized);
         Dividers.icon(BorderModifiers.typeIcon(), null, PaddingModifiers.square(base, 18.0F), brand, composer, 3504, 0);
         composer.end(true);
         // The column takes the remaining width and keeps 12 start and 8 end padding away from the
         // icon box and the row edge.
         ModifierChain columnModifier = SizeModifiers.paddingEdges(new WeightModifier(1.0F, true), 12.0F, 0.0F, 8.0F, 0.0F, 10);
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider columnLocals = composer.currentLocals();
         ModifierChain columnMaterialized = SizeModifiers.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
         ComposeNodeUpdater.set(composer, setLocals, columnLocals);
         ComposeHelpers.updateHash(columnHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, columnMaterialized);
         String name = type.getName();
         // A null name becomes empty so the title text is never null.
         String title = name == null ? "" : name;
         long titleSize = CommonUtilsKt.sp(15);
         TextComposable.text(title, null, TextColors.textPrimary, titleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
         int notDial = type.getNotDial();
         int dial = type.getDial();
         int total = type.getTotal();
         // total is appended to the builder after the "/" argument, so the summary ends with dial
         // over total.
         String summary = ComposeHelpers.builder(notDial, "未拨 ", dial, "  ·  已拨 ", "/").append(total).toString();
         long summarySize = CommonUtilsKt.sp(12);
         long secondary = TextColors.textSecondary;
         TextComposable.text(summary, SizeModifiers.paddingEdges(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondary, summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008,
               0, 262120);
         // The first end closes the text column and the second closes the row.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SelectionPart(type, selected, onClick, changed, (byte) 1);
      }
   }

   /**
    * Member row for a picker: a checkbox or a spacer of the same width, an Avatar dimmed when the
    * row is not selectable, a name with role tags and, for rows that cannot be selected, a reason
    * line. item (4/2), selected (256/128), selectable (2048/1024) and onClick (16384/8192) are
    * compared; myUserId relies on the caller's bits. The body is skipped when (flags & 0x2493)
    * equals 9362 = 2 + 16 + 128 + 1024 + 8192.
    */
   public static final void TeamUserRow(TeamUserItem item, int myUserId, boolean selected, boolean selectable, Action onClick, NodeComposer composer, int changed) {
      composer.startRestartGroup(-1711352796);
      int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedBoolean(selectable) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
      if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The row stays clickable even when not selectable; only the background tint depends on
         // selected.
         ModifierChain rowModifier = SizeModifiers.paddingXY(BorderModifiers.background(BackgroundModifiers.clickable(15, onClick, PaddingModifiers.fillWidth(base, 1.0F), null, false), selected ? ColorValue.withAlpha(0.06F, TextColors.brand) : ColorValue.white, BackgroundModifiers.rectangle),
               16.0F, 10.0F);
         VerticalAlign centerVertically = AlignmentPresets.centerVertically;
         HorizontalArrangement start = AppLayouts.start;
         LinearFrameLayout rowPolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain rowMaterialized = SizeModifiers.materialize(composer, rowModifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ContentDefaults.endAlignment;
         ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = ContentDefaults.centerAlignment;
         ComposeNodeUpdater.set(composer, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = ContentDefaults.spaceAlignment;
         ComposeNodeUpdater.setHash(composer, boxedHash, setHash);
         NodeInit init = ContentDefaults.textDefault;
         ComposeNodeUpdater.init(composer, init);
         NodeSetter setModifier = ContentDefaults.startAlignment;
         ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
         // Rows that cannot be selected still reserve the checkbox's 20 width, so avatars and
         // names line up with selectable rows.
         if (selectable) {
            composer.startReplaceGroup(-539473614);
            // flags >> 6 & 0xe hands selected's slot to the checkbox: 256 becomes 4 and 128
            // becomes 2.
            SelectionCheckBox(selected, composer, flags >> 6 & 0xe);
         } else {
            composer.startReplaceGroup(-539472835);
            Spacers.spacer(composer, PaddingModifiers.width(base, 20.0F));
         }
         composer.end(false);
         String nickname = item.getNickname();
         String avatarName = nickname == null ? "" : nickname;
         boolean dimmed = !selectable;
         // The Avatar is dimmed exactly when the row is not selectable, and its modifier adds 12
         // start padding with defaults 0.
         Avatar(avatarName, dimmed, SizeModifiers.paddingEdges(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), composer, 384, 0);
         ModifierChain columnModifier = SizeModifiers.paddingEdges(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider columnLocals = composer.currentLocals();
         ModifierChain columnMaterialized = SizeModifiers.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
         ComposeNodeUpdater.set(composer, setLocals, columnLocals);
         ComposeHelpers.updateHash(columnHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, columnMaterialized);
         LinearFrameLayout namePolicy = RowLayout.rowPolicy(start, centerVertically, composer, 48);
         int nameHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider nameLocals = composer.currentLocals();
         ModifierChain nameMaterialized = SizeModifiers.materialize(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, namePolicy);
         ComposeNodeUpdater.set(composer, setLocals, nameLocals);
         ComposeHelpers.updateHash(nameHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, nameMaterialized);
         String nickname2 = item.getNickname();
         String displayName = nickname2 == null ? "" : nickname2;
         long nameSize = CommonUtilsKt.sp(15);
         // The name switches to the secondary colour when the row is not selectable, matching the
         // dimmed avatar.
         TextComposable.text(displayName, null, selectable ? TextColors.textPrimary : TextColors.textSecondary, nameSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
         // Grade 0 adds a tag in the accent colour and grade 1 a tag in brand. Any other grade,
         // including the assignable grade 2, adds none. Each case opens its own replace group, so
         // a change of grade swaps the tag content.
         int grade = item.getGrade();
         if (grade != 0) {
            if (grade != 1) {
               composer.startReplaceGroup(-1267268036);
            } else {
               composer.startReplaceGroup(98464187);
               TagLabel("主管", TextColors.brand, composer, 54);
            }
            composer.end(false);
         } else {
            composer.startReplaceGroup(98462528);
            TagLabel("创建者", TextColors.accent, composer, 54);
            composer.end(false);
         }
         // The extra tag appears only when this row's id equals myUserId, in a fixed colour value.
         if (item.getId() == myUserId) {
            composer.startReplaceGroup(98466662);
            TagLabel("我", EffectHelpers.color(4292890412L), composer, 54);
         } else {
            composer.startReplaceGroup(-1267268036);
         }
         composer.end(false);
         composer.end(true);
         if (!selectable) {
            composer.startReplaceGroup(-2058098729);
            // The non-member text is shown whenever getMember() is false; otherwise the manager
            // text is shown, whatever made selectable false.
            String reason = !item.getMember() ? "非会员，不可分配"
                  : "管理者不可分配";
            long reasonSize = CommonUtilsKt.sp(12);
            long secondary = TextColors.textSecondary;
            TextComposable.text(reason, SizeModifiers.paddingEdges(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), secondary, reasonSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                  25008, 0, 262120);
         } else {
            composer.startReplaceGroup(-2082945384);
         }
         // These three ends close the optional reason group, the text column and the row.
         composer.end(false);
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TeamUserRowRecompose(item, myUserId, selected, selectable, onClick, changed);
      }
   }

   /**
    * A 40 circle that shows the first character of name in bold 15 text. Normally it has a
    * brand-tinted background and brand text; when dimmed it uses the track colour and secondary
    * text. Defaults bit 4 omits modifier and substitutes EmptyModifier: AssignItemRow passes null
    * with defaults 4, and TeamUserRow passes a start padding with 0.
    */
   public static final void Avatar(String name, boolean dimmed, ModifierChain modifier, NodeComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-343610443);
      // name (4/2) and dimmed (32/16) are always compared. modifier is compared only when it was
      // supplied and the caller left its slot empty.
      int flags = (composer.changed(name) ? 4 : 2) | changed | (composer.changedBoolean(dimmed) ? 32 : 16);
      int modifierDefault = defaults & 4;
      ModifierChain avatarModifier = modifier;
      if (modifierDefault != 0) {
         flags |= 0x180;
      } else if ((changed & 0x180) == 0) {
         flags |= composer.changed(modifier) ? 256 : 128;
      }
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         if (modifierDefault != 0) {
            avatarModifier = EmptyModifier.INSTANCE;
         }
         // The caller's modifier comes first, so its padding sits outside the 40 square and the
         // circle clip.
         ModifierChain circle = BorderModifiers.background(BorderModifiers.clip(PaddingModifiers.square(avatarModifier, 40.0F), DpFactory.circle), dimmed ? TextColors.track : ColorValue.withAlpha(0.12F, TextColors.brand), BackgroundModifiers.rectangle);
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain materialized = SizeModifiers.materialize(composer, circle);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, boxPolicy);
         ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
         ComposeNodeUpdater.setHash(composer, keyHash, ContentDefaults.spaceAlignment);
         ComposeNodeUpdater.init(composer, ContentDefaults.textDefault);
         ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
         // take(1) yields at most one character, so an empty name gives an empty string and the
         // fixed placeholder is shown.
         String initial = StringChecks.take(1, name);
         String shown = StringChecks.isBlank(initial) ? "成" : initial;
         long initialSize = CommonUtilsKt.sp(15);
         FontWeights bold = FontWeights.bold;
         TextComposable.text(shown, null, dimmed ? TextColors.textSecondary : TextColors.brand, initialSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new AvatarRecompose(name, dimmed, avatarModifier, changed, defaults);
      }
   }

   /**
    * Card for one assignment: an avatar, the name, a summary of amount, dial and remaining, a
    * DialProgressBar and, once reclaimed (getReuse true), a line with the reclaim time and count.
    * It ends with either a reclaimed badge or a button that calls onReclaim. The body is skipped
    * when (flags & 0x13) is 18.
    */
   public static final void AssignItemRow(AssignItem item, Action onReclaim, NodeComposer composer, int changed) {
      composer.startRestartGroup(-1313267826);
      int flags = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onReclaim) ? 32 : 16);
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         // remaining clamps amount minus dial at 0: amount 50 with dial 20 gives 30, and dial 60
         // gives 0. ReclaimScreen applies the same clamp when it sums its total.
         int difference = item.getAmount() - item.getDial();
         int remaining = difference < 0 ? 0 : difference;
         EmptyModifier base = EmptyModifier.INSTANCE;
         ModifierChain clipped = BorderModifiers.clip(PaddingModifiers.fillWidth(base, 1.0F), AssignComponents.spacing);
         long white = ColorValue.white;
         ShapeSpec rectangle = BackgroundModifiers.rectangle;
         ModifierChain rowModifier = SizeModifiers.padding(BorderModifiers.background(clipped, white, rectangle), 16.0F);
         VerticalAlign centerVertically = AlignmentPresets.centerVertically;
         LinearFrameLayout rowPolicy = RowLayout.rowPolicy(AppLayouts.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider locals = composer.currentLocals();
         ModifierChain rowMaterialized = SizeModifiers.materialize(composer, rowModifier);
         NodeFactory factory = ContentDefaults.colorScheme;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setPolicy = ContentDefaults.endAlignment;
         ComposeNodeUpdater.set(composer, setPolicy, rowPolicy);
         NodeSetter setLocals = ContentDefaults.centerAlignment;
         ComposeNodeUpdater.set(composer, setLocals, locals);
         Integer boxedHash = keyHash;
         NodeSetter setHash = ContentDefaults.spaceAlignment;
         ComposeNodeUpdater.setHash(composer, boxedHash, setHash);
         NodeInit init = ContentDefaults.textDefault;
         ComposeNodeUpdater.init(composer, init);
         NodeSetter setModifier = ContentDefaults.startAlignment;
         ComposeNodeUpdater.set(composer, setModifier, rowMaterialized);
         String nickname = item.getNickname();
         String avatarName = nickname == null ? "" : nickname;
         // getReuse also serves as the avatar's dimmed flag, so reclaimed items get the grey
         // avatar.
         Avatar(avatarName, item.getReuse(), null, composer, 0, 4);
         ModifierChain columnModifier = SizeModifiers.paddingEdges(new WeightModifier(1.0F, true), 12.0F, 0.0F, 8.0F, 0.0F, 10);
         ColumnPolicy columnPolicy = IconState.columnPolicy(AppLayouts.top, AlignmentPresets.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         HPositionProvider columnLocals = composer.currentLocals();
         ModifierChain columnMaterialized = SizeModifiers.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater.set(composer, setPolicy, columnPolicy);
         ComposeNodeUpdater.set(composer, setLocals, columnLocals);
         ComposeHelpers.updateHash(columnHash, composer, setHash, composer, init);
         ComposeNodeUpdater.set(composer, setModifier, columnMaterialized);
         String nickname2 = item.getNickname();
         String displayName = nickname2 == null ? "" : nickname2;
         long nameSize = CommonUtilsKt.sp(16);
         FontWeights medium = FontWeights.medium;
         // Reclaimed items show the name in the secondary colour, limited like the other titles by
         // the 1 and 2 arguments.
         TextComposable.text(displayName, null, item.getReuse() ? TextColors.textSecondary : TextColors.textPrimary, nameSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
               24960, 241578);
         String summary = ComposeHelpers.builder(item.getAmount(), "分配 ", item.getDial(), "  ·  已拨 ",
               "  ·  剩余 ").append(remaining).toString();
         long summarySize = CommonUtilsKt.sp(12);
         long secondary = TextColors.textSecondary;
         TextComposable.text(summary, SizeModifiers.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008,
               0, 262120);
         // reused is passed with defaults 0 here, so a reclaimed item's bar uses the success
         // colour.
         DialProgressBar(item.getDial(), item.getAmount(), SizeModifiers.paddingEdges(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), item.getReuse(), composer, 384, 0);
         if (item.getReuse()) {
            composer.startReplaceGroup(134138228);
            String createTime = item.getCreateTime();
            // When parseDate returns null, fallbackDate formats the raw string instead. A parsed
            // date is printed as year-month-day and hour:minute with two spaces between.
            Date date = AnimationRunner.parseDate(createTime);
            String shownTime;
            if (date == null) {
               shownTime = AnimationRunner.fallbackDate(createTime);
            } else {
               shownTime = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA).format(date);
            }
            // The reclaimed line appends remaining, the count left undialled, after the time.
            String reclaimed = new StringBuilder(shownTime).append("  已回收 ").append(remaining).toString();
            long reclaimedSize = CommonUtilsKt.sp(12);
            long hint = TextColors.textHint;
            TextComposable.text(reclaimed, SizeModifiers.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), hint, reclaimedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                  25008, 0, 262120);
         } else {
            composer.startReplaceGroup(105962266);
         }
         composer.end(false);
         composer.end(true);
         // Reclaimed items get a badge; all others get the reclaim button. Each case opens a
         // distinct replace group.
         if (item.getReuse()) {
            composer.startReplaceGroup(-1271995438);
            long badgeSize = CommonUtilsKt.sp(12);
            long success = TextColors.success;
            TextComposable.text("已回收", SizeModifiers.paddingXY(BorderModifiers.background(BorderModifiers.clip(base, DpFactory.rounded(10.0F)), ColorValue.withAlpha(0.12F, success), rectangle), 10.0F, 4.0F), success,
                  badgeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1271640364);
            // The button is a brand box clipped to radius 8 with 14 by 8 padding. It exists only
            // in this branch, so onReclaim cannot be triggered from a reclaimed item.
            ModifierChain buttonModifier = SizeModifiers.paddingXY(BackgroundModifiers.clickable(15, onReclaim, BorderModifiers.background(BorderModifiers.clip(base, DpFactory.rounded(8.0F)), TextColors.brand, rectangle), null, false), 14.0F, 8.0F);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxPolicy(AlignmentPresets.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            HPositionProvider boxLocals = composer.currentLocals();
            ModifierChain boxMaterialized = SizeModifiers.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setPolicy, boxPolicy);
            ComposeNodeUpdater.set(composer, setLocals, boxLocals);
            ComposeHelpers.updateHash(boxHash, composer, setHash, composer, init);
            ComposeNodeUpdater.set(composer, setModifier, boxMaterialized);
            TextComposable.text("回收", null, white, CommonUtilsKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                  262122);
            // end(true) closes the button node and end(false) its replace group. The badge branch
            // emits no node of its own, so it needs only the group end.
            composer.end(true);
            composer.end(false);
         }
         // Closes the card row opened for the whole item.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemRowRecompose((byte) 1, changed, item, onReclaim);
      }
   }

   /**
    * Lists a team's assignments for reclaiming. It collects assignItems and their state, keeps
    * only items not yet reclaimed, sums their remaining counts, and offers a reclaim-all
    * confirmation and a per-item confirmation. The model is obtained as in AssignRecordScreen. The
    * body is skipped when (flags & 0x93) is 146.
    */
   public static final void ReclaimScreen(int teamId, Action onBack, TeamManageViewModel viewModel, NodeComposer composer, int changed) {
      composer.startRestartGroup(205122640);
      int flags = changed | (composer.changedInt(teamId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
      TeamManageViewModel model;
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         composer.startDefaults();
         int effective;
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            effective = flags & ~0x380;
            model = viewModel;
         } else {
            composer.startReplaceableGroup(1890788296);
            StoreOwner owner = LocalOwner.current(composer);
            if (owner == null) {
               StateErrors.invalidState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            OwnerFactory factory = FlowsKt.factoryOf(owner, composer);
            composer.startReplaceableGroup(1729797275);
            ExtrasHolder extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase created = ComposeNodeUpdater.viewModel(TeamManageViewModel.class, owner, factory, extras, composer);
            composer.end(false);
            composer.end(false);
            model = (TeamManageViewModel) created;
            effective = flags & ~0x380;
         }
         composer.endDefaults();
         CommonComponents.SearchField(model, null, null, composer, 0, 6);
         MutableValue assignItems = FlowsKt.collectAsState(model.assignItems, composer);
         MutableValue assignItemsState = FlowsKt.collectAsState(model.assignItemsState, composer);
         Object rememberedReclaimAll = composer.rememberedValue();
         EmptyToken empty = EmptyComposer.EMPTY;
         if (rememberedReclaimAll == empty) {
            rememberedReclaimAll = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedReclaimAll);
         }
         // showReclaimAll is handed to the ListSection that fills the scaffold's third slot, and
         // the reclaim-all dialog below is composed while it is true.
         MutableValue showReclaimAll = (MutableValue) rememberedReclaimAll;
         Object rememberedPending = composer.rememberedValue();
         if (rememberedPending == empty) {
            // pendingItem holds the AssignItem awaiting confirmation, or null. It is passed to
            // ReclaimContent, and a non-null value composes the per-item dialog below.
            rememberedPending = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedPending);
         }
         MutableValue pendingItem = (MutableValue) rememberedPending;
         // The team id is passed on as a string. The load effect and both reclaim actions are
         // rebuilt when this string changes.
         String teamIdText = String.valueOf(teamId);
         Iterable allItems = (List) assignItems.getValue();
         ArrayList activeItems = new ArrayList<>();
         // Reclaimed items (getReuse true) are excluded. activeItems feeds both the top-bar
         // section and the total, while ReclaimContent also gets the full assignItems state.
         for (Object element : allItems) {
            if (!((AssignItem) element).getReuse()) {
               activeItems.add(element);
            }
         }
         // totalRemaining sums the clamped remaining of active items. Items with amount/dial of
         // 10/4 and 5/8 contribute 6 and 0, so the total is 6.
         int totalRemaining = 0;
         for (int index = 0; index < activeItems.size(); index++) {
            AssignItem item = (AssignItem) activeItems.get(index);
            int remaining = item.getAmount() - item.getDial();
            if (remaining < 0) {
               remaining = 0;
            }
            totalRemaining += remaining;
         }
         Integer key = teamId;
         // The effect is rebuilt when the model identity or teamIdText changes, but it is launched
         // with the Integer teamId as its key.
         boolean invalid = composer.changedInstance(model) | composer.changed(teamIdText);
         Object loadEffect = composer.rememberedValue();
         if (invalid || loadEffect == empty) {
            loadEffect = new LoadAssignEffect(model, teamIdText, null, (byte) 0);
            composer.updateRememberedValue(loadEffect);
         }
         EffectHelpers.launchedEffect(composer, (Lambda2) loadEffect, key);
         // Unlike the other screens, this scaffold gets a top-bar lambda in its third slot, so the
         // defaults argument is 0 and the fixed bits are 0xd86.
         AppLayouts.screen("号码回收", onBack, CoroutineRunner.lambda(-1498868041, new ListSection(activeItems, showReclaimAll, (byte) 0), composer),
               CoroutineRunner.lambda(2075800430, new ReclaimContent(model, teamIdText, assignItemsState, assignItems, activeItems, totalRemaining, pendingItem), composer), composer, effective & 0x70 | 0xd86, 0);
         if ((Boolean) showReclaimAll.getValue()) {
            composer.startReplaceGroup(-926752922);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new HideDialog(showReclaimAll, (byte) 1);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            // The reclaim-all action captures the model and the team id string, so it is rebuilt
            // on the same conditions as the load effect.
            boolean confirmInvalid = composer.changedInstance(model) | composer.changed(teamIdText);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
               rememberedConfirm = new ReclaimAllAction(model, teamIdText, showReclaimAll, (byte) 0);
               composer.updateRememberedValue(rememberedConfirm);
            }
            // ClientScreens.reclaimAllMessage is a fixed message lambda, so this dialog shows no
            // item-specific text.
            AppLayouts.confirmDialog("全部回收", dismiss, null, null, (Action) rememberedConfirm, null, ClientScreens.reclaimAllMessage, composer, 1572918, 44);
         } else {
            composer.startReplaceGroup(-946485166);
         }
         composer.end(false);
         // The value is read once, so the dialog and its action both see the same pending item
         // during this composition.
         AssignItem pending = (AssignItem) pendingItem.getValue();
         // The null and non-null branches use group keys one apart, and each closes its own group
         // inside the branch.
         if (pending == null) {
            composer.startReplaceGroup(-926464189);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-926464188);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new HideDialog(pendingItem, (byte) 2);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismiss = (Action) rememberedDismiss;
            // The reclaim action captures the pending item, so it is rebuilt when a different item
            // is pending as well as when the model or team id changes. It also receives the
            // pendingItem state.
            boolean confirmInvalid = composer.changedInstance(model) | composer.changed(teamIdText) | composer.changed(pending);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
               ReclaimItemAction reclaim = new ReclaimItemAction(model, teamIdText, pending, pendingItem, (byte) 0);
               composer.updateRememberedValue(reclaim);
               rememberedConfirm = reclaim;
            }
            // The message lambda gets the same pending item, so the dialog text and the action
            // refer to one item.
            AppLayouts.confirmDialog("回收号码", dismiss, null, null, (Action) rememberedConfirm, null,
                  CoroutineRunner.lambda(-1276576347, new ReclaimItemMessage(pending, (byte) 0), composer), composer, 1572918, 44);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
         model = viewModel;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenRecompose(teamId, onBack, model, changed, (byte) 0);
      }
   }

   /**
    * Draws small 11 text in the given colour with 8 start padding; in this file it is used only
    * for the tags in TeamUserRow. Neither text nor color is compared, so skipping relies on the
    * caller's bits. TeamUserRow passes 54 with literal texts and colours, and (54 & 0x13) is 18.
    */
   public static final void TagLabel(String text, long color, NodeComposer composer, int changed) {
      composer.startRestartGroup(334979083);
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         long textSize = CommonUtilsKt.sp(11);
         TextComposable.text(text, SizeModifiers.paddingEdges(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), color, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
               25014, 0, 262120);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TagRecompose(text, color, changed, (byte) 0);
      }
   }
}
