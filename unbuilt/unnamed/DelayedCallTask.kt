/*
 * Runs one delayed action: variant 0 waits delayMillis on the source's timer, and any other
 * variant hands it to an Updater.
 */
package unnamed

class DelayedCallTask(
    private val variant: Byte,
    private val delayMillis: Long,
    private val source: Any
) {

    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> (source as TimerSource).timer.wait(delayMillis)

            else -> {
                val updater = source as Updater
                updater.update(TimeValue(delayMillis), SizeConstants.defaultValue)
            }
        }
    }
}
