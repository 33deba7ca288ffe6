/*
 * Bundles a tag byte with up to three captured objects and, when run, casts those objects to the
 * types that tag expects and performs one action. Actions include setting uo1 flags, handing
 * actions to view models or interceptors, resolving bring-into-view requests, building span lists,
 * saving a share image or opening an SMS app. The constructors differ only in which argument lands
 * in arg1, arg2 or arg3, while run always reads arg1 as obj2, arg2 as obj and arg3 as obj3. A
 * caller must therefore pair each tag with the constructor whose order matches that case's casts.
 * Most cases return b23.a, cases 4, 8, 19, 20 and 23 return other values, and any throwable leaves
 * run through sneakyThrow.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.calbevo.khgg.core.model.ClientItem;
import com.calbevo.khgg.core.model.ClientType;
import com.calbevo.khgg.core.model.SmsTemplate;
import com.calbevo.khgg.core.model.TeamItem;
import com.calbevo.khgg.feature.dial.DialController;
import com.tencent.mmkv.MMKV;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunner implements Action {
    /**
     * Selects the branch of run; any value outside 0 to 27 falls to the default branch, which
     * treats the objects as an SmsTemplateViewModel and two uo1 values.
     */
    public final byte tag;
    /**
     * Read in run as obj2, while arg2 is read as obj and arg3 as obj3; each case casts the three
     * to its own types.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes tag 7 and stores composer in arg3, scopeGroup in arg1 and slotReader in arg2, the
     * order case 7 casts them in; scopeMarker is not stored.
     */
    public ActionRunner(j00 composer, ScopeGroup scopeGroup, el2 slotReader, ScopeMarker scopeMarker) {
        this.tag = (byte) 7;
        this.arg3 = composer;
        this.arg1 = scopeGroup;
        this.arg2 = slotReader;
    }

    /**
     * Stores obj in arg1, obj2 in arg3 and state in arg2, so state reaches run as obj, the slot
     * that many cases cast to uo1.
     */
    public ActionRunner(Object obj, Object obj2, uo1 state, byte b) {
        this.tag = b;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = state;
    }

    /**
     * Fixes tag 21 with clientItem in arg1, the interceptor in arg2 and the view model in arg3,
     * matching case 21's reads of obj2, obj and obj3.
     */
    public ActionRunner(ClientItem clientItem, ActionInterceptor actionInterceptor, TeamManageViewModel teamManageViewModel) {
        this.tag = (byte) 21;
        this.arg1 = clientItem;
        this.arg2 = actionInterceptor;
        this.arg3 = teamManageViewModel;
    }

    /**
     * Stores obj in arg3, obj2 in arg1 and obj3 in arg2, so the three arguments reach run as obj3,
     * obj2 and obj respectively.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.tag = b;
        this.arg3 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Like the four-object constructor but with obj2 in arg2 and obj3 in arg1; the boolean only
     * selects this order and is otherwise unused.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, byte b, boolean z) {
        this.tag = b;
        this.arg3 = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
    }

    @Override // unnamed.Action
    public final Object run() {
        // Checked exceptions raised inside a case, such as an IOException from the content
        // resolver in case 25, leave run unwrapped through sneakyThrow.
        try {
            byte b = this.tag;
            Object obj = this.arg2;
            Object obj2 = this.arg1;
            Object obj3 = this.arg3;
            b23 unit = b23.a;
            switch (b) {
                case 0:
                    TeamManageViewModel teamManageViewModel = (TeamManageViewModel) obj3;
                    String text = (String) obj2;
                    ((uo1) obj).setValue(Boolean.FALSE);
                    teamManageViewModel.attach(new TeamTextAction(teamManageViewModel, text, null));
                    return unit;
                case 1:
                    LoginViewModel loginViewModel = (LoginViewModel) obj3;
                    uo1 shownState = (uo1) obj;
                    uo1 hiddenState = (uo1) obj2;
                    // Storage is cleared first; then shownState becomes true and hiddenState
                    // false, in that order.
                    loginViewModel.clearStorage();
                    shownState.setValue(Boolean.TRUE);
                    hiddenState.setValue(Boolean.FALSE);
                    return unit;
                case 2:
                    DeviceCommandExecutor deviceCommandExecutor = (DeviceCommandExecutor) obj3;
                    CommandRegistry commandRegistry = (CommandRegistry) obj2;
                    ExpectedState expectedState = (ExpectedState) obj;
                    // The executor is released before the counter held by commandRegistry is
                    // adjusted.
                    deviceCommandExecutor.release();
                    AtomicInteger atomicInteger = (PackedCounter) commandRegistry.counter;
                    // Example with expected 3: a counter of (3 << 27) | 5 has field 3 and becomes
                    // (3 << 27) | 4, while a counter whose field is 2 is written back unchanged.
                    // The loop repeats only when compareAndSet fails because another thread
                    // changed the value between get and set.
                    int expected = expectedState.value;
                    int current;
                    // Decrement only while the 4-bit field at bit 27 still holds the expected value
                    do {
                        current = atomicInteger.get();
                    } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                case 3:
                    RetryStrategy retryStrategy = (RetryStrategy) obj3;
                    q40 coroutineScope = (q40) obj2;
                    uo1 visibleState = (uo1) obj;
                    // When isReady is false the case does nothing; otherwise it launches a
                    // ClassifierLoader (tag 1) on coroutineScope and then clears visibleState.
                    if (retryStrategy.isReady()) {
                        CoroutineLaunchersKt.launch(coroutineScope, null, new ClassifierLoader(retryStrategy, null, (byte) 1), 3);
                        visibleState.setValue(Boolean.FALSE);
                    }
                    return unit;
                case 4:
                    qo requester = (qo) obj3;
                    // calculateRectInRoot may yield null, in which case the case returns null
                    // without reading the content node.
                    Rect2 rect = qo.access$calculateRectInRoot(requester, (LayoutNode2) obj2, (o5) obj);
                    Object result = null;
                    if (rect != null) {
                        BringIntoViewNode node = requester.contentNode;
                        // A packed viewport size equal to 0 is reported through
                        // Checks.illegalState before the destination is computed.
                        if (PackedSizes.isEqual(node.viewportSize, 0L)) {
                            Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The XOR flips the sign of both packed coordinates
                        result = rect.translate(node.computeDestination(rect, node.viewportSize, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                case 5:
                    ClientItem clientItem = (ClientItem) obj3;
                    ActionInterceptor actionInterceptor = (ActionInterceptor) obj2;
                    ClientContactController clientContactController = (ClientContactController) obj;
                    // Wraps the controller and client in a ContactClientAction (tag 10) and hands
                    // it to the interceptor rather than running it here.
                    actionInterceptor.invoke(new ContactClientAction(clientContactController, clientItem, (byte) 10));
                    return unit;
                case 6:
                    ClientContactController contactController = (ClientContactController) obj3;
                    ClientItem clientItem2 = (ClientItem) obj2;
                    uo1 selectedState = (uo1) obj;
                    int clientId = clientItem2.getId();
                    // Dispatches a ContactIdAction for the client id with the flag true, then
                    // clears the selection by setting selectedState to null.
                    contactController.dispatch(new ContactIdAction(contactController, clientId, null, (byte) 0), true);
                    selectedState.setValue(null);
                    return unit;
                case 7:
                    j00 composer = (j00) obj3;
                    ScopeGroup scopeGroup = (ScopeGroup) obj2;
                    el2 slotReader = (el2) obj;
                    // Each finally below restores the field saved just before its try, so pending,
                    // the reader, groups, sources and sourceMarker get back their prior values
                    // whichever way the inner call exits. Groups and sources are nulled while
                    // slotReader is installed.
                    ComposerScope composerScope = composer.snapshot;
                    ScopeGroup previousGroup = composerScope.pending;
                    try {
                        composerScope.pending = scopeGroup;
                        el2 previousReader = composer.reader;
                        int[] groups = composer.groups;
                        SourceStack sources = composer.sources;
                        composer.groups = null;
                        composer.sources = null;
                        try {
                            composer.reader = slotReader;
                            boolean marker = composerScope.sourceMarker;
                            try {
                                composerScope.sourceMarker = false;
                                composer.realizeUps(null, null);
                                throw null;
                            } finally {
                                composerScope.sourceMarker = marker;
                            }
                        } finally {
                            composer.reader = previousReader;
                            composer.groups = groups;
                            composer.sources = sources;
                        }
                    } finally {
                        composerScope.pending = previousGroup;
                    }
                case 8:
                    StdErrorColor stdErrorColor = (StdErrorColor) obj3;
                    ItemSource itemSource = (ItemSource) obj2;
                    ResultHolder resultHolder = (ResultHolder) obj;
                    // Formats the header key of resultHolder together with the current item list
                    // and returns the formatter's result instead of b23.a.
                    CoroutineLaunchersKt formatter = stdErrorColor.formatter;
                    List list = itemSource.items();
                    return formatter.format(resultHolder.header.key, list);
                case 9:
                    List list2 = (List) obj3;
                    Context context = (Context) obj2;
                    uo1 pickerState = (uo1) obj;
                    // An empty list shows a toast and leaves pickerState untouched; a list with
                    // any entry opens the picker by setting it to true.
                    if (list2.isEmpty()) {
                        Toast.makeText(context, "没有分类可选,请到客户页面创建分类.", 0).show();
                    } else {
                        pickerState.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 10:
                    ClientType clientType = (ClientType) obj3;
                    Counter counter = (Counter) obj2;
                    uo1 dialogState = (uo1) obj;
                    // Stores the chosen client type id in the counter, then sets the dialog flag
                    // to false.
                    counter.set(clientType.getId());
                    dialogState.setValue(Boolean.FALSE);
                    return unit;
                case 11:
                    BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) obj3;
                    ZeroAnimator zeroAnimator = (ZeroAnimator) obj2;
                    Spec spec = (Spec) obj;
                    RequestQueue requestQueue = bringIntoViewNode.requests;
                    // Resume pending requests from the end as long as their rects are already visible
                    while (true) {
                        wo1 items = requestQueue.items;
                        // The element count is read fresh on each pass, since resuming a request
                        // removes it from the vector.
                        int size = items.c;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Assertions.error("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        // Reads the last pending request's rect; a null rect is not treated as
                        // blocking, so such a request is resumed and removed just like a visible
                        // one.
                        Rect2 requested = (Rect2) ((PendingRequest) items.a[size]).block.run();
                        if (requested == null ? false : !BringIntoViewNode.isVisibleRect$default(bringIntoViewNode, requested, 0L, 0L, 3)) {
                            break;
                        }
                        // Removes the last element with k(c - 1) and resumes its continuation with
                        // b23.a; the loop stops at the first request whose rect is not visible,
                        // leaving it and all earlier ones queued.
                        wo1 items2 = requestQueue.items;
                        ((PendingRequest) items2.k(items2.c - 1)).continuation.resumeWith(unit);
                    }
                    // After the queue is processed, animation is switched off once the current
                    // target rect is visible; a null target leaves it on.
                    if (bringIntoViewNode.isAnimating) {
                        Rect2 target = (Rect2) bringIntoViewNode.target.run();
                        if (target != null && BringIntoViewNode.isVisibleRect$default(bringIntoViewNode, target, 0L, 0L, 3)) {
                            bringIntoViewNode.isAnimating = false;
                        }
                    }
                    // The offset for spec is recomputed and written to the animator whether or not
                    // any request was resumed.
                    zeroAnimator.value = bringIntoViewNode.calcOffset(spec, 0L);
                    return unit;
                case 12:
                    ActionInterceptor actionInterceptor2 = (ActionInterceptor) obj3;
                    CallDialViewModel callDialViewModel = (CallDialViewModel) obj2;
                    ClientItem clientItem3 = (ClientItem) obj;
                    // Hands a DialClientAction (tag 0) for the client to the interceptor.
                    actionInterceptor2.invoke(new DialClientAction(callDialViewModel, clientItem3, (byte) 0));
                    return unit;
                case 13:
                    CallDialViewModel callDialViewModel2 = (CallDialViewModel) obj3;
                    ClientItem clientItem4 = (ClientItem) obj2;
                    uo1 selectedState2 = (uo1) obj;
                    // A one-element id list makes the view model handle a single client, and the
                    // selection is then cleared to null.
                    List listOf = ListUtils.listOf(clientItem4.getId());
                    callDialViewModel2.handleEvent(new PhoneActionContinuation(callDialViewModel2, listOf, null, (byte) 4));
                    selectedState2.setValue(null);
                    return unit;
                case 14:
                    CallDialViewModel callDialViewModel3 = (CallDialViewModel) obj3;
                    Counter counter2 = (Counter) obj2;
                    uo1 intervalState = (uo1) obj;
                    int i8 = counter2.get();
                    DialController dialController = callDialViewModel3.dialer;
                    // Clamps the counter to 1 through 120: 0 becomes 1, 45 stays 45 and 500
                    // becomes 120, and the clamped value is persisted through MMKV under the
                    // call_interval key.
                    int coerceInInt = UtilsKt.coerceInInt(i8, 1, 120);
                    MMKV.d().f(coerceInInt, "call_interval");
                    ClientState clientState = callDialViewModel3.state;
                    // The state is replaced by a copy of the current CountdownState carrying
                    // dialController.callInterval(), with the remaining fields left to
                    // copy$default's mask.
                    clientState.update(null, CountdownState.copy$default((CountdownState) clientState.getValue(), null, 0, null, null, 0, 0, null, false, false, false, false, 0, null, null, null, 0, dialController.callInterval(), 0, 0, false, false, null, null, 0, 0, false, 0, false, 1073479679));
                    intervalState.setValue(Boolean.FALSE);
                    return unit;
                case 15:
                    CallDialViewModel callDialViewModel4 = (CallDialViewModel) obj3;
                    Action action = (Action) obj2;
                    uo1 actionState = (uo1) obj;
                    // Wraps the given action in a ClientActionSuspendLambda (tag 4) for the view
                    // model, then closes actionState.
                    callDialViewModel4.handleEvent(new ClientActionSuspendLambda(callDialViewModel4, action, null, (byte) 4));
                    actionState.setValue(Boolean.FALSE);
                    return unit;
                case 16:
                    CallDialViewModel callDialViewModel5 = (CallDialViewModel) obj3;
                    ActionInterceptor actionInterceptor3 = (ActionInterceptor) obj2;
                    // While the countdown state reports running, the counts are updated directly;
                    // otherwise the interceptor receives a DialViewModelAction (tag 6).
                    if (((CountdownState) ((uo1) obj).getValue()).running) {
                        callDialViewModel5.updateCounts();
                    } else {
                        actionInterceptor3.invoke(new DialViewModelAction(callDialViewModel5, (byte) 6));
                    }
                    return unit;
                case 17:
                    fr0 callback = (fr0) obj3;
                    ValueProvider teamProvider = (ValueProvider) obj2;
                    ValueProvider membersProvider = (ValueProvider) obj;
                    TeamItem teamItem = (TeamItem) teamProvider.getValue();
                    if (teamItem != null) {
                        // Example: a team named A with 3 members gives the label A（3人）, passed
                        // along with the team id; a null team skips the callback.
                        callback.invoke(teamItem.getId(), teamItem.getName() + "（" + ((List) membersProvider.getValue()).size() + "人）");
                    }
                    return unit;
                case 18:
                    ValueProvider teamProvider2 = (ValueProvider) obj2;
                    TeamManageViewModel teamManageViewModel2 = (TeamManageViewModel) obj3;
                    uo1 confirmState = (uo1) obj;
                    TeamItem teamItem2 = (TeamItem) teamProvider2.getValue();
                    // confirmState is cleared below even when no team is present, so the dialog
                    // closes without an action.
                    if (teamItem2 != null) {
                        int teamId = teamItem2.getId();
                        teamManageViewModel2.attach(new TeamIdAction(teamManageViewModel2, teamId, null, (byte) 1));
                    }
                    confirmState.setValue(Boolean.FALSE);
                    return unit;
                case 19:
                    ItemStateSource stateSource = (ItemStateSource) obj3;
                    ItemScope itemScope = (ItemScope) obj2;
                    ItemCallbacks callbacks = (ItemCallbacks) obj;
                    ItemState itemState = (ItemState) stateSource.getValue();
                    // The binding pairs the owner's current ItemConfig with the state read just
                    // above, so the controller and binding see the same ItemState.
                    ItemBinding binding = new ItemBinding((ItemConfig) ((ConfigHolder) itemScope.owner.config).getValue(), itemState);
                    return new ItemController(itemScope, itemState, callbacks, binding);
                case 20:
                    SheetStateHolder sheetState = (SheetStateHolder) obj3;
                    q40 sheetScope = (q40) obj2;
                    SheetStateHolder targetSheet = (SheetStateHolder) obj;
                    // The launch happens only when confirmValueChange accepts Expanded, but the
                    // case returns TRUE either way.
                    if ((Boolean) sheetState.anchors.confirmValueChange.invoke(SheetPosition.Expanded)) {
                        CoroutineLaunchersKt.launch(sheetScope, null, new SheetAction(targetSheet, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                case 21:
                    ClientItem clientItem5 = (ClientItem) obj2;
                    ActionInterceptor actionInterceptor4 = (ActionInterceptor) obj;
                    TeamManageViewModel teamManageViewModel3 = (TeamManageViewModel) obj3;
                    // Hands a TeamClientAction (tag 0) for the client to the interceptor.
                    actionInterceptor4.invoke(new TeamClientAction(teamManageViewModel3, clientItem5, (byte) 0));
                    return unit;
                case 22:
                    TeamManageViewModel teamManageViewModel4 = (TeamManageViewModel) obj3;
                    ClientItem clientItem6 = (ClientItem) obj2;
                    uo1 removeState = (uo1) obj;
                    int clientId2 = clientItem6.getId();
                    // Attaches a TeamIdAction (tag 0) for the client id and then clears
                    // removeState to null.
                    teamManageViewModel4.attach(new TeamIdAction(teamManageViewModel4, clientId2, null, (byte) 0));
                    removeState.setValue(null);
                    return unit;
                case 23:
                    SpanAnchor anchor = (SpanAnchor) obj3;
                    SpanLayout layout = (SpanLayout) obj2;
                    SpanSource spanSource = (SpanSource) obj;
                    // With an anchor, the layout is shifted by the distance from the cursor to the
                    // anchor's offset; a null anchor keeps the cursor where it is.
                    if (anchor != null) {
                        layout.shift(layout.offsetOf(anchor) - layout.cursor);
                    }
                    // The key of the last span up to the cursor, or null when there is none,
                    // selects which spans follow.
                    List spans = n21.l(layout, null, layout.cursor, null);
                    SpanEntry lastSpan = (SpanEntry) CollectionHelpers.lastOrNull(spans);
                    Integer groupKey;
                    if (lastSpan != null) {
                        groupKey = lastSpan.key;
                    } else {
                        groupKey = null;
                    }
                    List following = spanSource.spansAfter(groupKey);
                    // Re-key the first following entry with the last group's key and keep the rest as is
                    if (groupKey != null && !following.isEmpty()) {
                        SpanEntry firstFollowing = (SpanEntry) CollectionHelpers.first(following);
                        // Example: following e1, e2, e3 gives restCount 2, so rest holds e2 and
                        // e3; one extra entry uses a single-element list and none uses the shared
                        // empty list.
                        int restCount = following.size() - 1;
                        List rest;
                        if (restCount <= 0) {
                            rest = EmptyListHolder.INSTANCE;
                        } else if (restCount == 1) {
                            rest = ListUtils.listOf(CollectionHelpers.last(following));
                        } else {
                            ArrayList restList = new ArrayList<>(restCount);
                            // RandomAccess lists are copied by index from 1, and others are walked
                            // with a list iterator starting at 1, so the first entry is skipped
                            // either way.
                            if (following instanceof RandomAccess) {
                                int followingSize = following.size();
                                for (int index = 1; index < followingSize; index++) {
                                    restList.add(following.get(index));
                                }
                            } else {
                                Iterator iterator = following.listIterator(1);
                                while (iterator.hasNext()) {
                                    restList.add(iterator.next());
                                }
                            }
                            rest = restList;
                        }
                        int position = firstFollowing.position;
                        // The new head keeps the first entry's position, sets its middle field to
                        // null and takes groupKey, and the rest follows unchanged.
                        following = CollectionHelpers.plus(ListUtils.listOf(new SpanEntry(position, null, groupKey)), rest);
                    }
                    // When groupKey is null or nothing follows, the following list is appended
                    // exactly as spanSource returned it.
                    return new SpanList(CollectionHelpers.plus(spans, following));
                case 24:
                    Action action2 = (Action) obj3;
                    Context context2 = (Context) obj2;
                    // The action runs only when the uo1 holds true; otherwise a toast is shown and
                    // nothing else happens.
                    if ((Boolean) ((uo1) obj).getValue()) {
                        action2.run();
                    } else {
                        Toast.makeText(context2,
                                "\u52fe\u9009\u540c\u610f\u63a8\u5e7f\u534f\u8bae\u540e\u624d\u53ef\u6210\u4e3a\u4ee3\u7406",
                                0).show();
                    }
                    return unit;
                case 25:
                    Bitmap bitmap = (Bitmap) obj3;
                    Context context3 = (Context) obj;
                    String shareText = (String) obj2;
                    // A null bitmap is replaced by one rendered from shareText, so the save below
                    // always has an image to compress.
                    if (bitmap == null) {
                        bitmap = ShareImageRenderer.render(context3, shareText);
                    }
                    // The current time in milliseconds keeps names apart between saves, for
                    // example khgg_share_1000.jpg.
                    String fileName = "khgg_share_" + System.currentTimeMillis() + ".jpg";
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/jpeg");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 29 and above the entry is inserted as pending so it stays hidden
                    // until fully written; older versions skip the flag.
                    if (sdkInt >= 29) {
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    Uri uri = context3.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    String message;
                    // A null uri from insert, a null stream from openOutputStream and a false
                    // result from compress each lead to the same failure toast.
                    if (uri != null) {
                        OutputStream stream = context3.getContentResolver().openOutputStream(uri);
                        if (stream != null) {
                            boolean compressed;
                            try {
                                // JPEG quality is 90; if compress throws, the stream and throwable
                                // are passed to n21.n before the throwable is rethrown.
                                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                            } catch (Throwable e) {
                                n21.n(stream, e);
                                throw e;
                            }
                            if (compressed) {
                                stream.close();
                                // Publish the image once it is fully written
                                if (sdkInt >= 29) {
                                    // values is reused: cleared and refilled with only is_pending
                                    // 0, so update changes just that column.
                                    values.clear();
                                    values.put("is_pending", Integer.valueOf(0));
                                    context3.getContentResolver().update(uri, values, null, null);
                                }
                                message = "\u622a\u56fe\u5df2\u4fdd\u5b58\u5230\u672c\u5730\u76f8\u518c";
                            } else {
                                stream.close();
                                message = "\u4fdd\u5b58\u5931\u8d25";
                            }
                        } else {
                            message = "\u4fdd\u5b58\u5931\u8d25";
                        }
                    } else {
                        message = "\u4fdd\u5b58\u5931\u8d25";
                    }
                    // One toast reports the outcome of whichever path was taken.
                    Toast.makeText(context3, message, 0).show();
                    return unit;
                case 26:
                    SmsTemplateViewModel templateViewModel = (SmsTemplateViewModel) obj3;
                    SmsTemplate smsTemplate = (SmsTemplate) obj2;
                    uo1 doneState = (uo1) obj;
                    int templateId = smsTemplate.getId();
                    // A DoneCallback (tag 19) wraps doneState and goes with the template id into
                    // the TemplateIdAction launched on the view model.
                    DoneCallback doneCallback = new DoneCallback(doneState, (byte) 19);
                    templateViewModel.launch(new TemplateIdAction(templateViewModel, templateId, doneCallback, null));
                    return unit;
                case 27:
                    String phone = (String) obj2;
                    Context context4 = (Context) obj3;
                    // The body is trimmed before the emptiness check, so whitespace-only text
                    // counts as empty; a null phone is treated as an empty string.
                    String body = TextHelpers.trim((String) ((uo1) obj).getValue()).toString();
                    if (phone == null) {
                        phone = "";
                    }
                    if (body.length() == 0 || phone.length() == 0) {
                        Toast.makeText(context4, "\u624b\u673a\u53f7\u6216\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", 0)
                                .show();
                    } else {
                        try {
                            // The SENDTO intent addresses the number through an smsto URI and
                            // carries the body in the sms_body extra; ActivityNotFoundException is
                            // caught and shown as a toast.
                            Intent intent = new Intent("android.intent.action.SENDTO",
                                    Uri.parse("smsto:".concat(phone)));
                            intent.putExtra("sms_body", body);
                            context4.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context4, "\u6ca1\u6709\u53ef\u7528\u7684\u77ed\u4fe1\u5e94\u7528", 0)
                                    .show();
                        }
                    }
                    return unit;
                default:
                    // Reads arg2 as textProvider and arg1 as doneState2; the current text and a
                    // DoneCallback (tag 18) go into a TemplateTextAction launched on the view
                    // model.
                    SmsTemplateViewModel templateViewModel2 = (SmsTemplateViewModel) obj3;
                    ValueProvider textProvider = (uo1) obj;
                    uo1 doneState2 = (uo1) obj2;
                    String text2 = (String) textProvider.getValue();
                    DoneCallback doneCallback2 = new DoneCallback(doneState2, (byte) 18);
                    templateViewModel2.launch(new TemplateTextAction(text2, templateViewModel2, doneCallback2, null));
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
