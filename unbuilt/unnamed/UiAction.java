/*
 * Bundles many screen callbacks into one no-argument action: classId picks a branch of invoke, and
 * the four Object fields carry that branch's captured states, view models and context. The
 * constructors store their parameters in differing field orders, so the constructor used must
 * match the field positions the chosen branch reads. Branches read and write MutableState holders,
 * hand work to view models or coroutine launchers, or use Android services such as the clipboard
 * and FileProvider. Every branch returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calbevo.khgg.core.model.AssignItem;
import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.PromoterData;
import com.calbevo.khgg.core.model.SmsTemplate;
import com.calbevo.khgg.core.model.TeamItem;
import com.calbevo.khgg.core.model.UserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UiAction implements Action {
    /**
     * Values 0 to 14 select their own branch; any other value runs the default selection-confirm
     * branch.
     */
    public final byte classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes classId at 11 and stores promoterState in fourth, while the other three states fill
     * first to third.
     */
    public UiAction(MutableState promoterState, MutableState nameState, MutableState accountState, MutableState visibleState) {
        this.classId = (byte) 11;
        this.fourth = promoterState;
        this.first = nameState;
        this.second = accountState;
        this.third = visibleState;
    }

    /**
     * Parameter order differs from field order here: the second argument goes to fourth, the third
     * to second and the fourth to third.
     */
    public UiAction(Object first, MutableState fourth, MutableState second, MutableState third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the third argument lands in fourth and the fourth lands in third.
     */
    public UiAction(Object first, Object second, MutableState fourth, MutableState third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes classId at 12; the bitmap goes to third, the context to fourth and the string to
     * second.
     */
    public UiAction(ActionInterceptor actionInterceptor, Bitmap bitmap, Context context, String str) {
        this.classId = (byte) 12;
        this.first = actionInterceptor;
        this.third = bitmap;
        this.fourth = context;
        this.second = str;
    }

    /**
     * Fixes classId at 13, with the view model in first and the context in second.
     */
    public UiAction(Context context, TeamManageViewModel teamManageViewModel, State profileState, Counter counter) {
        this.classId = (byte) 13;
        this.second = context;
        this.first = teamManageViewModel;
        this.third = profileState;
        this.fourth = counter;
    }

    public UiAction(Object first, Object second, Object third, Object fourth, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Branches 11 and 13 fall back to this empty string when a value is null.
        String text = "";
        String account = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (this.classId) {
            case 0: {
                TeamManageViewModel viewModel = (TeamManageViewModel) first;
                String targetId = (String) second;
                AssignItem assignItem = (AssignItem) third;
                MutableState selectedState = (MutableState) fourth;
                // Item ids are sent as strings; the getClass calls throw NullPointerException for
                // a null target id before the request is built.
                String itemId = String.valueOf(assignItem.getId());
                targetId.getClass();
                itemId.getClass();
                viewModel.attach(new AssignTeamRequest((byte) 2, null, targetId, viewModel, itemId));
                selectedState.setValue(null);
                return unit;
            }
            case 1: {
                ClientContactController controller = (ClientContactController) first;
                MutableState selectionState = (MutableState) fourth;
                MutableState dialogState = (MutableState) second;
                MutableState modeState = (MutableState) third;
                // The selection set's current contents are turned into a list and dispatched; the
                // dialog, selection and mode states are reset right after the call returns.
                List list = CollectionUtils.toList((Iterable) (Set) selectionState.getValue());
                controller.execute(new PhoneActionContinuation(controller, list, null), true);
                TeamClientUi.resetDialogState(dialogState, selectionState, modeState);
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                String[] parts = new String[3];
                State firstPart = (MutableState) fourth;
                State secondPart = (MutableState) second;
                State thirdPart = (MutableState) third;
                // Null or blank parts are dropped before joining with a hyphen. For example, "Li",
                // "" and "Wei" give "Li-Wei", while three blank parts give a blank result that
                // only shows a toast.
                parts[0] = (String) firstPart.getValue();
                parts[1] = (String) secondPart.getValue();
                parts[2] = (String) thirdPart.getValue();
                Iterable asList = SizeModifiers.asList(parts);
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : asList) {
                    if (!StringsKt.isBlankOrNull((String) part)) {
                        nonBlank.add(part);
                    }
                }
                String joined = CollectionUtils.joinToString(nonBlank, "-", null, null, null, 62);
                if (StringsKt.isBlankOrNull(joined)) {
                    Toast.makeText(context, "没有可复制的内容", 0).show();
                } else {
                    // The joined text goes to the primary clip with the label "app"; getClass
                    // makes a missing clipboard service fail with NullPointerException.
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("app", joined));
                    Toast.makeText(context, "姓名已复制到剪切板", 0).show();
                }
                return unit;
            }
            case 3: {
                CallDialViewModel callDialViewModel = (CallDialViewModel) first;
                MutableState selectionState = (MutableState) fourth;
                MutableState dialogState = (MutableState) second;
                MutableState modeState = (MutableState) third;
                List list = CollectionUtils.toList((Iterable) (Set) selectionState.getValue());
                // Unlike branch 1, the reset is done inline: dialog and mode become false and the
                // selection becomes EmptyValues.EMPTY.
                callDialViewModel.execute(new PhoneActionContinuation(callDialViewModel, list, null, (byte) 4));
                Boolean bool = Boolean.FALSE;
                dialogState.setValue(bool);
                selectionState.setValue(EmptyValues.EMPTY);
                modeState.setValue(bool);
                return unit;
            }
            case 4: {
                TeamManageViewModel viewModel = (TeamManageViewModel) first;
                State selectedTeam = (State) second;
                State teamName = (MutableState) fourth;
                MutableState dialogState = (MutableState) third;
                TeamItem teamItem = (TeamItem) selectedTeam.getValue();
                // Nothing happens without a selected team. A blank name posts an error message and
                // leaves the dialog open, while a valid name saves the team and closes the dialog.
                if (teamItem != null) {
                    int id = teamItem.getId();
                    if (StringsKt.isBlankOrNull((String) teamName.getValue())) {
                        ClientState clientState = viewModel.errorMessage;
                        clientState.getClass();
                        clientState.showMessage(null, "请输入团队名称");
                    } else {
                        String name = (String) teamName.getValue();
                        name.getClass();
                        viewModel.attach(new SaveTeamTask(viewModel, id, name, null));
                        dialogState.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 5: {
                Context context = (Context) first;
                DialogOwner dialogOwner = (DialogOwner) second;
                MutableState fileState = (MutableState) fourth;
                MutableState uriState = (MutableState) third;
                // The millisecond timestamp gives each capture its own cache file name.
                File file = new File(context.getCacheDir(), "ocr_" + System.currentTimeMillis() + ".jpg");
                // FileProvider.getUriForFile needs a provider declared with this authority, the
                // package name plus ".android7.fileprovider", or it throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
                // The file and the URI are stored before launch, so both states are already set
                // while the launched work runs.
                fileState.setValue(file);
                uriState.setValue(uri);
                uri.getClass();
                dialogOwner.launch(uri);
                return unit;
            }
            case 6: {
                Float from = (Float) first;
                ValueHolder valueHolder = (ValueHolder) second;
                Float to = (Float) third;
                Reducer reducer = (Reducer) fourth;
                // Float.equals compares boxed values, so a null stored value also counts as
                // changed. An unchanged pair returns without restarting, while a change rebuilds
                // the update task and sets the run flags for a fresh start.
                if (!from.equals(valueHolder.initialValue) || !to.equals(valueHolder.targetValue)) {
                    valueHolder.initialValue = from;
                    valueHolder.targetValue = to;
                    valueHolder.updateTask = new ValueUpdateTask(reducer, FlowUtils.DEFAULT, from, to, null);
                    valueHolder.runState.running.setValue(Boolean.TRUE);
                    valueHolder.finished = false;
                    valueHolder.started = true;
                }
                return unit;
            }
            case 7:
                // The fourth field is passed before the third.
                CoroutineRunner.launchTasks((List) first, (Function2) second, (MutableState) fourth, (MutableState) third);
                return unit;
            case 8: {
                SheetState sheetState = (SheetState) first;
                Dispatcher firstDispatcher = (Dispatcher) second;
                Dispatcher secondDispatcher = (Dispatcher) third;
                Dispatcher thirdDispatcher = (Dispatcher) fourth;
                sheetState.first = firstDispatcher;
                sheetState.second = secondDispatcher;
                sheetState.third = thirdDispatcher;
                return unit;
            }
            case 9: {
                SheetState sheetState = (SheetState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                Updater updater = (Updater) third;
                Action action = (Action) fourth;
                // When the sheet is Expanded and has a PartiallyExpanded anchor, a dismiss task
                // and SheetTask 0 launch side by side. Otherwise SheetTask 1 launches, and action
                // runs through an ActionListener once it completes.
                if (((SheetValue) sheetState.anchoredState.currentValue.getValue()) == SheetValue.Expanded && sheetState.anchoredState.getAnchors().anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineLaunchersKt.launch$default(coroutineScope, null, new SheetDismissTask(updater, null, (byte) 9), 3);
                    CoroutineLaunchersKt.launch$default(coroutineScope, null, new SheetTask(sheetState, null, (byte) 0), 3);
                } else {
                    CoroutineLaunchersKt.launch$default(coroutineScope, null, new SheetTask(sheetState, null, (byte) 1), 3).onCompletion(new ActionListener(action, (byte) 3));
                }
                return unit;
            }
            case 10: {
                ClientItem clientItem = (ClientItem) first;
                Function2 onSelect = (Function2) second;
                MutableState typeState = (MutableState) fourth;
                // Passes third as the second state argument and fourth as the third.
                CommonComponents.selectPhoneType(onSelect, (MutableState) third, typeState, clientItem);
                return unit;
            }
            case 11: {
                State promoterState = (MutableState) fourth;
                MutableState nameState = (MutableState) first;
                MutableState accountState = (MutableState) second;
                MutableState visibleState = (MutableState) third;
                // Each value is read from promoterState when the action runs; a null promoter or a
                // null field becomes "", so a missing promoter opens the dialog with both fields
                // empty.
                PromoterData promoterData = (PromoterData) promoterState.getValue();
                String alipayName;
                if (promoterData != null) {
                    alipayName = promoterData.getAlipay_name();
                } else {
                    alipayName = null;
                }
                nameState.setValue(alipayName == null ? "" : alipayName);
                PromoterData promoterData2 = (PromoterData) promoterState.getValue();
                if (promoterData2 != null) {
                    account = promoterData2.getAlipay_account();
                }
                accountState.setValue(account != null ? account : text);
                visibleState.setValue(Boolean.TRUE);
                return unit;
            }
            // Builds an ActionRunner with 25 from the stored bitmap, context and string, and hands
            // it to the interceptor.
            case 12:
                ((ActionInterceptor) first).invoke(new ActionRunner((Bitmap) third, (Context) fourth, (String) second, (byte) 25, false));
                return unit;
            case 13: {
                Context context = (Context) second;
                TeamManageViewModel viewModel = (TeamManageViewModel) first;
                State profileState = (State) third;
                Counter counter = (Counter) fourth;
                // The profile itself must be non-null. A null or blank phone shows a toast, while
                // a present one starts the save task and starts the counter with 59.
                String phone = ((UserProfile) profileState.getValue()).getPhone();
                if (phone != null) {
                    text = phone;
                }
                if (StringsKt.isBlankOrNull(text)) {
                    Toast.makeText(context, "未绑定手机号", 0).show();
                } else {
                    viewModel.attach(new ClientSaveTask(viewModel, text, null, (byte) 6));
                    counter.startCountdown(59);
                }
                return unit;
            }
            case 14: {
                SmsTemplateViewModel viewModel = (SmsTemplateViewModel) first;
                SmsTemplate template = (SmsTemplate) second;
                State contentState = (MutableState) fourth;
                MutableState dialogState = (MutableState) third;
                int id = template.getId();
                String content = (String) contentState.getValue();
                // The dialog state goes into a StateUpdater passed to the task; content must be
                // non-null, or getClass throws before anything is submitted.
                StateUpdater onDone = new StateUpdater(dialogState, (byte) 17);
                content.getClass();
                viewModel.submit(new UpdateTemplateTask(content, viewModel, id, onDone, null));
                return unit;
            }
            default:
                // In the default branch the fourth field is passed before the third, and the third
                // must be a Counter.
                SelectionActions.confirmSelection((List) first, (Function2) second, (MutableState) fourth, (Counter) third);
                return unit;
        }
    }
}
