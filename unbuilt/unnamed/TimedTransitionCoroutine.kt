/*
 * Delays through the timer's gate with the duration on one side: forward passes 0 then the
 * duration, and reverse swaps the two.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedTransitionCoroutine(
    private val reverse: Boolean,
    private val timer: TimerSource,
    private val durationMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delayGate = timer.delayGate
        if (!reverse) {
            delayGate.delay(0L, durationMillis)
        } else {
            delayGate.delay(durationMillis, 0L)
        }
    }
}
