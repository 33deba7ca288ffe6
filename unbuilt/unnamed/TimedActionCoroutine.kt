/*
 * Runs a SuspendAction while a separately launched StartEventCoroutine may record a start on
 * owner.currentStart, then reports the outcome through the CounterWrapper. label records the
 * resume point and result holds what must outlive a suspension: the scope on entry, then the
 * launched job, then a pending EndEvent. When job.b() is false after the action, a recorded start
 * is closed with an EndEvent on success or a CancelEvent on failure. Otherwise job.c and job.z
 * run, and on success a new StartEvent and matching EndEvent are emitted in that order. Every path
 * that finishes clears owner.currentStart.
 */
package unnamed

class TimedActionCoroutine(
    val action: SuspendAction,
    val delayMillis: Long,
    val collector: CounterWrapper,
    val owner: TeamSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Keeps the action's outcome across the suspension at label 2, where the local succeeded is
     * lost.
     */
    var success = false
    var label: Byte = 0
    /**
     * On a fresh instance create stores the scope passed to invoke here, and label 0 reads it from
     * this field.
     */
    var result: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as TimedActionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Resume points: 1 after the action, 2 after job.z, 3 after emitting the start, 4 after
        // emitting the end, and 5 after emitting the closing event for owner.currentStart.
        val label = this.label
        val owner = this.owner
        val collector = this.collector
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var end: EndEvent
        emitEnd@ do {
            var succeeded = false
            emitStart@ do {
                val job: u31
                val awaited: Any?
                if (label != 0.toByte()) {
                    if (label != 1.toByte()) {
                        if (label != 2.toByte()) {
                            if (label != 3.toByte()) {
                                // Labels 4 and 5 both follow a final emit, so only clearing
                                // owner.currentStart remains.
                                if (label != 4.toByte() && label != 5.toByte()) {
                                    error("call to 'resume' before 'invoke' with coroutine")
                                }
                                throwOnFailure(result)
                                owner.currentStart = null
                                return Unit
                            }
                            end = this.result as EndEvent
                            throwOnFailure(result)
                            break@emitEnd
                        }
                        succeeded = this.success
                        throwOnFailure(result)
                        break@emitStart
                    }
                    job = this.result as u31
                    throwOnFailure(result)
                    awaited = result
                } else {
                    throwOnFailure(result)
                    // The returned job is kept in result so the resume at label 1 can reach it.
                    job = l6.R(
                        this.result as CoroutineScope,
                        null,
                        StartEventCoroutine(owner, delayMillis, this.collector, null, 0),
                        3
                    )
                    this.result = job
                    this.label = 1
                    awaited = action.tryAwait(this)
                    if (awaited == suspended) {
                        return suspended
                    }
                }
                succeeded = awaited as Boolean
                // For example, if the action returns true here and owner.currentStart holds a
                // start, an EndEvent for that start is emitted. If no start is recorded, nothing
                // is emitted.
                if (!job.b()) {
                    // The launched job already emitted a start event: close it.
                    val start = owner.currentStart
                    if (start != null) {
                        val event: TrackedEvent = if (succeeded) EndEvent(start) else CancelEvent(start)
                        this.result = null
                        this.label = 5
                        if (collector.emit(event, this) == suspended) {
                            return suspended
                        }
                    }
                    owner.currentStart = null
                    return Unit
                }
                // The job is no longer needed after job.z, so result is cleared before suspending.
                this.result = null
                this.success = succeeded
                this.label = 2
                job.c(null)
                val joined = job.z(this)
                if (joined == suspended) {
                    return suspended
                }
            } while (false)
            // A failed action on this path emits nothing.
            if (!succeeded) {
                owner.currentStart = null
                return Unit
            }
            // The end is built with its start so the two events match. It is kept in result
            // because emitting the start may suspend at label 3.
            val start = StartEvent(delayMillis)
            end = EndEvent(start)
            this.result = end
            this.label = 3
            if (collector.emit(start, this) == suspended) {
                return suspended
            }
        } while (false)
        this.result = null
        this.label = 4
        if (collector.emit(end, this) == suspended) {
            return suspended
        }
        owner.currentStart = null
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val l1 = TimedActionCoroutine(action, delayMillis, collector, owner, completion as Continuation<Any?>)
        // The value passed to create, the scope from invoke, becomes the initial result that label
        // 0 reads.
        l1.result = value
        return l1
    }
}
