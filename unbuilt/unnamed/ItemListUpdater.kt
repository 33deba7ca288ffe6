/*
 * Fetches a page of items and merges it into the view model's state flow, appending to extraItems
 * when loadType is 1 and to items otherwise. The merge retries with compareAndSet until no
 * concurrent update intervenes. Non-cancellation failures land in the state's error field, and
 * loading is cleared in every case.
 */
package unnamed

import com.calbevo.khgg.core.model.ClientItem
import kotlinx.coroutines.CancellationException

internal class ItemListUpdater(
    private val owner: CallDialViewModel,
    private val loadType: Int,
    private val pageSize: Int,
) {
    suspend fun run() {
        val app = owner
        val stateFlow = app.state
        try {
            val incoming = app.fetchItems(loadType, pageSize)
            if (loadType == 0) {
                app.page = pageSize
                // Fewer than 100 results, say 40, means the last page was reached.
                app.hasMore = incoming.size >= 100
            }
            // Retry until the new state is swapped in against the value it was built from
            while (true) {
                val prev = stateFlow.value
                for (item in prev.items) app.cacheItem(item as ClientItem)
                for (item in prev.extraItems) app.cacheItem(item as ClientItem)
                for (item in incoming) app.cacheItem(item as ClientItem)
                var next = if (loadType == 1) prev.copy(extraItems = prev.extraItems + incoming) else prev.copy(items = prev.items + incoming)
                next = next.copy(page = pageSize, hasMore = incoming.size >= 100)
                val built = app.buildState(next, null, null)
                if (stateFlow.compareAndSet(prev, built)) break
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates and is not recorded as an error.
            throw e
        } catch (e: Exception) {
            stateFlow.value = stateFlow.value.copy(error = e.message)
        } finally {
            app.loading = false
        }
    }
}
