/*
 * Awaits a SuspendAction once inside a coroutine scope and completes with Unit, rethrowing any
 * failure handed back on resume.
 */
package unnamed

class ResumeActionCoroutine(
    val action: SuspendAction,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Marks that the await has been issued, so the resume path only checks the result.
     */
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ResumeActionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (started) {
            check(started) { "call to 'resume' before 'invoke' with coroutine" }
            throwOnFailure(result)
            Unit
        } else {
            throwOnFailure(result)
            started = true
            if (action.await(this) == suspended) {
                suspended
            } else {
                Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResumeActionCoroutine(
            action,
            completion as Continuation<Any?>,
            if (mode == 0.toByte()) 0.toByte() else 1.toByte()
        )
    }
}
