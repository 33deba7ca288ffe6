/*
 * Runs one of six receiver-taking suspend tasks picked by the kind byte, with inputs in the
 * untyped target, extra and context slots. Kind 0 marks a pressed flag and shows a tooltip. Kind 1
 * streams datastore data to a flow collector. Kinds 2 and 3 forward an upstream flow into a
 * producer, switching context only when one is given. Kind 4 waits for a job and then runs a
 * block, and any other kind runs a task action between start and finish callbacks. Only kinds 1, 3
 * and 4 use the receiver.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// 文件: unnamed/ScopedRunLambda.kt

/**
 * 按 kind 分派、带一个接收者参数的挂起任务：提示框长按、缓存数据流、
 * 上游转发、等待任务后执行以及带前后回调的任务执行。
 */
class ScopedRunLambda(
    val kind: Byte,
    var target: Any?,
    val extra: Any?,
) {
    /**
     * Set only by the three-argument constructor and read only by kind 2, which casts it to
     * CoroutineContext, so a kind-2 instance built with the primary constructor fails that cast.
     */
    var context: Any? = null

    constructor(context: CoroutineContext, upstream: Flow<Any?>, producer: ProducerScope<Any?>) :
        this(2, upstream, producer) {
        this.context = context
    }

    /**
     * Kind 1 reads only extra, so target stays null.
     */
    constructor(store: CachedDataStore) : this(1, null, store)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val pressed = target as MutableStateFlow<Boolean>
                val tooltip = extra as TooltipHandle
                try {
                    pressed.value = true
                    tooltip.show(MutatePriority.PreventUserInput)
                } finally {
                    // The dismiss runs only if the tooltip is still visible after show returns or
                    // throws, and it runs inside runWithState with the pressed flag.
                    if (tooltip.isVisible) {
                        runWithState(pressed) { tooltip.dismiss() }
                    }
                }
            }
            1 -> {
                val store = extra as CachedDataStore
                val collector = receiver as FlowCollector<Any?>
                // The starting state is read inside the store scope's context.
                val startState = withContext(store.scope.coroutineContext) { store.readState() }
                // Every start state except DataState throws or returns here, so the later cast of
                // startState to DataState holds.
                when (startState) {
                    is DataState -> collector.emit(startState.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadErrorState -> throw startState.error
                    is FinalState -> return
                }
                // 之后转发缓存中比起始状态更新的数据，直到进入终止状态
                collector.emitAll(
                    store.cache.flow
                        .onStart { store.onCollectStart() }
                        .takeWhile { it !is FinalState }
                        .dropWhile { it is DataState && it.version <= (startState as DataState).version }
                        .map {
                            // takeWhile stops at the first FinalState, and dropWhile skips only
                            // leading DataStates no newer than the start. For example, with a
                            // start version of 3 and a cache emitting v3, v4 and then FinalState,
                            // v3 is dropped, v4 is emitted and FinalState ends the flow. After
                            // that first newer item, later items are not dropped again.
                            when (it) {
                                is DataState -> it.value
                                is ReadErrorState -> throw it.error
                                else -> error("Unexpected cache state after the starting state: $it")
                            }
                        }
                        .onCompletion { store.onCollectEnd() }
                )
            }
            2 -> {
                val producer = extra as ProducerScope<Any?>
                val upstream = target as Flow<Any?>
                val flowContext = context as CoroutineContext
                // With an empty context the upstream is collected directly, with no withContext
                // switch.
                if (flowContext == EmptyCoroutineContext) {
                    upstream.collect(SendingCollector(producer, 0))
                } else {
                    withContext(flowContext) { upstream.collect(SendingCollector(producer, 0)) }
                }
            }
            3 -> {
                val upstream = extra as Flow<Any?>
                // Unlike kind 2, the context comes from target and the producer comes from the
                // receiver.
                val flowContext = target as CoroutineContext
                val producer = receiver as ProducerScope<Any?>
                if (flowContext == EmptyCoroutineContext) {
                    upstream.collect(SendingCollector(producer, 2))
                } else {
                    withContext(flowContext) { upstream.collect(SendingCollector(producer, 2)) }
                }
            }
            4 -> {
                val scope = receiver as CoroutineScope
                (target as Job).join()
                (extra as suspend (CoroutineScope) -> Unit).invoke(scope)
            }
            else -> {
                val runner = target as TaskRunner
                try {
                    // onFinish runs even when onStart or execute throws, and a null callback is
                    // skipped.
                    runner.onStart?.invoke()
                    (extra as TaskAction).execute(runner)
                } finally {
                    runner.onFinish?.invoke()
                }
            }
        }
    }
}
