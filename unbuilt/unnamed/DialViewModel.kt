/*
 * Drives a dialing screen with two client tabs, not yet dialed (tab 0) and dialed (tab 1), kept in
 * one immutable DialUiState inside a MutableStateFlow. Pages of up to 100 clients come from
 * DialRepository. A full page means more may follow, and only tab 0 keeps the page and hasMore
 * fields that loadMore uses. Every load passes its result through applyCalled, which moves ids
 * reported by the call-log tracker from the not-dialed list to the dialed list and keeps both
 * totals at least as large as the lists. Auto dialing goes through dialNext, which is called again
 * by the foreground collector, the scheduleDelay timer, dialNow and loadMore.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbevo.khgg.core.model.CheckPriceData
import com.calbevo.khgg.core.model.ClientItem
import com.calbevo.khgg.core.model.PhoneType
import com.calbevo.khgg.feature.dial.DialController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DialViewModel(
    savedStateHandle: SavedStateHandle,
    private val dialRepository: DialRepository,
    private val dialController: DialController,
    private val callLogRepository: CallLogRepository,
    private val crashHandler: CrashHandler,
) : ViewModel() {

    /**
     * An absent id becomes "0". The value "-1" makes fetchPage filter by the phoned flag instead
     * of by phone type.
     */
    private val typeId = savedStateHandle.get<String>("id") ?: "0"
    private val name = savedStateHandle.get<String>("name")
        ?.takeIf { it.isNotBlank() }
        ?.let {
            // The name arrives as URL-safe Base64 without padding or wrapping. A missing, blank or
            // undecodable value ends up as "", and loadPhoneType falls back to matching on this
            // name.
            runCatching {
                String(Base64.decode(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE), Charsets.UTF_8)
            }.getOrDefault("")
        }
        .orEmpty()

    /**
     * The initial state shows the loading indicator and takes the call interval and SIM slot from
     * the controller once, at construction.
     */
    private val state = MutableStateFlow(
        DialUiState(
            name = name,
            typeId = typeId,
            notDialList = emptyList(),
            dialList = emptyList(),
            categories = emptyList(),
            loading = true,
            interval = dialController.callInterval(),
            accountIndex = dialController.settings.simSlot(),
            page = 1,
            priceData = CheckPriceData(),
        )
    )
    val uiState: StateFlow<DialUiState> = state.asStateFlow()

    // Paging of the not-yet-dialed list, which auto dialing walks through.
    private var page = 1
    /**
     * hasMore is set only from tab-0 pages: a page of 100 or more items sets it. loadingMore stops
     * a second loadMore from starting while one is running.
     */
    private var hasMore = false
    private var loadingMore = false
    /**
     * Ids queued here are subtracted from the tracker's called set in applyCalled, so they stay in
     * the not-dialed list. A tab-0 reload clears the queue, and the end of auto dialing drains it.
     */
    private val pendingCalledIds = ArrayDeque<Int>()
    /**
     * Caches every client seen in either list, so applyCalled can move a called client into the
     * dialed list even when it is in neither list.
     */
    private val itemsById = linkedMapOf<Int, ClientItem>()

    private var countdownJob: Job? = null
    /**
     * Both are elapsedRealtime values, so the countdown is unaffected by wall-clock changes.
     * cancelCountdown resets them to 0.
     */
    private var countdownStartRealtime: Long = 0
    private var delayUntilElapsedRealtime: Long = 0

    /**
     * The coroutines run concurrently in no fixed order, so loadTab and preloadOtherTab both check
     * the current lists before writing. preloadOtherTab(0) loads tab 1.
     */
    init {
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch { loadTab(0) }
        viewModelScope.launch { preloadOtherTab(0) }
        viewModelScope.launch {
            // The emitted value is ignored: applyCalled reads the tracker's current value itself.
            callLogRepository.tracker.calledIds.collect {
                state.update { current -> applyCalled(current, null, null) }
            }
        }
        viewModelScope.launch {
            // Resumes auto dialing when the app returns to the foreground after dialNext deferred
            // a call.
            dialController.appInForeground.collect { foreground ->
                if (foreground && state.value.waitingForReturn) dialNext()
            }
        }
    }

    /**
     * Returns true only when a page was fetched and appended. Example: page 1 brought 100 items,
     * so hasMore is true; page 2 brings 40, so page becomes 2 and hasMore becomes false. Items
     * already in the list are dropped by id. The visible page and hasMoreData change only while
     * tab 0 is shown.
     */
    suspend fun loadMore(): Boolean {
        if (!hasMore || loadingMore) return false
        loadingMore = true
        state.update { it.copy(loadingMore = true) }
        try {
            val nextPage = page + 1
            val items = fetchPage(0, nextPage)
            page = nextPage
            hasMore = items.size >= 100
            state.update { current ->
                current.notDialList.forEach(::cacheItem)
                current.dialList.forEach(::cacheItem)
                items.forEach(::cacheItem)
                val appended = items.filter { item -> current.notDialList.none { it.id == item.id } }
                applyCalled(
                    current.copy(
                        notDialList = current.notDialList + appended,
                        page = if (current.type == 0) page else current.page,
                        hasMoreData = if (current.type == 0) hasMore else current.hasMoreData,
                        loadingMore = false,
                    ),
                    null,
                    null,
                )
            }
            return true
        } catch (e: CancellationException) {
            // The UI flag is reset before rethrowing so that cancellation still propagates;
            // finally resets the field.
            state.update { it.copy(loadingMore = false) }
            throw e
        } catch (e: Exception) {
            // Any other failure stops paging until tab 0 is reloaded.
            hasMore = false
            state.update {
                it.copy(
                    message = e.message,
                    hasMoreData = if (it.type == 0) hasMore else it.hasMoreData,
                    loadingMore = false,
                )
            }
            return false
        } finally {
            loadingMore = false
        }
    }

    /**
     * Manual dialing is refused during auto dialing. SIM slot setting 2 maps to account 1; any
     * other value maps to 0.
     */
    fun dialItem(item: ClientItem) {
        if (state.value.autoDial) {
            state.value = state.value.copy(message = "自动拨号时无法手动拨号")
            return
        }
        dialController.accountIndex = if (dialController.settings.simSlot() == 2) 1 else 0
        // A null phone is passed as an empty string, and the controller's EMPTY_PHONE result
        // becomes a message.
        when (dialController.dial(item.id, item.phone ?: "")) {
            CallPermission.ALLOW -> Unit
            CallPermission.DENY -> state.value = state.value.copy(message = "没有「电话」「通话记录」或「电话状态」权限，该功能无法使用")
            CallPermission.IN_CALL -> state.value = state.value.copy(message = "请回到应用后再拨打")
            CallPermission.EMPTY_PHONE -> state.value = state.value.copy(message = "号码为空")
        }
    }

    /**
     * Tab 1 requests phoned clients. typeId "-1" queries on "phoned" = "true" rather than on
     * phone_type_id.
     */
    private suspend fun fetchPage(tab: Int, page: Int): List<ClientItem> {
        val phoned = tab == 1
        if (typeId == "-1") {
            return dialRepository.fetchClients("phoned", "true", page, phoned, "")
        }
        return dialRepository.fetchClients("phone_type_id", typeId, page, phoned, "")
    }

    fun hasUndialed(): Boolean = state.value.notDialList.any { !it.phoned }

    /**
     * Runs the lambda with this view model as receiver in viewModelScope, so callers can invoke
     * suspend members such as loadMore.
     */
    fun runAction(action: suspend DialViewModel.() -> Unit) {
        viewModelScope.launch { action() }
    }

    private suspend fun loadTab(tab: Int) {
        val current = state.value
        // The spinner shows only when the target list is empty and no swipe refresh is running, so
        // a reload keeps old rows visible.
        val showLoading = (if (tab == 0) current.notDialList else current.dialList).isEmpty() &&
            !state.value.swipeRefreshing
        state.value = state.value.copy(
            type = tab,
            refreshing = showLoading,
            loading = showLoading,
            message = null,
            page = 1,
        )
        try {
            val items = fetchPage(tab, 1)
            // The paging fields track tab 0 only; tab-1 loads leave them alone.
            if (tab == 0) {
                page = 1
                hasMore = items.size >= 100
            }
            state.update { latest ->
                latest.notDialList.forEach(::cacheItem)
                latest.dialList.forEach(::cacheItem)
                // A short page is the whole list, so its size is the total. Otherwise the larger
                // of the previous total and 100 is kept.
                val lastPage = items.size < 100
                val next = if (tab == 1) {
                    latest.copy(
                        dialList = items,
                        dialCount = if (lastPage) items.size else maxOf(latest.dialCount, items.size),
                        refreshing = false,
                        loading = false,
                        swipeRefreshing = false,
                        page = 1,
                        hasMoreData = items.size >= 100,
                    )
                } else {
                    // A tab-0 reload drops the queued called ids along with the old list.
                    pendingCalledIds.clear()
                    latest.copy(
                        notDialList = items,
                        notDialCount = if (lastPage) items.size else maxOf(latest.notDialCount, items.size),
                        refreshing = false,
                        loading = false,
                        swipeRefreshing = false,
                        scrollPosition = 0,
                        page = 1,
                        hasMoreData = items.size >= 100,
                    )
                }
                // Clients called before the server reflects the call are moved out of the freshly
                // loaded not-dialed list.
                applyCalled(next, null, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(
                refreshing = false,
                loading = false,
                swipeRefreshing = false,
                message = e.message,
            )
        }
    }

    private suspend fun loadSettings() {
        // A category failure is shown as a message, while a price-check failure is silently
        // ignored. Phone-type totals are loaded last.
        runCatching { dialRepository.fetchCategories() }
            .onSuccess { categories -> state.update { it.copy(categories = categories) } }
            .onFailure { e -> state.update { it.copy(message = e.message) } }
        runCatching {
            val priceData = dialRepository.checkPrice()
            state.update { it.copy(priceData = priceData) }
        }
        loadPhoneType()
    }

    fun refreshInterval() {
        dialController.reload()
        state.value = state.value.copy(interval = dialController.callInterval())
    }

    /**
     * Moves every client that has been called meanwhile from the not-dialed list into the dialed list
     * and adjusts both totals, optionally starting from the given server totals.
     */
    private fun applyCalled(current: DialUiState, notDialTotal: Int?, dialTotal: Int?): DialUiState {
        val notDialList = current.notDialList
        val dialCount = current.dialCount
        val notDialCount = current.notDialCount
        val dialList = current.dialList
        notDialList.forEach(::cacheItem)
        dialList.forEach(::cacheItem)
        // Queued ids are excluded here, so those clients stay in the not-dialed list for now.
        val calledIds = callLogRepository.tracker.calledIds.value - pendingCalledIds.toSet()
        // With nothing to move, only the server totals are applied, and neither count drops below
        // its list's size.
        if (calledIds.isEmpty()) {
            if (notDialTotal == null && dialTotal == null) return current
            return current.copy(
                notDialCount = maxOf(notDialTotal ?: notDialCount, notDialList.size),
                dialCount = maxOf(dialTotal ?: dialCount, dialList.size),
            )
        }
        val dialIds = dialList.map { it.id }.toSet()
        // Only ids found in a list or in the cache count. Unknown ids change neither list nor
        // totals.
        val knownCalledIds = calledIds.filter { id ->
            notDialList.any { it.id == id } || dialList.any { it.id == id } || itemsById.containsKey(id)
        }
        // Collects the called not-dialed items plus cached called clients found in neither list,
        // each marked phoned. Ids already in the dialed list are skipped to avoid duplicates.
        val moved = buildList {
            for (item in notDialList) {
                if (item.id in calledIds && item.id !in dialIds) {
                    add(item.copy(phoned = true))
                }
            }
            for (id in knownCalledIds) {
                if (id !in dialIds && none { it.id == id }) {
                    itemsById[id]?.let { add(it.copy(phoned = true)) }
                }
            }
        }
        val removedCount = notDialList.count { it.id in calledIds }
        val remaining = notDialList.filter { it.id !in calledIds }
        val newDialList = moved + dialList
        // Example: notDialTotal 50, 2 known called ids and 30 remaining items give max(48, 30) =
        // 48. A dialTotal of 10 gives max(12, dialed list size).
        val newNotDialCount = if (notDialTotal != null) {
            maxOf(notDialTotal - knownCalledIds.size, remaining.size)
        } else {
            // Example: notDialCount 120, 3 removed and 97 remaining give max(117, 97) = 117.
            maxOf(notDialCount - removedCount, remaining.size)
        }
        val newDialCount = if (dialTotal != null) {
            maxOf(dialTotal + knownCalledIds.size, newDialList.size)
        } else {
            maxOf(moved.size + dialCount, newDialList.size)
        }
        return current.copy(
            notDialList = remaining,
            dialList = newDialList,
            notDialCount = newNotDialCount,
            dialCount = newDialCount,
        )
    }

    /**
     * Fetches page 1 of the other tab in the background. It fills a list only if that list is
     * empty, and it leaves the visible tab alone once that tab has rows. Failures are swallowed.
     */
    private suspend fun preloadOtherTab(tab: Int) {
        try {
            val otherTab = 1 - tab
            val items = fetchPage(otherTab, 1)
            // The paging fields are set only if tab 0 is still empty, so a result already stored
            // by loadTab is not reset.
            if (otherTab == 0 && state.value.notDialList.isEmpty()) {
                page = 1
                hasMore = items.size >= 100
            }
            state.update { current ->
                current.notDialList.forEach(::cacheItem)
                current.dialList.forEach(::cacheItem)
                var next = current
                if (otherTab == 1) {
                    if (current.type != 1 || current.dialList.isEmpty()) {
                        next = current.copy(
                            dialList = current.dialList.ifEmpty { items },
                            dialCount = maxOf(current.dialCount, items.size),
                        )
                    }
                } else if (current.type != 0 || current.notDialList.isEmpty()) {
                    next = current.copy(
                        notDialList = current.notDialList.ifEmpty { items },
                        notDialCount = maxOf(current.notDialCount, items.size),
                    )
                }
                applyCalled(next, null, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Preloading the other tab is best effort; failures are ignored.
        }
    }

    /**
     * Matches a phone type by id text. For "-1", or an id at or below zero, it takes the
     * unclassified entry; a non-numeric id counts as 1, so it skips this step. Failing that, it
     * matches the decoded name. The type's notDial and dial values become server totals. A fetch
     * failure or no match changes nothing.
     */
    private suspend fun loadPhoneType() {
        val types = runCatching { dialRepository.fetchPhoneTypes() }.getOrNull() ?: return
        var type: PhoneType? = types.firstOrNull { it.id.toString() == typeId }
        if (type == null) {
            if (typeId == "-1" || (typeId.toIntOrNull() ?: 1) <= 0) {
                type = types.firstOrNull { it.unclassified }
            }
            if (type == null) {
                type = types.firstOrNull { it.name == name }
            }
        }
        val phoneType = type ?: return
        state.update { applyCalled(it, phoneType.notDial, phoneType.dial) }
    }

    /**
     * A newer copy replaces the cached one, except when it lacks last_call_time and the cached
     * copy has it. In that case the cached call time and duration are kept and phoned is ORed, so
     * a stale page does not erase a known call.
     */
    private fun cacheItem(item: ClientItem) {
        val existing = itemsById[item.id]
        itemsById[item.id] = if (existing == null) {
            item
        } else {
            if (existing.last_call_time != null && item.last_call_time == null) {
                item.copy(
                    phoned = item.phoned || existing.phoned,
                    last_call_time = existing.last_call_time,
                    last_call_duration = existing.last_call_duration,
                )
            } else {
                item
            }
        }
    }

    /**
     * Does nothing unless auto dialing is on. In the background it only sets waitingForReturn, so
     * the foreground collector can resume.
     */
    fun dialNext() {
        if (!state.value.autoDial) return
        if (!dialController.appInForeground.value) {
            state.update { it.copy(waitingForReturn = true) }
            return
        }
        // The dialed client stays in the list until the tracker reports it and applyCalled moves
        // it.
        val item = state.value.notDialList.firstOrNull { !it.phoned }
        if (item == null) {
            // When the loaded list is exhausted but the server has more, the next page is fetched
            // and dialing retried. If a load is already running, it returns without dialing.
            if (hasMore) {
                if (!loadingMore) {
                    viewModelScope.launch { if (loadMore()) dialNext() }
                }
                return
            }
            // Nothing left to dial: apply queued calls and stop auto dialing.
            state.update { current ->
                var next = current
                // Queued ids are passed oldest first through moveToCalled before auto dialing
                // switches off.
                while (pendingCalledIds.isNotEmpty()) {
                    next = moveToCalled(next, pendingCalledIds.removeFirst())
                }
                next.copy(autoDial = false, waitingForReturn = false, loadingMore = false)
            }
            return
        }
        when (dialController.dial(item.id, item.phone ?: "")) {
            CallPermission.ALLOW -> state.update { it.copy(waitingForReturn = false) }
            CallPermission.DENY -> state.value = state.value.copy(
                message = "没有「电话」「通话记录」或「电话状态」权限，该功能无法使用",
                waitingForReturn = false,
            )
            // waitingForReturn stays set, so the foreground collector retries this client.
            CallPermission.IN_CALL -> state.update { it.copy(waitingForReturn = true) }
            CallPermission.EMPTY_PHONE -> state.value = state.value.copy(message = "号码为空", waitingForReturn = false)
        }
    }

    fun setDialogVisible(visible: Boolean) {
        state.value = state.value.copy(dialogVisible = visible)
    }

    /**
     * Skips the remaining countdown, clears its fields and, in auto mode, dials at once.
     */
    fun dialNow() {
        cancelCountdown()
        state.value = state.value.copy(countdownSeconds = 0, currentClient = null, countdownTotal = 0)
        if (state.value.autoDial) {
            dialNext()
        }
    }

    fun scheduleDelay(seconds: Int) {
        countdownStartRealtime = SystemClock.elapsedRealtime()
        // Negative seconds count as 0. Example: 5 seconds starting at T gives T + 5000, so the job
        // waits 5000 ms and then calls dialNext. Any earlier countdown is cancelled first.
        delayUntilElapsedRealtime = seconds.coerceAtLeast(0) * 1000L + countdownStartRealtime
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            delay(delayUntilElapsedRealtime - countdownStartRealtime)
            dialNext()
        }
    }

    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        countdownStartRealtime = 0L
        delayUntilElapsedRealtime = 0L
    }

    /**
     * Choosing the shown tab does nothing. Otherwise the tab switches at once with paging hidden,
     * then loads.
     */
    fun setMode(value: Int) {
        if (value == state.value.type) return
        state.value = state.value.copy(type = value, page = 1, hasMoreData = false)
        viewModelScope.launch { loadTab(value) }
    }

    fun toggleAutoDial() {
        val autoDial = state.value.autoDial
        cancelCountdown()
        // Starting resets the counters and counts totalToDial only among loaded unphoned clients.
        // It then selects the SIM account and dials. Stopping clears the flags; the countdown is
        // cancelled either way.
        if (!autoDial) {
            val remaining = state.value.notDialList.count { !it.phoned }
            state.value = state.value.copy(
                autoDial = true,
                countdownSeconds = 0,
                dialedCount = 0,
                totalToDial = remaining,
                waitingForReturn = false,
            )
            dialController.accountIndex = if (dialController.settings.simSlot() == 2) 1 else 0
            dialNext()
            return
        }
        state.value = state.value.copy(
            autoDial = false,
            countdownSeconds = 0,
            waitingForReturn = false,
            loadingMore = false,
        )
    }
}
