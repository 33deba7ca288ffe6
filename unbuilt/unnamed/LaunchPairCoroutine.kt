/*
 * Runs one of three flow collections picked by mode, each over a flow built by gt0.N from an
 * ObserveSourceFlow on the shared ProgressModel. Modes 0 and 1 pass 2 and 4 to ObserveSourceFlow
 * and write through a SourceChangeCollector into the view model and UI state. Any other mode
 * passes 6 and uses a SourceStateCollector, which also receives the source. The coroutine suspends
 * at most once, inside the collection, and a resume only rethrows a failure before returning Unit.
 */
package unnamed

class LaunchPairCoroutine(
    val source: ProgressModel,
    val sink: TeamManageViewModel,
    val target: TeamUiState,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Once true, a later invokeSuspend is treated as the resume after collection and does no more
     * work.
     */
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // invoke never runs this instance: it creates a copy bound to the new continuation and
        // starts that copy, so one instance can be launched many times.
        return (create(p1, p2) as LaunchPairCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (started) {
            check(started) { "call to 'resume' before 'invoke' with coroutine" }
            throwOnFailure(result)
            Unit
        } else {
            throwOnFailure(result)
            when (mode) {
                0.toByte() -> {
                    val flow = gt0.N(ObserveSourceFlow(source, 2))
                    val collector = SourceChangeCollector(sink, target, 0)
                    // started is set before collecting, so if collection suspends the resume takes
                    // the first branch instead of collecting again.
                    started = true
                    if (flow.a(collector, this) == suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
                1.toByte() -> {
                    val flow = gt0.N(ObserveSourceFlow(source, 4))
                    val collector = SourceChangeCollector(sink, target, 1)
                    started = true
                    if (flow.a(collector, this) == suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
                else -> {
                    // Reached by any mode other than 0 or 1; create maps such modes to 2, so
                    // copies stay on this branch.
                    val flow = gt0.N(ObserveSourceFlow(source, 6))
                    val collector = SourceStateCollector(source, sink, target, 6)
                    started = true
                    if (flow.a(collector, this) == suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0.toByte() -> LaunchPairCoroutine(source, sink, target, completion as Continuation<Any?>, 0)
            1.toByte() -> LaunchPairCoroutine(source, sink, target, completion as Continuation<Any?>, 1)
            else -> LaunchPairCoroutine(source, sink, target, completion as Continuation<Any?>, 2)
        }
    }
}
