/*
 * Holds suspend entry points: a dial refresh that signals the dialer, waits briefly, then reloads
 * the list, and an endless loop that runs a pending task one frame after a wakeup.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 重拨后的刷新流程：通知拨号器刷新并最多等待 1500ms，再重新加载列表。
 */
suspend fun taskCoroutineDial(vb: CallDialViewModel) {

    val state = vb.state;

    val dialer = vb.dialer
    dialer.refreshEvents.tryEmit(Unit)
    // On timeout this yields null, and the reload below still runs.
    withTimeoutOrNull(1500L) {
        dialer.awaitRefreshed()
    }

    vb.fetchItems(state.value.count)
    vb.loadPage(state.value.count)
    vb.loadAdjacentPage()

}

/**
 * 循环等待唤醒信号；有待执行任务时等到下一帧再执行它。
 */
suspend fun taskCoroutineUploader(lg: TaskDispatcher) {
    while (true) {
        val wakeup = lg.wakeups
        // With no wakeup and no task, waiting one frame keeps the loop from spinning.
        if (wakeup != null) wakeup.await() else if (lg.pendingTask == null) withFrameMillis { }
        if (lg.pendingTask != null) {
            withFrameMillis { }
            lg.pendingTask?.run()
        }
    }
}

/**
 * 按是否已恢复选择启动或继续执行。
 */
suspend fun taskCoroutineSource(z: CallLogUploader) {
    if (!z.resumed) {
        z.start()
    } else {
        z.resume()
    }
}

/**
 * 在节点上执行其指针输入处理器。
 */
suspend fun taskCoroutineHandler(wq1: PointerInputNode) {
    with(wq1.handler) {
        wq1.invoke()
    }
}
