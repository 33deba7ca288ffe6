/*
 * Tracks one open PendingState at a time and emits it to the collector: the start call sends it
 * raw, while stop and flush send it wrapped in PendingWrapper, then clear it. Main-thread events
 * of type 4 and 5 launch a BufferAction in the node scope; release and stop flush without
 * suspending.
 */
package unnamed

import kotlinx.coroutines.launch

internal class StateCollector : ScopedNode(), StateListener {
    lateinit var collector: SuspendCollector
    var pending: PendingState? = null

    override fun releasePending() {
        flushPending()
    }

    override fun onEvent(event: StateEvent, thread: EventThread, value: Long) {
        if (thread != EventThread.Main) return
        when (event.type) {
            4 -> nodeScope().launch(block = BufferAction(this, null, 0))
            5 -> nodeScope().launch(block = BufferAction(this, null, 1))
        }
    }

    suspend fun startBuffering() {
        // Already buffering: a second start is ignored.
        if (pending != null) return
        val s = PendingState()
        collector.collect(s)
        pending = s
    }

    suspend fun stopBuffering() {
        val s = pending ?: return
        collector.collect(PendingWrapper(s))
        pending = null
    }

    // Non-suspending variant used when the node goes away
    fun flushPending() {
        val s = pending ?: return
        collector.flush(PendingWrapper(s))
        pending = null
    }

    override fun onStop() {
        flushPending()
    }
}
