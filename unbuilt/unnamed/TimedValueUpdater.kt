/*
 * Emits counter values or runs a pending step, depending on the variant byte, and casts collector
 * and target to the types each variant expects. Variants 0, 1 and the default wrap amount in a
 * CounterValue and emit it through a SuspendCollector. Variant 2 first runs the session's pending
 * job, if any, then executes the step with the payload.
 */
package unnamed

class TimedValueUpdater(
    private val variant: Byte,
    private val amount: Long,
    private val collector: Any?,
    private val target: Any
) {
    private var session: Session? = null

    /**
     * Fixes variant 2, stores payload as collector and step as target, then records the session.
     */
    constructor(session: Session, amount: Long, step: Step, payload: Payload) : this(2, amount, payload, step) {
        this.session = session
    }

    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                val listener = target as Holder
                if (listener.shouldDelay()) {
                    awaitDelay(DelayConstants.delayMillis)
                }
                val value = CounterValue(amount)
                (collector as SuspendCollector).emit(value)
                // The value is recorded only after it has been emitted.
                listener.currentValue = value
            }

            1 -> {
                val slot = target as JobHandle
                // Waits for the job to finish, then emits the raw value before its wrapper.
                slot.join()
                val info = CounterValue(amount)
                val result = CounterWrapper(info)
                val emitter = collector as SuspendCollector
                emitter.emit(info)
                emitter.emit(result)
            }

            2 -> {
                val source = session as Session
                source.pendingJob?.let { Job2(it.owner).invoke() }
                val step = target as Step
                val payload = collector as Payload
                step.execute(payload)
            }

            else -> {
                val snapshot = target as State<CounterValue?>
                // Cancel the previous value before emitting the new one.
                snapshot.value?.let {
                    (collector as SuspendCollector?)?.emit(ValueEvent(it))
                    snapshot.value = null
                }
                val next = CounterValue(amount)
                (collector as SuspendCollector?)?.emit(next)
                // With a null collector nothing is emitted, but the snapshot still takes the new
                // value.
                snapshot.value = next
            }
        }
    }
}
