/*
 * Runs one of ten client, team, login and action-mode operations as a single coroutine body, with
 * the branch chosen by variant. create builds a fresh instance with the same host, payload and
 * variant, and invoke runs it. In invokeSuspend, each branch first checks the started flag. On the
 * first pass it issues its suspending call and sets started before that call. When resumed it
 * rethrows any failure carried in the result, then applies the outcome to the host's state.
 * replaceItem is the shared helper that swaps an edited client into a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Looper
import com.calbevo.khgg.core.model.ClientItem
import com.calbevo.khgg.core.model.MessageItem
import com.calbevo.khgg.core.model.TeamItem
import com.tencent.mmkv.MMKV
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend body shared by several screens; [variant] selects the branch run by [invokeSuspend]. */
class ClientActionSuspendLambda(@JvmField val host: Any?, @JvmField val payload: Any?, completion: Continuation<Any?>?, @JvmField val variant: Byte) : SuspendLambda(1, completion), ActionInterceptor {

    /**
     * Set to true just before the branch's suspending call, so that re-entry through invokeSuspend
     * takes the resume path instead of issuing the request again.
     */
    @JvmField
    var started = false

    companion object {
        /**
         * Returns a new list in the same order, where every element whose id equals item.id is
         * replaced by item. For example, ids [1,2,1] with item id 1 give [item, original 2, item].
         * With no match the result equals the input, and the input list itself is never modified.
         */
        @JvmStatic
        fun replaceItem(list: List<ClientItem>, item: com.calbevo.khgg.core.model.ClientItem): ArrayList<com.calbevo.khgg.core.model.ClientItem> {
            val list1 = ArrayList<com.calbevo.khgg.core.model.ClientItem>(list.size)
            for (item1 in list) {
                var current = item1
                if (current.id == item.id) current = item
                list1.add(current)
            }
            return list1
        }
    }
    /**
     * Each variant casts host and payload to its own types, so a mismatched pair throws
     * ClassCastException here. Any variant outside 0..8 is built as variant 9. The new instance
     * starts with started false.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> ClientActionSuspendLambda(host as TeamSource, payload as SyncCallback, c, 0)
            1 -> ClientActionSuspendLambda(host as ActionModeHolder, payload as ActionSpec, c, 1)
            2 -> ClientActionSuspendLambda(host as LoginViewModel, payload as String, c, 2)
            3 -> ClientActionSuspendLambda(host as StateHolder2, payload as PendingRequest, c, 3)
            4 -> ClientActionSuspendLambda(host as CallDialViewModel, payload as Action, c, 4)
            5 -> ClientActionSuspendLambda(host as CallDialViewModel, payload as String, c, 5)
            6 -> ClientActionSuspendLambda(host as CallDialViewModel, payload as ClientItem, c, 6)
            7 -> ClientActionSuspendLambda(host as TeamManageViewModel, payload as List<*>, c, 7)
            8 -> ClientActionSuspendLambda(host as TeamManageViewModel, payload as ClientItem, c, 8)
            else -> ClientActionSuspendLambda(host as TeamManageViewModel, payload as TeamItem, c, 9)
        }
    }

    /**
     * Every call goes through create, so this instance's started flag is left alone. The new
     * instance runs with a Unit result and returns either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?): Any? { @Suppress("UNCHECKED_CAST") val h = p1 as Continuation<Any?>; return (create(h) as ClientActionSuspendLambda).invokeSuspend(Result.success(Unit)) }

    /**
     * Returns COROUTINE_SUSPENDED while the awaited call is pending and Unit when the branch
     * completes. On resume, `$result` holds the outcome, and throwOnFailure rethrows a failed one.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Variant 0 runs the sync call and sync task together through CoroutineRunner.runPair.
            // After resuming it only checks for failure.
            0 -> {
                if (started) {
                    if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    `$result`.throwOnFailure()
                    val source = host as TeamSource
                    val callback = payload as SyncCallback
                    val syncCall = TeamSyncCall(source, 2)
                    val syncTask = TeamSyncTask(callback, source, null, 3)
                    started = true
                    if (CoroutineRunner.runPair(syncCall, syncTask, this) == suspended) return suspended
                }
            }
            // Variant 1 starts an action mode, waits for one value on the channel, then tears the
            // mode down on both the success and failure paths.
            1 -> {
                val holder = host as ActionModeHolder; val spec = payload as ActionSpec
                val disposable = holder.disposable
                val view = holder.view
                // Error to rethrow once the action mode has been torn down; a suspended return skips the teardown
                val failure: Throwable? = if (started) {
                    if (!started) { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                    try { `$result`.throwOnFailure(); null } catch (e: Throwable) { e }
                } else {
                    `$result`.throwOnFailure()
                    val closeable = CloseableChannel()
                    val callback = ActionCallback(closeable, ActionHandler(holder, spec, 0), ActionHandler(holder, spec, 1), view)
                    // A null interceptor, or an interceptor returning null, leaves the original
                    // callback in use.
                    val filtered = holder.interceptor?.invoke(callback) as ActionCallback? ?: callback
                    // startActionMode must run on the view's looper. From any other thread the
                    // start is posted instead, and the posted task is kept on the holder.
                    if (Looper.myLooper() != view.handler?.looper) {
                        val task = Scoped(holder, filtered, closeable, 0).also { holder.dispatchTask = it }
                        view.post(task)
                    } else {
                        // If startActionMode returns null, the branch ends at once with Unit,
                        // before started is set and before the channel wait.
                        val mode = view.startActionMode(BaseHandler(filtered), 1) ?: return Unit
                        holder.mode = mode
                    }
                    try {
                        started = true
                        // receive suspends until the action callbacks deliver a value. The resume
                        // path then catches any failure, so the teardown below still runs.
                        if (closeable.channel.receive(this) === suspended) return suspended
                        null
                    } catch (e: Throwable) { e }
                }
                disposable.release()
                // Off the view's looper, a cleanup runnable is created once, cached on the holder
                // and posted. On the looper, the mode is finished directly.
                if (Looper.myLooper() != view.handler?.looper) { view.post(holder.cleanupTask ?: ActionModeRunnable(holder, 2).also { holder.cleanupTask = it }) } else holder.mode?.finish()
                // Removes any start task that is still queued, so a late post cannot reopen the
                // mode after teardown.
                holder.dispatchTask?.let { view.removeCallbacks(it) }
                holder.mode = null
                if (failure != null) throw failure
            }
            // Variant 2 requests a captcha SMS for the phone number. The numeric result is written
            // into a copy of the current UiState.
            2 -> {
                val vm = host as LoginViewModel; val phone = payload as String
                val sent = if (started) { if (started) { `$result`.throwOnFailure(); `$result`.getOrNull() } else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = vm.repository; started = true; r.sendCaptchaSms(phone, this).let { if (it === suspended) return suspended; it } }
                // The repository result must be a Number. Its Int value is the one passed to
                // copyOf.
                val seconds = (sent as Number).toInt(); val st = vm.uiState
                st.update(null, UiState.copyOf(st.getValue() as UiState, false, null, seconds, 59, 7))
            }
            // Variant 3 publishes the request in the slot while waiting on the request's own
            // channel.
            3 -> {
                val request = payload as PendingRequest
                val slot = (host as StateHolder2).slot
                // Error to rethrow once the slot is cleared; a suspended return keeps the slot set
                val failure: Throwable? = if (started) {
                    if (!started) { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null }
                    try { `$result`.throwOnFailure(); null } catch (e: Throwable) { e }
                } else {
                    `$result`.throwOnFailure()
                    try {
                        // setValue sits inside the try, so a failure there is also caught, the
                        // slot is reset to null and the error is rethrown.
                        slot.setValue(request); started = true
                        if (request.channel.receive(this) === suspended) return suspended
                        null
                    } catch (e: Throwable) { e }
                }
                slot.setValue(null)
                if (failure != null) throw failure
            }
            // Variant 4 deletes the client identified by typeId.
            4 -> {
                val viewModel = host as CallDialViewModel; val action = payload as Action
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = viewModel.repository; val id = viewModel.typeId; started = true; if (ClientRepository.manageClient(r, "delete", id, null, this, 12) === suspended) return suspended }
                // Runs only after the delete succeeded, because a failure throws on the line
                // above.
                action.run()
            }
            // Variant 5 sends an edit with the new string for typeId.
            5 -> {
                val updated = payload as String; val viewModel = host as CallDialViewModel
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = viewModel.repository; val id = viewModel.typeId; started = true; if (ClientRepository.manageClient(r, "edit", id, updated, this, 8) === suspended) return suspended }
                val state = viewModel.state
                val old = state.getValue() as CountdownState

                // Only refreshKey changes. The other CountdownState fields keep their current
                // values.
                state.update(null, old.copy(refreshKey = updated))
            }
            // Variant 6 saves the edited client, then swaps it into both lists held in the state.
            6 -> {
                val item = payload as ClientItem; val viewModel = host as CallDialViewModel
                val state = viewModel.state
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = viewModel.repository; started = true; if (r.editClient(item, this) === suspended) return suspended }
                // Both lists are rebuilt by id. A client present in only one list updates only
                // that one.
                val old = state.getValue() as CountdownState; val l1 = replaceItem(old.clients, item); val l2 = replaceItem(old.matchedClients, item)
                state.update(null, old.copy(clients = l1, matchedClients = l2))
            }
            // Variant 7 deletes messages in a single request. Its id parameter is the ids joined
            // by commas, so [3, 5] becomes "3,5".
            7 -> {
                val ids = payload as List<*>; val viewModel = host as TeamManageViewModel
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = viewModel.client; val idStr = ids.joinToString(","); started = true; if (ApiClient.request(r.apiClient, "message", toParamMap(Param("action", "delete"), Param("id", idStr)), null, this, 12) === suspended) return suspended }
                // Removal uses equals against MessageItem.id, so the ids must have the same type
                // as that field to match.
                val removeSet = ids.toSet()
                val messages = viewModel.messages
                @Suppress("UNCHECKED_CAST")
                val filtered = (messages.getValue() as Iterable<MessageItem>).filter { it.id !in removeSet }
                messages.update(null, filtered)
            }
            // Variant 8 saves the edited client and replaces it by id in the clients list.
            8 -> {
                val item = payload as ClientItem; val viewModel = host as TeamManageViewModel
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val r = viewModel.client; started = true; if (r.editClient(item, this) === suspended) return suspended }
                val clientState = viewModel.clients
                @Suppress("UNCHECKED_CAST")
                val l3 = replaceItem(clientState.getValue() as List<com.calbevo.khgg.core.model.ClientItem>, item)
                clientState.update(null, l3)
            }
            else -> {
                // Variant 9, also used for any other variant value, sets teamItem and stores the
                // team name (or "" when null) under "last_team" before loading stats. Resuming
                // only checks for failure.
                val team = payload as TeamItem; val viewModel = host as TeamManageViewModel
                if (started) { if (started) `$result`.throwOnFailure() else { Checks.fail("call to 'resume' before 'invoke' with coroutine"); return null } }
                else { `$result`.throwOnFailure(); val t = viewModel.teamItem; t.update(null, team); val nm = team.name ?: ""; MMKV.d().g("last_team", nm); val tid = team.id; started = true; if (viewModel.loadTeamStats(tid, this) === suspended) return suspended }
            }
        }
        // Reached when a branch finishes without suspending, or after a successful resume.
        return Unit
    }
}
