/*
 * Loops forever over events read on the main thread; for a kind-2 first item, type 4 launches a
 * PhoneCallTask in the scope and type 5 closes the router, other types are ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavigationCollector(
    private val scope: CoroutineScope,
    private val router: PhoneRequest,
) {
    suspend fun run(flow: EventFlow) {
        while (true) {
            val ev = flow.next(EventThread.Main) as StateEvent
            // Only events whose first item is of kind 2 are handled
            if ((ev.items[0] as CallItem).kind != 2) continue

            when (ev.type) {
                4 -> scope.launch(block = PhoneCallTask(router, null, 2))
                5 -> router.close()
            }
        }
    }
}
