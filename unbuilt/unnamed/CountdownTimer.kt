/*
 * Runs one dial action, chosen by the variant byte, against the owning DialViewModel and its
 * uiState. Variants 0 and 1 load the page held in the current state, 2 loads more, 3 and 4 collect
 * two repository flows into DialEventCollector, 5 and 6 dial the next entry, and any other value
 * runs the countdown loop.
 */
package unnamed

import android.os.SystemClock

class CountdownTimer(private val variant: Byte, private val owner: DialViewModel) {

    suspend fun invoke(): Unit {
        val deferred = owner.uiState;
        when (variant.toInt()) {
            0 -> {
                val page = deferred.value.page

                owner.loadPage(page)

            }

            1 -> {
                val page = deferred.value.page
                owner.loadAdjacentPage(page)
            }

            2 -> {
                owner.loadMore()
            }

            3 -> {
                val beforeClear = owner.repository.events

                beforeClear.flow.collect(DialEventCollector(owner, 0))
            }

            4 -> {
                val beforeClear = owner.repository.handler

                beforeClear.flow.collect(DialEventCollector(owner, 1))
            }

            5 -> {
                val completed = owner.dialNext()
                if (deferred.value.autoMode) {
                    // In auto mode the next delay is scheduled only when dialNext completed and
                    // entries remain unphoned; otherwise auto running stops.
                    if (completed && owner.hasUnphoned()) {
                        val delay = owner.repository.nextDelay()
                        owner.scheduleDelay(delay)
                    } else {
                        // The compare-and-set retry keeps a concurrent uiState change from being
                        // overwritten; it repeats until running=false is applied to the value it
                        // was copied from.
                        while (true) {
                            val current = deferred.value
                            if (deferred.compareAndSet(current, current.copy(running = false))) break
                        }

                    }

                }
            }

            6 -> {
                val completed = owner.dialNext()
                if (completed) {
                    if (owner.uiState.value.autoMode) owner.cancelTimer()
                }
            }

            else -> {
                // Refresh the remaining whole seconds until the deadline has passed.
                while (true) {
                    val remaining = owner.deadline - SystemClock.elapsedRealtime()
                    if (remaining <= 0L) break

                    val current = deferred.value
                    // Rounds up to whole seconds: 1001 ms gives (1001+999)/1000 = 2, and 1000 ms
                    // gives 1.
                    val seconds = ((remaining + 999L) / 1000L).toInt()
                    deferred.updateState(null, current.copy(countdownSeconds = if (seconds < 1) 1 else seconds))

                    // Polling every 200 ms keeps the shown seconds close to each one-second
                    // boundary.
                    awaitDelay(200L)
                }

                // Once the deadline passes, the countdown fields return to their idle values and
                // the display shows 0.
                owner.countdown = null
                owner.deadline = 0L
                owner.startTime = 0L
                deferred.updateState(null, deferred.value.copy(countdownSeconds = 0))
                if (deferred.value.autoMode) owner.cancelTimer()
            }
        }
    }
}
