/*
 * Wraps DelayedLaunchCoroutine as a no-argument suspend lambda: each invoke copies the five
 * captured values into a fresh instance, which builds the coroutine body, hands it to j51.o and
 * finishes with Unit once that call returns or resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

class DelayedLaunchLambda(
    val first: Any?,
    val second: Any?,
    val handler: TeamSelectionState,
    val session: TeamDataHolder,
    val duration: Float,
    continuation: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, continuation), kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    var started = false

    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> =
        DelayedLaunchLambda(first, second, handler, session, duration, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<kotlin.Unit>

    override fun invoke(p1: kotlin.coroutines.Continuation<kotlin.Unit>): Any? =
        (create(p1) as DelayedLaunchLambda).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (!started) {
            result.getOrThrow()
            val body = DelayedLaunchCoroutine(first, second, handler, session, duration, null)
            // Set before the call, so a resumption only checks the result and returns.
            started = true
            if (j51.o(body, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED)
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        } else result.getOrThrow()
        return kotlin.Unit
    }
}
