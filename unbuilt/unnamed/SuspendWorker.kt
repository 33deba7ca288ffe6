/*
 * Emits the counter to the collector, wrapped in CounterWrapper when mode is 0, otherwise as is.
 */
package unnamed

internal class SuspendWorker(private val mode: Byte, private val action: SuspendCollector, private val source: CounterValue) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            action.collect(CounterWrapper(source))
        } else {
            action.collect(source)
        }
    }
}
