/*
 * Builds a Compose dial screen for one number library. DialScreen resolves a CallDialViewModel,
 * collects its uiState and lays out a top bar, pending and called tabs, an auto-dial status panel,
 * the number list, a bottom control bar and a series of dialogs. Screen-local state (open dialogs,
 * selection mode, selected ids, import form fields) lives in remembered mutable holders. The
 * callbacks passed to child components close over those holders and the view model. Smaller
 * composables draw single pieces (tabs, the call button, the next-number card, hints), and each
 * wraps its body in a restart group so the composer can skip it when its arguments are unchanged.
 * Every composable here pairs its start and end calls on the composer and makes them in the same
 * order on every pass, because remembered values are found by position.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calbevo.khgg.core.model.CheckPriceData;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.ImportResult;
import com.calbevo.khgg.core.model.PhoneType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract, so it cannot be instantiated; all its members are static and are called directly.
 */
public abstract class DialPanelKt {
    /**
     * Labels for the four dial modes: card 1, card 2, alternating between both cards, and
     * alternating between both cards with a smart interval.
     */
    public static final List<String> dialModeOptions = LayoutHelpers.listOf(new String[]{"卡1", "卡2", "双卡轮拨", "双卡轮拨-智能间隔"});

    /**
     * Shows the dialog titled 拨号方式 (dial mode). The dialog body is an interval picker over a
     * remembered IntervalHolder that is seeded from dialMode, and the confirm action passes that
     * holder to onIntervalChange. The second parameter goes into the dialog slot that DialScreen
     * fills with its dismiss actions, so it runs when the dialog is dismissed.
     */
    public static final void DialModeSection(final int dialMode, final Action onDialModeChange, final ActionInterceptor onIntervalChange, UiComposer composer, final int $changed) {
        composer.startRestartGroup(1764937291);
        // Each tracked argument takes a 3-bit slot: bits 1-3 for dialMode, 4-6 for the second
        // argument, 7-9 for onIntervalChange. A slot value of 1 means unchanged, 2 means changed
        // and 3 means static. The second argument's slot is never computed here; it comes from the
        // caller through $changed. For example, if dialMode is unchanged the slot contributes 2 (1
        // shifted by one bit), and if the callback instance is new it contributes 256 (2 shifted
        // by seven bits).
        int $dirty = (composer.changed(dialMode) ? 4 : 2) | $changed | (composer.changedInstance(onIntervalChange) ? 256 : 128);
        // The mask 0x93 keeps bit 0 (forced recomposition) and the low bit of each slot. The value
        // 146 means "not forced, and every slot is 1 or 3", which lets the body be skipped. Worked
        // case from DialScreen: $changed is 48 (second slot static), and with both other arguments
        // unchanged $dirty is 2|48|128 = 178. Then 178 & 0x93 = 146, so the second argument is
        // false and the composer may skip.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // On the first pass through this group the slot holds the EMPTY marker, so the holder
            // is created once and then reused from the slot table.
            Object rememberedInterval = composer.rememberedValue();
            EmptyToken empty = ComposerDefaults.EMPTY;
            if (rememberedInterval == empty) {
                // Clamps the seed into 1..4. A dialMode of 0 seeds 1, a dialMode of 7 seeds 4, and
                // 3 stays 3. The seed is only read when the holder is first created, so later
                // changes to dialMode do not reset a holder that already exists.
                int initialInterval = UtilsKt.coerceIn(dialMode, 1, 4);
                rememberedInterval = new IntervalHolder(initialInterval);
                composer.updateRememberedValue(rememberedInterval);
            }
            final IntervalHolder interval$delegate = (IntervalHolder) rememberedInterval;
            // True only when the onIntervalChange slot (bits 7-9) holds exactly 2, meaning the
            // caller passed a different callback instance. The confirm action is then rebuilt so
            // it does not call a stale callback.
            boolean invalid = ($dirty & 0x380) == 256;
            Object rememberedConfirm = composer.rememberedValue();
            if (invalid || rememberedConfirm == empty) {
                // The confirm action captures both the callback and the shared interval holder, so
                // it reads whatever value the picker last wrote into the holder.
                rememberedConfirm = new IntervalConfirmAction(onIntervalChange, interval$delegate, (byte) 0);
                composer.updateRememberedValue(rememberedConfirm);
            }
            // rememberLambda caches the dialog body under a fixed key. Both the body and the
            // confirm action share interval$delegate, which is how the picked value reaches
            // onIntervalChange.
            TextKt2.AppDialog("拨号方式", onDialModeChange, null, null, (Action) rememberedConfirm, null,
                    ChannelFlowRunner.rememberLambda(-1207598317, new IntervalPickerContent(interval$delegate, (byte) 1), composer), composer, 1572918, 44);
        } else {
            // Nothing the body depends on has changed, so the composer keeps the previously
            // emitted output for this group.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this body read state that can trigger
        // recomposition. The block set on it re-invokes DialModeSection with the same arguments
        // when that happens.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialModeSectionRestart(dialMode, onDialModeChange, onIntervalChange, $changed);
        }
    }

    /**
     * Top-level dial screen. It gets a view model (the passed one, or one from the current
     * ViewModelStoreOwner), collects its uiState and renders the whole screen from that snapshot
     * plus the locally remembered holders. onNavigateBack is used by the top bar and after a
     * library is deleted; onOpenSettings goes to the settings prompt dialog.
     */
    public static final void DialScreen(Action onNavigateBack, Action onOpenSettings, CallDialViewModel viewModel, UiComposer composer, int $changed) {
        HorizontalArrangement startArrangement = TextKt2.startArrangement;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        HorizontalAlignment start = Alignments.start;
        VerticalArrangement topArrangement = TextKt2.topArrangement;
        composer.startRestartGroup(-892331002);
        // Slots 0 and 1 are computed from the two callbacks. The view model slot is forced to 0x80
        // (slot value 1, unchanged), and $dirty2 later clears that slot again, so view model
        // identity is tracked separately through changedInstance calls below.
        int $dirty = $changed | (composer.changedInstance(onNavigateBack) ? 4 : 2) | (composer.changedInstance(onOpenSettings) ? 32 : 16) | 0x80;
        CallDialViewModel resolvedViewModel;
        // Same skip test as the other composables: the body runs when bit 0 is set or when either
        // callback slot reports a change.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Parameters with default values are resolved between startDefaults and endDefaults.
            // On a forced restart whose defaults are still valid, the view model passed in is
            // reused without looking it up again.
            composer.startDefaults();
            int $dirty2;
            CallDialViewModel vm;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x380;
                vm = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // Resolving the default view model needs a ViewModelStoreOwner from the
                // composition. When none is present the method reports an illegal state instead of
                // building the screen.
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = StateHelpers.defaultViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults, otherwise an
                // empty extras set is used. The view model store returns the same instance for the
                // same owner and class across recompositions.
                ModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : ModelExtrasDefaults.EMPTY;
                ModelBase created = ComposeNodeUpdater.viewModel(CallDialViewModel.class, owner, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                vm = (CallDialViewModel) created;
                $dirty2 = $dirty & ~0x380;
            }
            composer.endDefaults();
            // Turns the view model's uiState stream into observable state. Every getState(state)
            // call below reads the latest snapshot, and a new emission recomposes this screen.
            MutableStateHolder state = StateHelpers.collectAsState(vm.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean vmChanged = composer.changedInstance(vm);
            Object requestAction = composer.rememberedValue();
            EmptyToken empty = ComposerDefaults.EMPTY;
            // The wrapper around the view model is rebuilt only when the view model instance
            // changes. rememberCallback then yields requestCallback, which the refresh effect, the
            // list, the call toggle and the detail sheet all share.
            if (vmChanged || requestAction == empty) {
                requestAction = new ViewModelAction(vm, (byte) 0);
                composer.updateRememberedValue(requestAction);
            }
            ActionInterceptor requestCallback = CallbackHelpers.rememberCallback((Action) requestAction, composer, 0);
            boolean startEffectChanged = composer.changedInstance(context) | composer.changedInstance(vm);
            Object startEffect = composer.rememberedValue();
            if (startEffectChanged || startEffect == empty) {
                // The start effect captures the context and view model and is launched with a
                // constant key. It therefore starts once when the screen enters composition and is
                // not restarted by later recompositions, even if a new effect block is remembered.
                startEffect = new ContextViewModelEffect(context, vm, null, (byte) 4);
                composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) startEffect, UnitValue.INSTANCE);
            // The refresh effect is keyed on refreshKey. Each time the view model publishes a
            // different key, the running effect is cancelled and a new one starts with the current
            // state, callback, context and view model.
            String refreshKey = getState(state).refreshKey;
            boolean refreshEffectChanged = composer.changed(state) | composer.changed(requestCallback) | composer.changedInstance(vm)
                    | composer.changedInstance(context);
            Object refreshEffect = composer.rememberedValue();
            if (refreshEffectChanged || refreshEffect == empty) {
                refreshEffect = new StateChangeEffect(state, requestCallback, context, vm, null, (byte) 3);
                composer.updateRememberedValue(refreshEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) refreshEffect, refreshKey);
            List items;
            // Tab 0 shows the pending list; any other tab index shows the called list. items
            // drives the selection logic, the list content and the empty/loading check.
            if (getState(state).tabIndex == 0) {
                items = getState(state).pendingItems;
            } else {
                items = getState(state).calledItems;
            }
            // From here on each holder is remembered in a fixed order. The composer finds
            // remembered values by position, so inserting, removing or reordering one of these
            // remember blocks would hand later holders the wrong stored values after
            // recomposition.
            Object selectedClientValue = composer.rememberedValue();
            if (selectedClientValue == empty) {
                // Starts with no client selected; a non-null value opens the detail sheet further
                // down.
                selectedClientValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedClientValue);
            }
            MutableStateHolder selectedClient = (MutableStateHolder) selectedClientValue;
            Object topMenuOpenValue = composer.rememberedValue();
            if (topMenuOpenValue == empty) {
                topMenuOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(topMenuOpenValue);
            }
            MutableStateHolder topMenuOpen = (MutableStateHolder) topMenuOpenValue;
            Object intervalDialogOpenValue = composer.rememberedValue();
            if (intervalDialogOpenValue == empty) {
                intervalDialogOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(intervalDialogOpenValue);
            }
            MutableStateHolder intervalDialogOpen = (MutableStateHolder) intervalDialogOpenValue;
            Object dialModeDialogOpenValue = composer.rememberedValue();
            if (dialModeDialogOpenValue == empty) {
                dialModeDialogOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialModeDialogOpenValue);
            }
            MutableStateHolder dialModeDialogOpen = (MutableStateHolder) dialModeDialogOpenValue;
            Object renameDialogOpenValue = composer.rememberedValue();
            if (renameDialogOpenValue == empty) {
                renameDialogOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renameDialogOpenValue);
            }
            MutableStateHolder renameDialogOpen = (MutableStateHolder) renameDialogOpenValue;
            Object renameTextValue = composer.rememberedValue();
            if (renameTextValue == empty) {
                renameTextValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(renameTextValue);
            }
            MutableStateHolder renameText = (MutableStateHolder) renameTextValue;
            Object deleteLibraryDialogOpenValue = composer.rememberedValue();
            if (deleteLibraryDialogOpenValue == empty) {
                deleteLibraryDialogOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteLibraryDialogOpenValue);
            }
            MutableStateHolder deleteLibraryDialogOpen = (MutableStateHolder) deleteLibraryDialogOpenValue;
            Object selectionModeValue = composer.rememberedValue();
            if (selectionModeValue == empty) {
                selectionModeValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionModeValue);
            }
            MutableStateHolder selectionMode = (MutableStateHolder) selectionModeValue;
            Object selectedIdsValue = composer.rememberedValue();
            if (selectedIdsValue == empty) {
                // Selected ids start as the shared empty set; the selection actions replace the
                // whole set rather than mutating it, since the holder is compared by value.
                selectedIdsValue = StateFactory.mutableStateOf(NoItemsSet.INSTANCE);
                composer.updateRememberedValue(selectedIdsValue);
            }
            MutableStateHolder selectedIds = (MutableStateHolder) selectedIdsValue;
            Object deleteConfirmOpenValue = composer.rememberedValue();
            if (deleteConfirmOpenValue == empty) {
                deleteConfirmOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteConfirmOpenValue);
            }
            MutableStateHolder deleteConfirmOpen = (MutableStateHolder) deleteConfirmOpenValue;
            boolean uncategorized;
            // The library counts as uncategorized when its typeId is "-1" or its name contains 未分类
            // (uncategorized). For example typeId "-1" gives true, typeId "5" with a name
            // containing 未分类 gives true, and typeId "5" with any other name gives false. This flag
            // hides the dial controls and is passed to the top bar and list.
            if (!Equality.areEqual(getState(state).typeId, "-1") && !TextChecks.contains(getState(state).name, "未分类")) {
                uncategorized = false;
            } else {
                uncategorized = true;
            }
            boolean allSelected;
            // With no items, all-selected is false, so the select-all toggle selects rather than
            // clears. Otherwise it is true when every visible id is in the selected set. Extra ids
            // in the set do not matter: for visible ids [3, 7], a selection of {3, 7, 9} counts as
            // all selected while {3} does not.
            if (!items.isEmpty()) {
                Set selected = (Set) selectedIds.getValue();
                // The id list is presized from the item count, or 10 when the count cannot be
                // read.
                ArrayList ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                Iterator idIterator = items.iterator();
                while (idIterator.hasNext()) {
                    ids.add(Integer.valueOf(((ClientItem) idIterator.next()).getId()));
                }
                if (selected.containsAll(ids)) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
            } else {
                allSelected = false;
            }
            Object importDialogOpenValue = composer.rememberedValue();
            if (importDialogOpenValue == empty) {
                importDialogOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importDialogOpenValue);
            }
            MutableStateHolder importDialogOpen = (MutableStateHolder) importDialogOpenValue;
            Object messageTextValue = composer.rememberedValue();
            if (messageTextValue == empty) {
                messageTextValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageTextValue);
            }
            MutableStateHolder messageText = (MutableStateHolder) messageTextValue;
            Object noticeOpenValue = composer.rememberedValue();
            if (noticeOpenValue == empty) {
                noticeOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(noticeOpenValue);
            }
            MutableStateHolder noticeOpen = (MutableStateHolder) noticeOpenValue;
            Object importMenuOpenValue = composer.rememberedValue();
            if (importMenuOpenValue == empty) {
                importMenuOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importMenuOpenValue);
            }
            MutableStateHolder importMenuOpen = (MutableStateHolder) importMenuOpenValue;
            Object importTextValue = composer.rememberedValue();
            if (importTextValue == empty) {
                importTextValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(importTextValue);
            }
            MutableStateHolder importText = (MutableStateHolder) importTextValue;
            Object importSwitchFirstValue = composer.rememberedValue();
            if (importSwitchFirstValue == empty) {
                importSwitchFirstValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importSwitchFirstValue);
            }
            MutableStateHolder importSwitchFirst = (MutableStateHolder) importSwitchFirstValue;
            Object importSwitchSecondValue = composer.rememberedValue();
            if (importSwitchSecondValue == empty) {
                importSwitchSecondValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importSwitchSecondValue);
            }
            MutableStateHolder importSwitchSecond = (MutableStateHolder) importSwitchSecondValue;
            Object importSwitchThirdValue = composer.rememberedValue();
            if (importSwitchThirdValue == empty) {
                importSwitchThirdValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(importSwitchThirdValue);
            }
            MutableStateHolder importSwitchThird = (MutableStateHolder) importSwitchThirdValue;
            // A new contract object is built on every pass and handed to rememberResultLauncher
            // together with the remembered result handler.
            PickContract contract = new PickContract((byte) 0);
            boolean contextChanged = composer.changedInstance(context);
            Object launcherResult = composer.rememberedValue();
            if (contextChanged || launcherResult == empty) {
                // The result handler closes over the context, the import text and the import
                // dialog flag. It is rebuilt when the context instance changes so it never holds a
                // stale context.
                launcherResult = new ActivityResultHandler(context, importText, importDialogOpen, (byte) 1);
                composer.updateRememberedValue(launcherResult);
            }
            ResultLauncher launcher = DialComponents.rememberResultLauncher(contract, (ActionInterceptor) launcherResult, composer, 0);
            Object launchersResult = composer.rememberedValue();
            if (launchersResult == empty) {
                // The second handler does not depend on context, so it is created once and kept.
                // rememberLaunchers returns a pair whose two actions are later passed to the
                // import dialog.
                launchersResult = new LauncherResultHandler(importText, importDialogOpen, (byte) 0);
                composer.updateRememberedValue(launchersResult);
            }
            LauncherPair launchers = PermissionHelpers.rememberLaunchers(composer, (ActionInterceptor) launchersResult);
            // The back handler is enabled only while selection mode is on. Otherwise back presses
            // fall through to the default handling.
            boolean inSelection = (Boolean) selectionMode.getValue();
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                // Variant 2 of SelectionAction shares the selection holders with the exit button
                // in the selection top bar, so both paths act on the same state.
                backAction = new SelectionAction(selectionMode, selectedIds, deleteConfirmOpen, (byte) 2);
                composer.updateRememberedValue(backAction);
            }
            BackHandlers.backHandler(inSelection, (Action) backAction, composer, 48);

            // Screen root: a box filling the screen with a column inside
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The root box fills the screen with the screen background colour. Its children are
            // stacked from the top-start corner.
            UiModifier fullSize = HkModifiers.fillMaxSize(root);
            UiModifier rootModifier = DrawModifiers.background(TextStyles.screenBackground, fullSize);
            BoxPolicy rootPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            // The compound key hash identifies this node's position in the composition; it is
            // stored on the node together with the current composition locals.
            int rootKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
            LocalsMap rootLocals = composer.getCompositionLocals();
            UiModifier rootMaterialized = LayoutHelpers.materializeModifier(composer, rootModifier);
            NodeFactory nodeFactory = ComposeKeys.constructor;
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused and only its properties are updated by the setters below.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = ComposeKeys.setMeasurePolicy;
            // Measure policy, locals, key hash, the update hook and the materialized modifier are
            // applied in this order for every layout node in this file.
            ComposeNodeUpdater.set(composer, policySetter, rootPolicy);
            NodeSetter localsSetter = ComposeKeys.setLocals;
            ComposeNodeUpdater.set(composer, localsSetter, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            NodeSetter keyHashSetter = ComposeKeys.setKeyHash;
            ComposeNodeUpdater.setKeyHash(composer, rootKeyHashValue, keyHashSetter);
            NodeUpdate nodeUpdate = ComposeKeys.nodeUpdate;
            ComposeNodeUpdater.applyUpdate(composer, nodeUpdate);
            NodeSetter modifierSetter = ComposeKeys.setModifier;
            ComposeNodeUpdater.set(composer, modifierSetter, rootMaterialized);
            UiModifier columnModifier = HkModifiers.fillMaxSize(root);
            // The column stacks the top bar, tabs, status panel, list and bottom bar vertically,
            // aligned to the start edge.
            ColumnPolicy columnPolicy = IconState.columnMeasurePolicy(topArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
            LocalsMap columnLocals = composer.getCompositionLocals();
            UiModifier columnMaterialized = LayoutHelpers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, policySetter, columnPolicy);
            ComposeNodeUpdater.set(composer, localsSetter, columnLocals);
            NodeKeys.updateKeyHash(columnKeyHash, composer, keyHashSetter, composer, nodeUpdate);
            ComposeNodeUpdater.set(composer, modifierSetter, columnMaterialized);
            // Selection mode swaps the normal top bar for a selection bar. Each branch uses its
            // own replace-group key, so switching modes replaces the group instead of mixing their
            // remembered values.
            if ((Boolean) selectionMode.getValue()) {
                composer.startReplaceGroup(-1755235753);
                int selectedCount = ((Set) selectedIds.getValue()).size();
                Object exitSelection = composer.rememberedValue();
                if (exitSelection == empty) {
                    // Variant 3 of SelectionAction is the exit action for the selection bar and is
                    // created once, since it only touches remembered holders.
                    exitSelection = new SelectionAction(selectionMode, selectedIds, deleteConfirmOpen, (byte) 3);
                    composer.updateRememberedValue(exitSelection);
                }
                Action onExitSelection = (Action) exitSelection;
                // The select-all action captures allSelected and the current items, so it is
                // rebuilt whenever either changes. Otherwise it would toggle against an outdated
                // list.
                boolean selectAllChanged = composer.changed(allSelected) | composer.changedInstance(items);
                Object selectAll = composer.rememberedValue();
                if (selectAllChanged || selectAll == empty) {
                    selectAll = new SelectAllAction(allSelected, items, selectedIds);
                    composer.updateRememberedValue(selectAll);
                }
                // The selection bar shows the selected count, uses allSelected to choose between
                // selecting all and clearing, and is titled 选择号码 (select numbers).
                TextKt2.SelectionTopBar(selectedCount, allSelected, onExitSelection, (Action) selectAll, "选择号码", composer, 24960);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1754794065);
                String libraryName = getState(state).name;
                // Falls back to 拨号 (dial) when the library name is blank, including a name made
                // only of whitespace.
                String title = TextChecks.isBlank(libraryName) ? "拨号" : libraryName;
                // The top-bar menu content receives every holder and launcher it may change
                // (import, rename, delete, selection, notice) so its menu entries can open the
                // matching dialogs defined below.
                DialTopBarContent topBarContent = new DialTopBarContent(uncategorized, launchers, launcher, context, importMenuOpen,
                        importDialogOpen, topMenuOpen, vm, state, items, renameText, renameDialogOpen, selectionMode, selectedIds,
                        selectedClient, deleteConfirmOpen, deleteLibraryDialogOpen, noticeOpen);
                ContentLambda topBarActions = ChannelFlowRunner.rememberLambda(399962361, topBarContent, composer);
                // Shifting $dirty2 left by 3 and masking with 0x70 moves onNavigateBack's change
                // bits from DialScreen's slot 0 (bits 1-3) into TopBar's slot 1 (bits 4-6), where
                // TopBar takes that callback. 0xc00 marks slot 3, the actions lambda, as static.
                TextKt2.TopBar(title, onNavigateBack, null, topBarActions, composer, $dirty2 << 3 & 0x70 | 0xc00, 4);
                composer.endReplaceGroup();
            }

            // Tabs for pending and called numbers
            UiModifier tabRowWidth = HkModifiers.fillMaxWidth(root);
            // A white, full-width row with 12 dp on the sides, 8 dp on top and 10 dp at the bottom
            // holds the two tabs, spaced 8 dp apart.
            UiModifier tabRowModifier = LayoutHelpers.padding(DrawModifiers.background(ColorValue.white, tabRowWidth), 12.0F, 8.0F, 12.0F, 10.0F);
            RowPolicy tabRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new HorizontalAlign((byte) 0)), Alignments.top, composer, 6);
            int tabRowKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
            LocalsMap tabRowLocals = composer.getCompositionLocals();
            UiModifier tabRowMaterialized = LayoutHelpers.materializeModifier(composer, tabRowModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, policySetter, tabRowPolicy);
            ComposeNodeUpdater.set(composer, localsSetter, tabRowLocals);
            NodeKeys.updateKeyHash(tabRowKeyHash, composer, keyHashSetter, composer, nodeUpdate);
            ComposeNodeUpdater.set(composer, modifierSetter, tabRowMaterialized);
            // The badge shows the larger of the reported pending total and the number of loaded
            // pending items. A total of 40 with 25 loaded shows 40; a total of 0 with 12 loaded
            // shows 12.
            int pendingCount = getState(state).pendingCount;
            int pendingSize = getState(state).pendingItems.size();
            if (pendingCount < pendingSize) {
                pendingCount = pendingSize;
            }
            boolean pendingSelected = getState(state).tabIndex == 0;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Both tabs get weight 1, so they split the row width equally.
            UiModifier pendingTabModifier = RowWeights.weight(rowScope, root, 1.0F);
            boolean pendingTabChanged = composer.changedInstance(vm);
            Object pendingTabClick = composer.rememberedValue();
            if (pendingTabChanged || pendingTabClick == empty) {
                // Variants 1 and 2 of ViewModelStateAction are the pending and called tab clicks.
                // Both also receive the selected-client and selected-id holders, so switching tabs
                // can touch the selection.
                pendingTabClick = new ViewModelStateAction(vm, selectedClient, selectedIds, (byte) 1);
                composer.updateRememberedValue(pendingTabClick);
            }
            DialTab("未拨", pendingCount, pendingSelected, pendingTabModifier, (Action) pendingTabClick, composer, 6);
            int calledCount = getState(state).calledCount;
            int calledSize = getState(state).calledItems.size();
            // Same max rule as for the pending tab: the larger of calledCount and the loaded
            // called items is shown.
            if (calledCount >= calledSize) {
                calledSize = calledCount;
            }
            boolean calledSelected = getState(state).tabIndex == 1;
            UiModifier calledTabModifier = RowWeights.weight(rowScope, root, 1.0F);
            boolean calledTabChanged = composer.changedInstance(vm);
            Object calledTabClick = composer.rememberedValue();
            if (calledTabChanged || calledTabClick == empty) {
                calledTabClick = new ViewModelStateAction(vm, selectedClient, selectedIds, (byte) 2);
                composer.updateRememberedValue(calledTabClick);
            }
            DialTab("已拨", calledSize, calledSelected, calledTabModifier, (Action) calledTabClick, composer, 6);
            // Closes the tab row node opened above.
            composer.endNode();

            // Auto-dial status panel
            if (getState(state).autoDialing) {
                // The status panel appears only while auto-dialing; otherwise an empty group with
                // its own key takes its place so the following groups keep their positions.
                composer.startReplaceGroup(-1751298381);
                // Finds the first pending item not yet marked as phoned, or null when every
                // pending item is phoned or the list is empty.
                Iterator nextIterator = getState(state).pendingItems.iterator();
                Object nextCandidate;
                do {
                    if (!nextIterator.hasNext()) {
                        nextCandidate = null;
                        break;
                    }
                    nextCandidate = nextIterator.next();
                } while (((ClientItem) nextCandidate).getPhoned());
                ClientItem nextItem = (ClientItem) nextCandidate;
                // "Last one" means a call is in progress, no unphoned pending item remains and the
                // view model is not preparing another. If any of these fails, the last-number hint
                // stays hidden.
                boolean lastOne = getState(state).currentItem != null && nextItem == null && !getState(state).preparingNext;
                UiModifier statusWidth = HkModifiers.fillMaxWidth(root);
                long primary = TextStyles.primary;
                // The panel background is the primary colour at 8% alpha, with 16 dp horizontal
                // and 8 dp vertical padding.
                UiModifier statusModifier = LayoutHelpers.paddingSymmetric(DrawModifiers.background(ColorValue.withAlpha(0.08F, primary), statusWidth), 16.0F, 8.0F);
                ColumnPolicy statusPolicy = IconState.columnMeasurePolicy(topArrangement, start, composer, 0);
                int statusKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalsMap statusLocals = composer.getCompositionLocals();
                UiModifier statusMaterialized = LayoutHelpers.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, policySetter, statusPolicy);
                ComposeNodeUpdater.set(composer, localsSetter, statusLocals);
                Integer statusKeyHashValue = statusKeyHash;
                ComposeNodeUpdater.setKeyHash(composer, statusKeyHashValue, keyHashSetter);
                ComposeNodeUpdater.applyUpdate(composer, nodeUpdate);
                ComposeNodeUpdater.set(composer, modifierSetter, statusMaterialized);
                UiModifier statusRowModifier = HkModifiers.fillMaxWidth(root);
                RowPolicy statusRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int statusRowKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalsMap statusRowLocals = composer.getCompositionLocals();
                UiModifier statusRowMaterialized = LayoutHelpers.materializeModifier(composer, statusRowModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, policySetter, statusRowPolicy);
                ComposeNodeUpdater.set(composer, localsSetter, statusRowLocals);
                NodeKeys.updateKeyHash(statusRowKeyHash, composer, keyHashSetter, composer, nodeUpdate);
                ComposeNodeUpdater.set(composer, modifierSetter, statusRowMaterialized);
                TextWidgets.text("自动拨号中", null, primary, AnimationRunner.sp(13), FontFamilies.medium, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597446, 0, 262058);
                // The weighted spacer pushes the status message to the row's end edge.
                Spacers.spacer(composer, RowWeights.weight(rowScope, root, 1.0F));
                // Picks the first matching status in priority order: preparing next; a countdown
                // with a next item (countdown 5 reads 5 秒后拨打下一个); last number; a call in progress
                // awaiting a result mark; waiting for the user to return to the app; otherwise
                // calling. A countdown of 5 with no next item skips the countdown text and falls
                // through to the later checks.
                TextWidgets.text(getState(state).preparingNext ? "正在准备下一个"
                        : getState(state).countdown > 0 && nextItem != null ? getState(state).countdown + " 秒后拨打下一个"
                        : lastOne ? "已是最后一个号码"
                        : getState(state).currentItem != null ? "请标记通话结果"
                        : getState(state).waitingForReturn ? "回到应用后继续" : "正在呼叫…",
                        null, primary, AnimationRunner.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endNode();
                // The next-number card is shown only during a countdown with a next item. When
                // this is the last number the hint is shown instead, and otherwise nothing is
                // drawn.
                if (getState(state).countdown > 0 && nextItem != null) {
                    composer.startReplaceGroup(872491038);
                    // ClientItem.$stable supplies the stability bit for the item slot, and 0x1b0
                    // marks the emphasize and modifier slots as static.
                    ClientItemCard(nextItem, true, LayoutHelpers.paddingOrDefault(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer,
                            ClientItem.$stable | 0x1b0, 0);
                    composer.endReplaceGroup();
                } else {
                    if (lastOne) {
                        composer.startReplaceGroup(872635591);
                        LastNumberHint(true, LayoutHelpers.paddingOrDefault(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                    } else {
                        // A separate empty group key keeps the slot layout different from the hint
                        // branch, so switching between them replaces the group cleanly.
                        composer.startReplaceGroup(858399864);
                    }
                    composer.endReplaceGroup();
                }
                // Closes the status column; the inner row was closed right after the status text.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1764177920);
                composer.endReplaceGroup();
            }

            // Number list or loading indicator
            if (getState(state).loading && items.isEmpty()) {
                // The spinner replaces the list only while loading and no items are shown yet. A
                // reload with items already visible keeps the list and relies on the pull-refresh
                // indicator instead.
                composer.startReplaceGroup(-1749753527);
                // weightFill makes this box take all the column height left after the fixed bars,
                // so the bottom bar stays at the bottom.
                UiModifier loadingModifier = HkModifiers.fillMaxWidth(ColumnWeights.weightFill(root));
                BoxPolicy loadingPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int loadingKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                LocalsMap loadingLocals = composer.getCompositionLocals();
                UiModifier loadingMaterialized = LayoutHelpers.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, policySetter, loadingPolicy);
                ComposeNodeUpdater.set(composer, localsSetter, loadingLocals);
                NodeKeys.updateKeyHash(loadingKeyHash, composer, keyHashSetter, composer, nodeUpdate);
                ComposeNodeUpdater.set(composer, modifierSetter, loadingMaterialized);
                ProgressIndicators.circular(HkModifiers.size(root, 32.0F), TextStyles.primary, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1749466870);
                boolean refreshing = getState(state).refreshing;
                boolean refreshChanged = composer.changedInstance(vm);
                Object refreshAction = composer.rememberedValue();
                if (refreshChanged || refreshAction == empty) {
                    // Variant 5 of ViewModelAction is the pull-to-refresh action; it is rebuilt
                    // only when the view model instance changes.
                    refreshAction = new ViewModelAction(vm, (byte) 5);
                    composer.updateRememberedValue(refreshAction);
                }
                Action onRefresh = (Action) refreshAction;
                UiModifier listModifier = HkModifiers.fillMaxWidth(ColumnWeights.weightFill(root));
                // The list content receives the shared callback, state, selection holders,
                // context, current items and the uncategorized flag. It can therefore start
                // selection, open details or place calls using the same holders as the rest of the
                // screen.
                ClientListContent listContent = new ClientListContent(vm, requestCallback, state, selectionMode, selectedIds,
                        selectedClient, deleteConfirmOpen, context, items, uncategorized);
                ContentLambda listLambda = ChannelFlowRunner.rememberLambda(-697027720, listContent, composer);
                // The refresh box wraps the list, shows the spinner while refreshing is true and
                // calls onRefresh on a pull gesture.
                TextKt2.RefreshBox(refreshing, onRefresh, listModifier, false, listLambda, composer, 24576, 8);
                composer.endReplaceGroup();
            }

            // Bottom bar: delete selection or dial controls
            if ((Boolean) selectionMode.getValue()) {
                // In selection mode the bottom area becomes a delete bar with the selected count
                // and the prompt 请选择要删除的号码 (choose numbers to delete).
                composer.startReplaceGroup(-1747132043);
                int selectedCount = ((Set) selectedIds.getValue()).size();
                Object deleteHint = composer.rememberedValue();
                if (deleteHint == empty) {
                    deleteHint = new SimpleCallback((byte) 18);
                    composer.updateRememberedValue(deleteHint);
                }
                ActionInterceptor onDeleteHint = (ActionInterceptor) deleteHint;
                boolean deleteSelectedChanged = composer.changedInstance(context);
                Object deleteSelected = composer.rememberedValue();
                if (deleteSelectedChanged || deleteSelected == empty) {
                    // The delete action needs the context and is rebuilt when it changes. It
                    // receives the selected ids and the confirm flag, which opens the confirmation
                    // dialog further down.
                    deleteSelected = new DeleteSelectedAction(context, selectedIds, deleteConfirmOpen, (byte) 2);
                    composer.updateRememberedValue(deleteSelected);
                }
                TextKt2.SelectionBottomBar(selectedCount, "请选择要删除的号码", onDeleteHint, (Action) deleteSelected, composer, 432);
                composer.endReplaceGroup();
            } else {
                // Dial controls appear only on the pending tab of a categorized library. The
                // called tab and uncategorized libraries get an empty group here.
                if (getState(state).tabIndex == 0 && !uncategorized) {
                    composer.startReplaceGroup(-1746601292);
                    UiModifier bottomWidth = HkModifiers.fillMaxWidth(root);
                    UiModifier bottomModifier = PickContract.bottomBarPadding(DrawModifiers.background(ColorValue.white, bottomWidth));
                    ColumnPolicy bottomPolicy = IconState.columnMeasurePolicy(topArrangement, start, composer, 0);
                    int bottomKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                    LocalsMap bottomLocals = composer.getCompositionLocals();
                    UiModifier bottomMaterialized = LayoutHelpers.materializeModifier(composer, bottomModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, policySetter, bottomPolicy);
                    ComposeNodeUpdater.set(composer, localsSetter, bottomLocals);
                    NodeKeys.updateKeyHash(bottomKeyHash, composer, keyHashSetter, composer, nodeUpdate);
                    ComposeNodeUpdater.set(composer, modifierSetter, bottomMaterialized);
                    // A 0.5 dp divider separates the list from the controls.
                    DrawModifiers.divider(null, 0.5F, TextStyles.divider, composer, 48, 1);
                    UiModifier controlsModifier = LayoutHelpers.paddingSymmetric(HkModifiers.fillMaxWidth(root), 12.0F, 10.0F);
                    RowPolicy controlsPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int controlsKeyHash = Long.hashCode(CompositionKeys.compoundKeyHash(composer));
                    LocalsMap controlsLocals = composer.getCompositionLocals();
                    UiModifier controlsMaterialized = LayoutHelpers.materializeModifier(composer, controlsModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, policySetter, controlsPolicy);
                    ComposeNodeUpdater.set(composer, localsSetter, controlsLocals);
                    NodeKeys.updateKeyHash(controlsKeyHash, composer, keyHashSetter, composer, nodeUpdate);
                    ComposeNodeUpdater.set(composer, modifierSetter, controlsMaterialized);
                    // Builds the interval label from the state's interval seconds with the 间隔
                    // (interval) prefix and 秒 (seconds) suffix. Tapping it opens the interval
                    // dialog.
                    String intervalLabel = StringConcat.concat(getState(state).intervalSeconds, "间隔 ", "秒");
                    long labelColor = TextStyles.textPrimary;
                    long intervalLabelSize = AnimationRunner.sp(13);
                    UiModifier intervalClip = DrawModifiers.clip(root, RoundedShapes.roundedCorner(8.0F));
                    Object openInterval = composer.rememberedValue();
                    if (openInterval == empty) {
                        // Variant 1 of StateToggleAction sets the interval dialog flag; it is
                        // remembered once since it only touches a remembered holder.
                        openInterval = new StateToggleAction(intervalDialogOpen, (byte) 1);
                        composer.updateRememberedValue(openInterval);
                    }
                    UiModifier intervalModifier = LayoutHelpers.paddingSymmetric(BackgroundModifiers.clickable(15, (Action) openInterval, intervalClip, null, false), 8.0F, 8.0F);
                    TextWidgets.text(intervalLabel, intervalModifier, labelColor, intervalLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262120);
                    boolean autoDialing = getState(state).autoDialing;
                    // The start/stop action reads the state, the view model and the shared
                    // callback, so it is rebuilt when any of them changes.
                    boolean toggleChanged = composer.changed(state) | composer.changedInstance(vm) | composer.changed(requestCallback);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new DialScreenAction(vm, requestCallback, state, (byte) 16);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // CallControlButton takes $changed first and the active flag last. Passing
                    // autoDialing as active makes the button show stop while dialing and start
                    // otherwise. It is weighted to fill the space between the interval and
                    // settings labels, with 8 dp of horizontal padding.
                    CallControlButton(0, composer, (Action) toggleAction,
                            LayoutHelpers.paddingSymmetricOrDefault(RowWeights.weight(rowScope, root, 1.0F), 8.0F, 0.0F, 2), autoDialing);
                    long settingsLabelSize = AnimationRunner.sp(13);
                    UiModifier settingsClip = DrawModifiers.clip(root, RoundedShapes.roundedCorner(8.0F));
                    Object openDialMode = composer.rememberedValue();
                    if (openDialMode == empty) {
                        // The 设置 (settings) label opens the dial-mode dialog through variant 3 of
                        // StateToggleAction.
                        openDialMode = new StateToggleAction(dialModeDialogOpen, (byte) 3);
                        composer.updateRememberedValue(openDialMode);
                    }
                    UiModifier settingsModifier = LayoutHelpers.paddingSymmetric(BackgroundModifiers.clickable(15, (Action) openDialMode, settingsClip, null, false), 8.0F, 8.0F);
                    TextWidgets.text("设置", settingsModifier, labelColor, settingsLabelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24582, 0, 262120);
                    // Closes the controls row and then the bottom column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-1764177920);
                }
                composer.endReplaceGroup();
            }
            // Closes the main column and the root box. The dialogs that follow are emitted after
            // the layout, outside the root box's node.
            composer.endNode();
            composer.endNode();

            // Each dialog below is wrapped in a replace group whose key differs between the shown
            // and hidden branches. Closing a dialog drops its remembered values, so reopening it
            // starts fresh.
            if (isDeleteConfirmShown(deleteConfirmOpen)) {
                composer.startReplaceGroup(-1866379780);
                Object dismissDeleteConfirm = composer.rememberedValue();
                if (dismissDeleteConfirm == empty) {
                    dismissDeleteConfirm = new StateToggleAction(deleteConfirmOpen, (byte) 9);
                    composer.updateRememberedValue(dismissDeleteConfirm);
                }
                Action onDismissDeleteConfirm = (Action) dismissDeleteConfirm;
                boolean confirmDeleteChanged = composer.changedInstance(vm);
                Object confirmDelete = composer.rememberedValue();
                if (confirmDeleteChanged || confirmDelete == empty) {
                    // The confirm action receives the view model and the selected ids, selection
                    // mode and confirm flag holders; it is rebuilt when the view model instance
                    // changes.
                    confirmDelete = new ConfirmDeleteAction(vm, selectedIds, selectionMode, deleteConfirmOpen, (byte) 3);
                    composer.updateRememberedValue(confirmDelete);
                }
                // The confirmation body is built from the selected ids, and the confirm button is
                // labelled 删除 (delete).
                TextKt2.AppDialog("确认删除", onDismissDeleteConfirm, "删除", null, (Action) confirmDelete, null,
                        ChannelFlowRunner.rememberLambda(-1973236631, new DialogContent(selectedIds, (byte) 6), composer), composer, 1573302, 40);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            // A pending message takes precedence. While messageText is non-null the notice dialog
            // is not checked at all, so at most one of the two shows.
            if ((String) messageText.getValue() != null) {
                composer.startReplaceGroup(-1866012151);
                String message = (String) messageText.getValue();
                Object dismissMessage = composer.rememberedValue();
                if (dismissMessage == empty) {
                    // Variant 12 of StateToggleAction is the dismiss action for the message, and
                    // it receives messageText.
                    dismissMessage = new StateToggleAction(messageText, (byte) 12);
                    composer.updateRememberedValue(dismissMessage);
                }
                TextKt2.MessageDialog(message, (Action) dismissMessage, null, composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                if (isNoticeShown(noticeOpen)) {
                    composer.startReplaceGroup(-1865905387);
                    Object dismissNotice = composer.rememberedValue();
                    if (dismissNotice == empty) {
                        // The notice dialog passes no message text and a different flags value
                        // than the message dialog.
                        dismissNotice = new DismissAction(noticeOpen, (byte) 25);
                        composer.updateRememberedValue(dismissNotice);
                    }
                    TextKt2.MessageDialog(null, (Action) dismissNotice, null, composer, 48, 5);
                } else {
                    composer.startReplaceGroup(-1885553156);
                }
                composer.endReplaceGroup();
            }

            // Resolve the selected client against the current lists
            ClientItem selected = getSelectedClient(selectedClient);
            ClientItem detailItem;
            // The holder keeps a snapshot of the tapped client. Looking its id up in the pending
            // list first, then in the called list, lets the sheet show the latest copy after the
            // lists reload. If neither list has it, the stored snapshot is shown.
            if (selected != null) {
                Iterator pendingIterator = getState(state).pendingItems.iterator();
                Object pendingCandidate;
                do {
                    if (!pendingIterator.hasNext()) {
                        pendingCandidate = null;
                        break;
                    }
                    pendingCandidate = pendingIterator.next();
                } while (((ClientItem) pendingCandidate).getId() != selected.getId());
                detailItem = (ClientItem) pendingCandidate;
                Iterator calledIterator = getState(state).calledItems.iterator();
                Object calledCandidate;
                do {
                    if (!calledIterator.hasNext()) {
                        calledCandidate = null;
                        break;
                    }
                    calledCandidate = calledIterator.next();
                } while (((ClientItem) calledCandidate).getId() != selected.getId());
                ClientItem calledMatch = (ClientItem) calledCandidate;
                // A pending match wins over a called match; the called match is used only when the
                // pending search found nothing.
                if (detailItem == null) {
                    if (calledMatch == null) {
                        detailItem = selected;
                    } else {
                        detailItem = calledMatch;
                    }
                }
            } else {
                detailItem = null;
            }
            // With no detail item, an empty group with a key one less than the shown branch keeps
            // the slot layout stable.
            if (detailItem == null) {
                composer.startReplaceGroup(-1865609245);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1865609244);
                // The detail sheet gets the state's tag list and the auto-dialing flag along with
                // the resolved item.
                List tags = getState(state).tags;
                boolean detailAutoDialing = getState(state).autoDialing;
                Object closeDetail = composer.rememberedValue();
                if (closeDetail == empty) {
                    // Variant 26 of DismissAction is given selectedClient, which controls whether
                    // the sheet is shown.
                    closeDetail = new DismissAction(selectedClient, (byte) 26);
                    composer.updateRememberedValue(closeDetail);
                }
                Action onCloseDetail = (Action) closeDetail;
                // The call action captures the resolved item and is rebuilt whenever a different
                // item instance is resolved, so a call always targets the client currently shown.
                boolean callChanged = composer.changed(requestCallback) | composer.changedInstance(vm) | composer.changedInstance(detailItem);
                Object callAction = composer.rememberedValue();
                if (callChanged || callAction == empty) {
                    callAction = new DialScreenAction(requestCallback, vm, detailItem, (byte) 12);
                    composer.updateRememberedValue(callAction);
                }
                Action onCall = (Action) callAction;
                boolean messageChanged = composer.changedInstance(detailItem);
                Object messageAction = composer.rememberedValue();
                if (messageChanged || messageAction == empty) {
                    // Variant 1 of ClientMessageAction is given the resolved item and the
                    // messageText holder, whose non-null value shows the message dialog above.
                    messageAction = new ClientMessageAction(detailItem, messageText, (byte) 1);
                    composer.updateRememberedValue(messageAction);
                }
                Action onMessage = (Action) messageAction;
                boolean tagChanged = composer.changedInstance(vm);
                Object tagAction = composer.rememberedValue();
                if (tagChanged || tagAction == empty) {
                    // Variant 0 of ViewModelCallback is given the view model and the
                    // selectedClient holder; it is rebuilt only when the view model changes.
                    tagAction = new ViewModelCallback(vm, selectedClient, (byte) 0);
                    composer.updateRememberedValue(tagAction);
                }
                ActionInterceptor onTag = (ActionInterceptor) tagAction;
                boolean removeChanged = composer.changedInstance(vm) | composer.changedInstance(detailItem);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    // Variant 13 of DialScreenAction is the remove action. It is given the view
                    // model, the resolved item and the selectedClient holder.
                    removeAction = new DialScreenAction(vm, detailItem, selectedClient, (byte) 13);
                    composer.updateRememberedValue(removeAction);
                }
                DialComponents.ClientDetailSheet(detailItem, tags, detailAutoDialing, false, false, null, onCloseDetail, onCall, onMessage,
                        onTag, (Action) removeAction, null, composer, ClientItem.$stable | 0x180000, 2104);
                composer.endReplaceGroup();
            }
            // A current item means a call needs a result mark, so the result dialog stays open as
            // long as the view model reports a current item.
            ClientItem currentItem = getState(state).currentItem;
            if (currentItem != null) {
                composer.startReplaceGroup(-1865042006);
                int total = getState(state).total;
                // Total is raised to at least 1 and progress is clamped into 0..total. For
                // example, a total of 0 with progress 3 becomes total 1 and progress 1.
                if (total < 1) {
                    total = 1;
                }
                int progress = UtilsKt.coerceIn(getState(state).progress, 0, total);
                Iterator remainingIterator = getState(state).pendingItems.iterator();
                Object remainingCandidate;
                do {
                    if (!remainingIterator.hasNext()) {
                        remainingCandidate = null;
                        break;
                    }
                    remainingCandidate = remainingIterator.next();
                } while (((ClientItem) remainingCandidate).getPhoned());
                ClientItem nextPending = (ClientItem) remainingCandidate;
                // noneLeft is true when no unphoned pending item remains and nothing is being
                // prepared. The result content receives it together with the next pending item.
                boolean noneLeft = nextPending == null && !getState(state).preparingNext;
                boolean resultDismissChanged = composer.changedInstance(vm);
                Object dismissResult = composer.rememberedValue();
                if (resultDismissChanged || dismissResult == empty) {
                    // Variant 1 of ViewModelAction is the result dialog's dismiss action.
                    dismissResult = new ViewModelAction(vm, (byte) 1);
                    composer.updateRememberedValue(dismissResult);
                }
                Action onDismissResult = (Action) dismissResult;
                CallResultContent resultContent = new CallResultContent(currentItem, nextPending, noneLeft, progress, total, vm, state, selectedClient);
                // The result content also receives selectedClient, the state and the view model,
                // which it can use for actions it offers.
                Effects.showDialog(onDismissResult, null, ChannelFlowRunner.rememberLambda(-765302219, resultContent, composer), composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1865042007);
                composer.endReplaceGroup();
            }
            // The redial dialog is controlled by the view model's showRedialDialog flag, not by a
            // local holder.
            if (getState(state).showRedialDialog) {
                composer.startReplaceGroup(-1861123172);
                Object redialSwitchFirstValue = composer.rememberedValue();
                if (redialSwitchFirstValue == empty) {
                    // The first three redial switches start on and the fourth starts off. Because
                    // the group is removed while the dialog is hidden, these defaults are applied
                    // again each time the dialog opens.
                    redialSwitchFirstValue = StateFactory.mutableStateOf(Boolean.TRUE);
                    composer.updateRememberedValue(redialSwitchFirstValue);
                }
                MutableStateHolder redialSwitchFirst = (MutableStateHolder) redialSwitchFirstValue;
                Object redialSwitchSecondValue = composer.rememberedValue();
                if (redialSwitchSecondValue == empty) {
                    redialSwitchSecondValue = StateFactory.mutableStateOf(Boolean.TRUE);
                    composer.updateRememberedValue(redialSwitchSecondValue);
                }
                MutableStateHolder redialSwitchSecond = (MutableStateHolder) redialSwitchSecondValue;
                Object redialSwitchThirdValue = composer.rememberedValue();
                if (redialSwitchThirdValue == empty) {
                    redialSwitchThirdValue = StateFactory.mutableStateOf(Boolean.TRUE);
                    composer.updateRememberedValue(redialSwitchThirdValue);
                }
                MutableStateHolder redialSwitchThird = (MutableStateHolder) redialSwitchThirdValue;
                Object redialSwitchFourthValue = composer.rememberedValue();
                if (redialSwitchFourthValue == empty) {
                    redialSwitchFourthValue = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(redialSwitchFourthValue);
                }
                MutableStateHolder redialSwitchFourth = (MutableStateHolder) redialSwitchFourthValue;
                Object redialNameValue = composer.rememberedValue();
                if (redialNameValue == empty) {
                    // The default new name is the library name with " 重拨" (redial) appended. It is
                    // captured when the dialog opens and does not follow later renames while the
                    // dialog stays open.
                    redialNameValue = StateFactory.mutableStateOf(getState(state).name.concat(" 重拨"));
                    composer.updateRememberedValue(redialNameValue);
                }
                MutableStateHolder redialName = (MutableStateHolder) redialNameValue;
                boolean redialDismissChanged = composer.changedInstance(vm);
                Object dismissRedial = composer.rememberedValue();
                if (redialDismissChanged || dismissRedial == empty) {
                    dismissRedial = new ViewModelAction(vm, (byte) 2);
                    composer.updateRememberedValue(dismissRedial);
                }
                Action onDismissRedial = (Action) dismissRedial;
                boolean redialConfirmChanged = composer.changedInstance(vm);
                Object confirmRedial = composer.rememberedValue();
                if (redialConfirmChanged || confirmRedial == empty) {
                    // The confirm action receives all four switches and the name holder, and reads
                    // their values when it runs.
                    confirmRedial = new RedialConfirmAction(vm, redialSwitchFirst, redialSwitchSecond, redialSwitchThird, redialSwitchFourth,
                            redialName, (byte) 0);
                    composer.updateRememberedValue(confirmRedial);
                }
                TextKt2.AppDialog("已拨重新拨打", onDismissRedial, null, null, (Action) confirmRedial, null,
                        ChannelFlowRunner.rememberLambda(-291412191, new RedialContent(redialSwitchFirst, redialSwitchSecond, redialSwitchThird,
                                redialSwitchFourth, redialName), composer), composer, 1572870, 44);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            if (isIntervalDialogShown(intervalDialogOpen)) {
                composer.startReplaceGroup(-1860035010);
                Object intervalValue = composer.rememberedValue();
                if (intervalValue == empty) {
                    // Seeds the picker from the stored interval clamped into 1..120. A stored 0
                    // opens at 1 and a stored 300 opens at 120.
                    int initialInterval = UtilsKt.coerceIn(getState(state).intervalSeconds, 1, 120);
                    IntervalHolder intervalHolder = new IntervalHolder(initialInterval);
                    composer.updateRememberedValue(intervalHolder);
                    intervalValue = intervalHolder;
                }
                IntervalHolder interval = (IntervalHolder) intervalValue;
                Object dismissInterval = composer.rememberedValue();
                if (dismissInterval == empty) {
                    dismissInterval = new DismissAction(intervalDialogOpen, (byte) 27);
                    composer.updateRememberedValue(dismissInterval);
                }
                Action onDismissInterval = (Action) dismissInterval;
                boolean intervalConfirmChanged = composer.changedInstance(vm);
                Object confirmInterval = composer.rememberedValue();
                if (intervalConfirmChanged || confirmInterval == empty) {
                    // Variant 14 of DialScreenAction is the interval dialog's confirm action. It
                    // is given the view model, the edited holder and intervalDialogOpen.
                    confirmInterval = new DialScreenAction(vm, interval, intervalDialogOpen, (byte) 14);
                    composer.updateRememberedValue(confirmInterval);
                }
                TextKt2.AppDialog("拨打间隔", onDismissInterval, null, null, (Action) confirmInterval, null,
                        ChannelFlowRunner.rememberLambda(-232191454, new IntervalPickerContent(interval, (byte) 0), composer), composer, 1572918, 44);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            if (isDialModeDialogShown(dialModeDialogOpen)) {
                composer.startReplaceGroup(-1859391667);
                int dialMode = getState(state).dialMode;
                Object dismissDialMode = composer.rememberedValue();
                if (dismissDialMode == empty) {
                    dismissDialMode = new DismissAction(dialModeDialogOpen, (byte) 28);
                    composer.updateRememberedValue(dismissDialMode);
                }
                Action onDismissDialMode = (Action) dismissDialMode;
                boolean dialModeChanged = composer.changedInstance(vm);
                Object changeDialMode = composer.rememberedValue();
                if (dialModeChanged || changeDialMode == empty) {
                    // Variant 1 of ViewModelCallback is given the view model and the dial-mode
                    // dialog flag.
                    changeDialMode = new ViewModelCallback(vm, dialModeDialogOpen, (byte) 1);
                    composer.updateRememberedValue(changeDialMode);
                }
                // 48 marks DialModeSection's second slot as static; the dismiss action is
                // remembered once and never changes identity.
                DialModeSection(dialMode, onDismissDialMode, (ActionInterceptor) changeDialMode, composer, 48);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            if (isRenameDialogShown(renameDialogOpen)) {
                composer.startReplaceGroup(-1859133995);
                Object dismissRename = composer.rememberedValue();
                if (dismissRename == empty) {
                    dismissRename = new DismissAction(renameDialogOpen, (byte) 29);
                    composer.updateRememberedValue(dismissRename);
                }
                Action onDismissRename = (Action) dismissRename;
                boolean renameChanged = composer.changedInstance(vm);
                Object confirmRename = composer.rememberedValue();
                if (renameChanged || confirmRename == empty) {
                    // Variant 0 of ViewModelStateAction is the rename confirm action. It is given
                    // the view model, renameText and renameDialogOpen, which the menu content also
                    // uses.
                    confirmRename = new ViewModelStateAction(vm, renameText, renameDialogOpen, (byte) 0);
                    composer.updateRememberedValue(confirmRename);
                }
                TextKt2.AppDialog("号码库重命名", onDismissRename, null, null, (Action) confirmRename, null,
                        ChannelFlowRunner.rememberLambda(-113749980, new DialogContent(renameText, (byte) 4), composer), composer, 1572918, 44);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            if (isDeleteLibraryDialogShown(deleteLibraryDialogOpen)) {
                composer.startReplaceGroup(-1858879330);
                Object dismissDeleteLibrary = composer.rememberedValue();
                if (dismissDeleteLibrary == empty) {
                    dismissDeleteLibrary = new StateToggleAction(deleteLibraryDialogOpen, (byte) 0);
                    composer.updateRememberedValue(dismissDeleteLibrary);
                }
                Action onDismissDeleteLibrary = (Action) dismissDeleteLibrary;
                // The confirm action is also rebuilt when DialScreen's onNavigateBack slot reports
                // a change (slot value 2, giving 4 in bits 1-3), since the action captures that
                // callback.
                boolean deleteLibraryChanged = composer.changedInstance(vm) | ($dirty2 & 0xe) == 4;
                Object confirmDeleteLibrary = composer.rememberedValue();
                if (deleteLibraryChanged || confirmDeleteLibrary == empty) {
                    // Variant 15 of DialScreenAction is the confirm action for deleting the whole
                    // library. It is given the view model, onNavigateBack and
                    // deleteLibraryDialogOpen.
                    confirmDeleteLibrary = new DialScreenAction(vm, onNavigateBack, deleteLibraryDialogOpen, (byte) 15);
                    composer.updateRememberedValue(confirmDeleteLibrary);
                }
                TextKt2.AppDialog("删除号码库", onDismissDeleteLibrary, "删除", null, (Action) confirmDeleteLibrary, null,
                        ChannelFlowRunner.rememberLambda(-54529243, new DialogContent(state, (byte) 5), composer), composer, 1573302, 40);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            if (isImportDialogShown(importDialogOpen)) {
                composer.startReplaceGroup(-1858570012);
                Integer typeIdValue;
                // The import dialog receives a single-entry type list for the current library. A
                // numeric typeId such as "12" gives id 12, "-1" gives -1, and a non-numeric id
                // falls back to 0.
                List phoneTypes = LayoutHelpers.listOfSingle(new PhoneType((typeIdValue = NumberParsing.toIntOrNull(getState(state).typeId)) != null
                        ? typeIdValue.intValue() : 0, 0, getState(state).name, 0, 0, 26, null));
                String typeId = getState(state).typeId;
                String input = getImportText(importText);
                boolean switchFirst = (Boolean) importSwitchFirst.getValue();
                boolean switchSecond = (Boolean) importSwitchSecond.getValue();
                boolean switchThird = (Boolean) importSwitchThird.getValue();
                CheckPriceData checkPriceData = getState(state).checkPriceData;
                // The two launchers from rememberLaunchers are passed straight through to the
                // import dialog.
                Action firstLauncher = (Action) launchers.first;
                Action secondLauncher = (Action) launchers.second;
                Object typeCallback = composer.rememberedValue();
                if (typeCallback == empty) {
                    typeCallback = new SimpleCallback((byte) 19);
                    composer.updateRememberedValue(typeCallback);
                }
                ActionInterceptor onTypeSelected = (ActionInterceptor) typeCallback;
                Object setImportText = composer.rememberedValue();
                if (setImportText == empty) {
                    // Each StateSetter writes one import field back into its holder, so the
                    // dialog's text and switches keep their values across recompositions while it
                    // is open.
                    setImportText = new StateSetter(importText, (byte) 19);
                    composer.updateRememberedValue(setImportText);
                }
                ActionInterceptor onImportTextChange = (ActionInterceptor) setImportText;
                Object setSwitchFirst = composer.rememberedValue();
                if (setSwitchFirst == empty) {
                    setSwitchFirst = new StateSetter(importSwitchFirst, (byte) 20);
                    composer.updateRememberedValue(setSwitchFirst);
                }
                ActionInterceptor onSwitchFirstChange = (ActionInterceptor) setSwitchFirst;
                Object setSwitchSecond = composer.rememberedValue();
                if (setSwitchSecond == empty) {
                    setSwitchSecond = new StateSetter(importSwitchSecond, (byte) 21);
                    composer.updateRememberedValue(setSwitchSecond);
                }
                ActionInterceptor onSwitchSecondChange = (ActionInterceptor) setSwitchSecond;
                Object setSwitchThird = composer.rememberedValue();
                if (setSwitchThird == empty) {
                    setSwitchThird = new StateSetter(importSwitchThird, (byte) 22);
                    composer.updateRememberedValue(setSwitchThird);
                }
                ActionInterceptor onSwitchThirdChange = (ActionInterceptor) setSwitchThird;
                boolean contextActionChanged = composer.changedInstance(context);
                Object contextAction = composer.rememberedValue();
                if (contextActionChanged || contextAction == empty) {
                    // Variant 1 of ContextAction is the import dialog's context action; it is
                    // rebuilt when the context instance changes.
                    contextAction = new ContextAction(context, (byte) 1);
                    composer.updateRememberedValue(contextAction);
                }
                Action onContextAction = (Action) contextAction;
                Object dismissImport = composer.rememberedValue();
                if (dismissImport == empty) {
                    dismissImport = new StateToggleAction(importDialogOpen, (byte) 2);
                    composer.updateRememberedValue(dismissImport);
                }
                Action onDismissImport = (Action) dismissImport;
                boolean submitChanged = composer.changedInstance(context) | composer.changedInstance(vm);
                Object submitImport = composer.rememberedValue();
                if (submitChanged || submitImport == empty) {
                    // The submit action reads the text and the three switches when it runs and
                    // needs the context and view model, so it is rebuilt when either of those
                    // instances changes. It also receives importDialogOpen.
                    submitImport = new AddNumberAction(context, vm, importText, importSwitchFirst, importSwitchSecond, importSwitchThird,
                            importDialogOpen);
                    composer.updateRememberedValue(submitImport);
                }
                // The last three numbers are bit flags describing which arguments changed; the
                // literal true fills a flag the dialog takes.
                NumberDialogs.ImportDialog(phoneTypes, typeId, onTypeSelected, input, onImportTextChange, switchFirst, switchSecond, switchThird,
                        onSwitchFirstChange, onSwitchSecondChange, onSwitchThirdChange, checkPriceData, true, onContextAction, onDismissImport,
                        (Action) submitImport, firstLauncher, secondLauncher, composer, 905994624, 24966, 0);
            } else {
                composer.startReplaceGroup(-1885553156);
            }
            composer.endReplaceGroup();
            // The import effect is keyed on the current import result, so it restarts whenever the
            // view model publishes a new result, including a change back to null. It receives the
            // import text and switch holders.
            ImportResult importResult = getState(state).importResult;
            boolean importEffectChanged = composer.changed(state);
            Object importEffect = composer.rememberedValue();
            if (importEffectChanged || importEffect == empty) {
                importEffect = new ImportResultEffect(state, importText, importSwitchFirst, importSwitchSecond, importSwitchThird, null, (byte) 0);
                composer.updateRememberedValue(importEffect);
            }
            Effects.launchedEffect(composer, (EffectBlock) importEffect, importResult);
            // A non-null import result opens the result dialog for the current library; variant 3
            // of ViewModelAction is its dismiss action.
            ImportResult shownResult = getState(state).importResult;
            if (shownResult == null) {
                composer.startReplaceGroup(-1856965236);
            } else {
                composer.startReplaceGroup(-1856965235);
                String resultLibraryName = getState(state).name;
                boolean resultDialogChanged = composer.changedInstance(vm);
                Object dismissImportResult = composer.rememberedValue();
                if (resultDialogChanged || dismissImportResult == empty) {
                    dismissImportResult = new ViewModelAction(vm, (byte) 3);
                    composer.updateRememberedValue(dismissImportResult);
                }
                NumberDialogs.ImportResultDialog(resultLibraryName, shownResult, (Action) dismissImportResult, composer, 0);
            }
            composer.endReplaceGroup();
            // A non-null settings prompt opens a dialog that can call onOpenSettings; variant 4 of
            // ViewModelAction is its dismiss action.
            String settingsPrompt = getState(state).settingsPrompt;
            if (settingsPrompt == null) {
                composer.startReplaceGroup(-1856866625);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1856866624);
                boolean promptChanged = composer.changedInstance(vm);
                Object dismissPrompt = composer.rememberedValue();
                if (promptChanged || dismissPrompt == empty) {
                    dismissPrompt = new ViewModelAction(vm, (byte) 4);
                    composer.updateRememberedValue(dismissPrompt);
                }
                // Shifting by 3 and masking with 0x380 moves onOpenSettings's change bits from
                // DialScreen's slot 1 (bits 4-6) into bits 7-9 of the prompt's flags.
                PromptDialogs.settingsPrompt($dirty2 << 3 & 0x380, composer, (Action) dismissPrompt, onOpenSettings, settingsPrompt);
                composer.endReplaceGroup();
            }
            // The resolved view model is remembered for the restart lambda, so a restarted pass
            // receives the same instance and takes the defaults-skip path.
            resolvedViewModel = vm;
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // updateScope stores a lambda that calls DialScreen again with the same callbacks, the
            // resolved view model and the original $changed flags.
            endRestartGroup.updateScope(new DialScreenRestart(onNavigateBack, onOpenSettings, resolvedViewModel, $changed, (byte) 6));
        }
    }

    /**
     * Enters multi-select mode, refusing with a short toast while auto-dialing or when the current
     * list is empty. On success it turns selection on, preselects initialId if given (otherwise
     * nothing), clears the selected client so the detail sheet closes, and closes any open delete
     * confirmation.
     */
    public static final void startSelection(boolean disabled, Context context, List items, MutableStateHolder state, MutableStateHolder selectionMode,
            MutableStateHolder selectedIds, MutableStateHolder selectedClient, MutableStateHolder deleteConfirmOpen, Integer initialId) {
        // When disabled is true the call does nothing, not even a toast.
        if (disabled) {
            return;
        }
        // The auto-dialing check comes before the empty check, so an empty list while dialing
        // still shows the stop-dialing message (请先停止自动拨号).
        if (((DialUiState) state.getValue()).autoDialing) {
            Toast.makeText(context, "请先停止自动拨号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (items.isEmpty()) {
            Toast.makeText(context, "当前没有可删除的号码", Toast.LENGTH_SHORT).show();
            return;
        }
        selectionMode.setValue(Boolean.TRUE);
        // Passing an id such as 42 starts with {42} selected; passing null starts with the shared
        // empty set.
        selectedIds.setValue(initialId != null ? SetBuilders.setOf(initialId) : NoItemsSet.INSTANCE);
        selectedClient.setValue(null);
        deleteConfirmOpen.setValue(Boolean.FALSE);
    }

    /**
     * Unboxes the dialog flag. The holders DialScreen creates for these flags start as
     * Boolean.FALSE, so they hold a value from the first pass.
     */
    public static final boolean isIntervalDialogShown(MutableStateHolder intervalDialogOpen) {
        return (Boolean) intervalDialogOpen.getValue();
    }

    public static final boolean isDialModeDialogShown(MutableStateHolder dialModeDialogOpen) {
        return (Boolean) dialModeDialogOpen.getValue();
    }

    /**
     * Casts the collected uiState snapshot; every read of screen state in DialScreen goes through
     * here.
     */
    public static final DialUiState getState(MutableStateHolder state) {
        return (DialUiState) state.getValue();
    }

    public static final boolean isRenameDialogShown(MutableStateHolder renameDialogOpen) {
        return (Boolean) renameDialogOpen.getValue();
    }

    public static final boolean isDeleteLibraryDialogShown(MutableStateHolder deleteLibraryDialogOpen) {
        return (Boolean) deleteLibraryDialogOpen.getValue();
    }

    /**
     * Unboxes the delete-confirm flag that DialScreen creates as Boolean.FALSE.
     */
    public static final boolean isDeleteConfirmShown(MutableStateHolder deleteConfirmOpen) {
        return (Boolean) deleteConfirmOpen.getValue();
    }

    public static final boolean isImportDialogShown(MutableStateHolder importDialogOpen) {
        return (Boolean) importDialogOpen.getValue();
    }

    public static final boolean isNoticeShown(MutableStateHolder noticeOpen) {
        return (Boolean) noticeOpen.getValue();
    }

    /**
     * The import text holder starts as an empty string and is only written through its
     * StateSetter.
     */
    public static final String getImportText(MutableStateHolder importText) {
        return (String) importText.getValue();
    }

    /**
     * Returns the stored client snapshot, or null when no detail sheet should be shown.
     */
    public static final ClientItem getSelectedClient(MutableStateHolder selectedClient) {
        return (ClientItem) selectedClient.getValue();
    }

    /**
     * Draws one tab as a 36 dp high rounded box showing the title and count separated by a space.
     * The selected tab uses the primary colour with white text; unselected tabs use the light
     * background with primary text. The caller's modifier comes first in the chain, so the tab
     * row's weight applies.
     */
    public static final void DialTab(String title, int count, boolean selected, UiModifier modifier, Action onClick, UiComposer composer, final int $changed) {
        composer.startRestartGroup(1869999551);
        // Slots 1-4 track count, selected, modifier and onClick. The title's slot 0 comes only
        // from $changed, and callers pass 6 (static) for the literal titles.
        int $dirty = $changed | (composer.changed(count) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of slots 0-4, and 9362 (0x2492) means every slot
        // reports unchanged or static with no forced run.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The clip comes before the background and clickable, so both the fill and the ripple
            // stay inside the 8 dp rounded corners.
            UiModifier clickableModifier = BackgroundModifiers.clickable(15, onClick, DrawModifiers.backgroundShape(DrawModifiers.clip(HkModifiers.height(modifier, 36.0F),
                    RoundedShapes.roundedCorner(8.0F)), selected ? TextStyles.primary : TextStyles.lightBackground, BackgroundModifiers.rectangleShape), null, false);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, clickableModifier);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.setKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
            ComposeNodeUpdater.applyUpdate(composer, ComposeKeys.nodeUpdate);
            ComposeNodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            TextWidgets.text(title + " " + count, null, selected ? ColorValue.white : TextStyles.textPrimary, AnimationRunner.sp(14), FontFamilies.medium, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // end(true) closes the box node together with its group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialTabRestart(title, count, selected, modifier, onClick, $changed);
        }
    }

    /**
     * Draws the pill-shaped start/stop button, 48 dp high. active turns it red-toned (danger) with
     * a stop icon and 停止呼叫 (stop calling); otherwise it is success-coloured with a play icon and
     * 开始呼叫 (start calling). Parameters are ordered with $changed first, and the slots are active
     * (0), onClick (1) and modifier (2).
     */
    public static final void CallControlButton(int $changed, UiComposer composer, Action onClick, UiModifier modifier, boolean active) {
        composer.startRestartGroup(159646419);
        int $dirty = $changed | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            long background = active ? TextStyles.danger : TextStyles.success;
            // The rounded clip of 24 dp equals half the 48 dp height, which gives fully round
            // ends. The outer 10 dp of horizontal padding is applied after clickable, so it lies
            // inside the tap area.
            UiModifier buttonModifier = LayoutHelpers.paddingSymmetricOrDefault(BackgroundModifiers.clickable(15, onClick, DrawModifiers.backgroundShape(
                    DrawModifiers.clip(HkModifiers.height(modifier, 48.0F), RoundedShapes.roundedCorner(24.0F)), background, BackgroundModifiers.rectangleShape),
                    null, false), 10.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A centred row keeps the icon, spacer and label grouped in the middle of the button.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(TextKt2.centerArrangement, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, buttonModifier);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.setKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
            ComposeNodeUpdater.applyUpdate(composer, ComposeKeys.nodeUpdate);
            ComposeNodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            // Icons are built once and cached
            VectorIcon icon;
            if (active) {
                // The stop icon is built on first use and stored in a static field, so later
                // passes reuse the same vector.
                icon = StateHelpers.stopIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValue.black);
                    ArrayList path = new ArrayList<>(32);
                    // A 24-unit viewport square from (6,6) to (18,18): move, then 12 right, 12
                    // down, back to x 6 and close.
                    path.add(new PathMoveTo(6.0F, 6.0F));
                    path.add(new PathRelativeHorizontalTo(12.0F));
                    path.add(new PathRelativeVerticalTo(12.0F));
                    path.add(new PathHorizontalTo(6.0F));
                    path.add(PathClose.INSTANCE);
                    VectorBuilder.addPath(builder, path, brush, null, 1.0F, 0, 2, 1.0F);
                    icon = builder.build();
                    StateHelpers.stopIcon = icon;
                }
            } else {
                // The play icon is cached the same way in its own static field.
                icon = IconCache.playArrow;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(ColorValue.black);
                    ArrayList path = new ArrayList<>(32);
                    // A triangle starting at (8,5), going 14 down to (8,19), then to (19,12), and
                    // closing back to the start.
                    path.add(new PathMoveTo(8.0F, 5.0F));
                    path.add(new PathRelativeVerticalTo(14.0F));
                    path.add(new PathRelativeLineTo(11.0F, -7.0F));
                    path.add(PathClose.INSTANCE);
                    VectorBuilder.addPath(builder, path, brush, null, 1.0F, 0, 2, 1.0F);
                    icon = builder.build();
                    IconCache.playArrow = icon;
                }
            }
            long white = ColorValue.white;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The icon is tinted white at 26 dp so it contrasts with either button colour.
            IconViews.icon(icon, null, HkModifiers.size(root, 26.0F), white, composer, 3504, 0);
            Spacers.spacer(composer, HkModifiers.width(root, 4.0F));
            // The label is bold 16 sp and limited to one line.
            TextWidgets.text(active ? "停止呼叫" : "开始呼叫", null, white, AnimationRunner.sp(16), FontFamilies.bold, 0L, null, 0L,
                    0, false, 1, 0, null, composer, 1597824, 24576, 245674);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallControlButtonRestart($changed, onClick, modifier, active);
        }
    }

    /**
     * Shows the last-number card: a title and the hint 没有待拨号码，标记完成后自动拨号结束 (no numbers left;
     * auto-dial ends after marking). compact gives a white background, 8 dp vertical padding and a
     * 15 sp title; the full form uses the light background, 10 dp padding and 16 sp. Bit 1 of
     * $default defaults compact to false, and bit 2 defaults the modifier to the empty modifier.
     */
    public static final void LastNumberHint(boolean compact, UiModifier modifier, UiComposer composer, final int $changed, final int $default) {
        composer.startRestartGroup(1608504950);
        int compactDefault = $default & 1;
        int $dirty;
        // A defaulted compact parameter is marked static (6) so it never blocks skipping.
        // Otherwise its change bits come from $changed when the caller supplied them, or from
        // composer.changed.
        if (compactDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(compact) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            resolvedModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0x13 keeps bit 0 and the low bits of both slots; 18 means neither changed. The status
        // panel passes 54, which marks both slots static.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Defaults are applied only after the skip test. The restart block then keeps the
            // original $default, so a restarted pass applies the same defaults again.
            if (compactDefault != 0) {
                compact = false;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = root;
            }
            // fillMaxWidthFraction with 1.0 makes the card span the full width, and the clip keeps
            // the background inside 10 dp rounded corners.
            UiModifier cardModifier = LayoutHelpers.paddingSymmetric(DrawModifiers.backgroundShape(DrawModifiers.clip(HkModifiers.fillMaxWidthFraction(resolvedModifier, 1.0F),
                    RoundedShapes.roundedCorner(10.0F)), compact ? ColorValue.white : TextStyles.lightBackground, BackgroundModifiers.rectangleShape), 12.0F,
                    compact ? 8.0F : 10.0F);
            ColumnPolicy columnPolicy = IconState.columnMeasurePolicy(TextKt2.topArrangement, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.setKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
            ComposeNodeUpdater.applyUpdate(composer, ComposeKeys.nodeUpdate);
            ComposeNodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            long titleSize = compact ? AnimationRunner.sp(15) : AnimationRunner.sp(16);
            FontFamilies medium = FontFamilies.medium;
            TextWidgets.text("已是最后一个号码", null, TextStyles.textPrimary, titleSize, medium, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1572870, 0, 262058);
            long hintSize = AnimationRunner.sp(12);
            long hintColor = TextStyles.textSecondary;
            TextWidgets.text("没有待拨号码，标记完成后自动拨号结束",
                    LayoutHelpers.paddingOrDefault(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0,
                    262120);
            // Closes the column node opened for the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LastNumberHintRestart(compact, resolvedModifier, $changed, $default);
        }
    }

    /**
     * Draws a 40 dp rounded toggle button showing text. When active it is filled with the danger
     * colour and has white text. Otherwise, when enabled is true it is transparent with a 1 dp
     * primary border and primary text, and when enabled is false it is filled primary with white
     * text. Bit 8 of $default defaults active to false.
     */
    public static final void CallToggleButton(int $changed, int $default, UiComposer composer, Action onClick, UiModifier modifier, String text, boolean enabled, boolean active) {
        composer.startRestartGroup(-102909811);
        int $dirty;
        // Only text, modifier, active and onClick get change slots (0, 2, 3 and 4).
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int activeDefault = $default & 8;
        if (activeDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(active) ? 2048 : 1024;
        }
        int $dirty2 = $dirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The same 0x2493 / 9362 skip test as DialTab, covering bit 0 and slots 0-4.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            if (activeDefault != 0) {
                active = false;
            }
            long windowBackground = active ? TextStyles.danger : enabled ? ColorValue.transparent : TextStyles.primary;
            long stroke = active ? TextStyles.danger : TextStyles.primary;
            long textColor = active ? ColorValue.white : enabled ? TextStyles.primary : ColorValue.white;
            UiModifier bg = DrawModifiers.backgroundShape(DrawModifiers.clip(HkModifiers.height(modifier, 40.0F), RoundedShapes.roundedCorner(8.0F)), windowBackground,
                    BackgroundModifiers.rectangleShape);
            UiModifier root = ModifierRoot.INSTANCE;
            // The border is appended only when enabled is true, so the filled variants have no
            // outline. clickable wraps the result, so taps cover the border too.
            UiModifier clickableModifier = BackgroundModifiers.clickable(15, onClick, bg.then(enabled ? BackgroundModifiers.border(root, 1.0F, stroke, RoundedShapes.roundedCorner(8.0F)) : root),
                    null, false);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, clickableModifier);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.setKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
            ComposeNodeUpdater.applyUpdate(composer, ComposeKeys.nodeUpdate);
            ComposeNodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            // The low three bits of $dirty2 forward the text slot to the text call, and the rest
            // marks the other arguments static.
            TextWidgets.text(text, null, textColor, AnimationRunner.sp(14), FontFamilies.medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    $dirty2 & 0xe | 0x186000, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallToggleButtonRestart($changed, $default, onClick, modifier, text, enabled, active);
        }
    }

    /**
     * Draws a selectable tile 88 dp high: a 40 dp circle tinted at 14% alpha holds a 24 dp icon,
     * with the title below in 13 sp. When selected, the tile background is the tint at 16% alpha
     * with a 1.5 dp tint border; otherwise it uses the light background with no border.
     */
    public static final void IconLabel(String title, VectorIcon icon, long tint, boolean selected, UiModifier modifier, Action onClick, UiComposer composer, int $changed) {
        composer.startRestartGroup(-1405574745);
        int $dirty = $changed | (composer.changed(icon) ? 32 : 16) | (composer.changed(tint) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bits of slots 0-5, and 74898 (0x12492) means none of the
        // six arguments changed.
        if (composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            UiModifier clipped = DrawModifiers.clip(HkModifiers.height(modifier, 88.0F), RoundedShapes.roundedCorner(12.0F));
            long background = selected ? ColorValue.withAlpha(0.16F, tint) : TextStyles.lightBackground;
            UiShape rectangle = BackgroundModifiers.rectangleShape;
            UiModifier modifier2 = DrawModifiers.backgroundShape(clipped, background, rectangle);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier modifier3 = BackgroundModifiers.clickable(15, onClick, modifier2.then(selected ? BackgroundModifiers.border(root, 1.5F, tint, RoundedShapes.roundedCorner(12.0F)) : root),
                    null, false);
            HorizontalAlignment verticalArrangement = Alignments.centerHorizontally;
            ColumnPolicy rememberColumnMeasurePolicy = IconState.columnMeasurePolicy(TextKt2.centerArrangement, verticalArrangement, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap compositionLocalMap = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, modifier3);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter policySetter = ComposeKeys.setMeasurePolicy;
            ComposeNodeUpdater.set(composer, policySetter, rememberColumnMeasurePolicy);
            NodeSetter localsSetter = ComposeKeys.setLocals;
            ComposeNodeUpdater.set(composer, localsSetter, compositionLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = ComposeKeys.setKeyHash;
            ComposeNodeUpdater.setKeyHash(composer, keyHashValue, keyHashSetter);
            NodeUpdate nodeUpdate = ComposeKeys.nodeUpdate;
            ComposeNodeUpdater.applyUpdate(composer, nodeUpdate);
            NodeSetter modifierSetter = ComposeKeys.setModifier;
            ComposeNodeUpdater.set(composer, modifierSetter, materialized);
            // The inner circle clips to a circle shape before filling, so the tinted background is
            // round rather than square.
            UiModifier iconBackground = DrawModifiers.backgroundShape(DrawModifiers.clip(HkModifiers.size(root, 40.0F), RoundedShapes.circleShape), ColorValue.withAlpha(0.14F, tint), rectangle);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap compositionLocalMap2 = composer.compositionLocals();
            UiModifier iconMaterialized = LayoutHelpers.materializeModifier(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, policySetter, boxPolicy);
            ComposeNodeUpdater.set(composer, localsSetter, compositionLocalMap2);
            NodeKeys.updateKeyHash(iconKeyHash, composer, keyHashSetter, composer, nodeUpdate);
            ComposeNodeUpdater.set(composer, modifierSetter, iconMaterialized);
            long iconTint = ColorValue.unspecified;
            // The icon is drawn with an unspecified tint, so its own colours are kept. Shifting
            // $dirty right by 3 moves the icon slot (bits 4-6) into the icon call's first slot
            // (bits 1-3), and 0xdb0 marks the remaining arguments static.
            IconViews.icon(icon, title, HkModifiers.size(root, 24.0F), iconTint, composer, $dirty >> 3 & 0xe | 0xdb0, 0);
            // Closes the circle box before the label is added to the outer column.
            composer.end(true);
            long labelSize = AnimationRunner.sp(13);
            long labelColor = TextStyles.textPrimary;
            FontFamilies medium = FontFamilies.medium;
            TextWidgets.text(title, LayoutHelpers.paddingOrDefault(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), labelColor, labelSize, medium, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597494, 0, 262056);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelRestart(title, icon, tint, selected, modifier, onClick, $changed);
        }
    }

    /**
     * Draws the next-number card: a 下一个 (next) label, a display name and the formatted phone
     * number. The name joins the non-blank prefix, name and suffix with " - "; for example prefix
     * null, name "A" and suffix "B" gives "A - B", and an all-blank result shows 未备注 (no note).
     * emphasize selects a white background, 8 dp vertical padding and a 15 sp name; otherwise the
     * card uses primary at 8% alpha, 10 dp padding and 16 sp.
     */
    public static final void ClientItemCard(final ClientItem item, boolean emphasize, UiModifier modifier, UiComposer composer, int $changed, final int $default) {
        composer.startRestartGroup(-1893888356);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of $changed is a stability flag: when it is clear the item is compared with
            // changed (by equality), and when set with changedInstance (by identity).
            $dirty = ((($changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default defaults emphasize to false; bit 4 defaults the modifier to the empty
        // modifier. Defaulted slots are marked static (0x30 and 0x180) so they never prevent
        // skipping.
        int emphasizeDefault = $default & 2;
        if (emphasizeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(emphasize) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            resolvedModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Same 0x93 / 146 test as DialModeSection, over item, emphasize and modifier.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (emphasizeDefault != 0) {
                emphasize = false;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = root;
            }
            // Null parts become empty strings first, so the blank filter below drops them together
            // with whitespace-only parts.
            Iterable it = LayoutHelpers.listOf(new String[]{item.getPrefix(), item.getName(), item.getSuffix()});
            ArrayList parts = new ArrayList(CollectionSizes.collectionSizeOrDefault(it, 10));
            Iterator partIterator = it.iterator();
            while (partIterator.hasNext()) {
                Object next = partIterator.next();
                String part = (String) next;
                if (part == null) {
                    part = "";
                }
                parts.add(part);
            }
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object element : parts) {
                if (!TextChecks.isBlank((String) element)) {
                    nonBlankParts.add(element);
                }
            }
            // 62 is a defaults bit mask telling joinToString to use default prefix, postfix and
            // the other optional arguments. Only the " - " separator is supplied.
            String name = TextJoining.joinToString(nonBlankParts, " - ", null, null, null, 62);
            String phone = item.getPhone();
            // If formatting returns a blank string, the raw phone is shown instead, or an empty
            // string when the phone is null. The phone line is then omitted entirely.
            String formattedPhone = AnimationRunner.formatPhone(phone);
            if (TextChecks.isBlank(formattedPhone)) {
                String rawPhone = item.getPhone();
                formattedPhone = rawPhone != null ? rawPhone : "";
            }
            String displayPhone = formattedPhone;
            UiModifier bg = DrawModifiers.backgroundShape(DrawModifiers.clip(HkModifiers.fillMaxWidthFraction(resolvedModifier, 1.0F), RoundedShapes.roundedCorner(10.0F)),
                    emphasize ? ColorValue.white : ColorValue.withAlpha(0.08F, TextStyles.primary), BackgroundModifiers.rectangleShape);
            float verticalPadding = emphasize ? 8.0f : 10.0f;
            UiModifier cardModifier = LayoutHelpers.paddingSymmetric(bg, 12.0F, verticalPadding);
            ColumnPolicy columnPolicy = IconState.columnMeasurePolicy(TextKt2.topArrangement, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionLocals();
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            NodeFactory factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.setKeyHash(composer, keyHash, ComposeKeys.setKeyHash);
            ComposeNodeUpdater.applyUpdate(composer, ComposeKeys.nodeUpdate);
            ComposeNodeUpdater.set(composer, ComposeKeys.setModifier, materialized);
            long labelSize = AnimationRunner.sp(12);
            long primary = TextStyles.primary;
            FontFamilies medium = FontFamilies.medium;
            TextWidgets.text("下一个", null, primary, labelSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            String displayName = TextChecks.isBlank(name) ? "未备注" : name;
            long nameSize = emphasize ? AnimationRunner.sp(15) : AnimationRunner.sp(16);
            long textPrimary = TextStyles.textPrimary;
            // The name is limited to one line, and the text call is given an overflow setting for
            // text that does not fit.
            TextWidgets.text(displayName, LayoutHelpers.paddingOrDefault(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), textPrimary, nameSize, medium, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 1572912, 24960, 241576);
            // Each branch of the optional phone line has its own replace-group key, so showing or
            // hiding the line does not disturb the slot layout.
            if (!TextChecks.isBlank(displayPhone)) {
                composer.startReplaceGroup(1671768046);
                long phoneSize = AnimationRunner.sp(13);
                long textSecondary = TextStyles.textSecondary;
                TextWidgets.text(displayPhone, LayoutHelpers.paddingOrDefault(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), textSecondary, phoneSize, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 24624, 24960, 241640);
            } else {
                composer.startReplaceGroup(1637615036);
            }
            // end(false) closes the replace group around the optional phone line, and end(true)
            // then closes the card's column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved modifier and the original $default flags, so
            // a restart redraws with the same inputs.
            endRestartGroup.block = new ClientItemCardRestart(item, emphasize, resolvedModifier, $changed, $default);
        }
    }
}
