/*
 * Collects a flow built by gt0.N from an ObserveSourceFlow over the ProgressModel with argument 5.
 * It feeds that flow to an ObserveSourceCollector, which also gets the limit, the view model and
 * the EmptyStateHolder. It is started through invoke and suspends only during that collection; a
 * resume only rethrows a failure and returns Unit.
 */
package unnamed

// ─── Source flow collection ──────────────────────────────────────────────────
class ObserveSourceCoroutine(
    val source: ProgressModel,
    val limit: Int,
    val sink: TeamManageViewModel,
    val handler: EmptyStateHolder,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ObserveSourceCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return if (started) {
            check(started) { "call to 'resume' before 'invoke' with coroutine" }
            throwOnFailure(result)
            Unit
        } else {
            throwOnFailure(result)
            val flow = gt0.N(ObserveSourceFlow(source, 5))
            val collector = ObserveSourceCollector(source, limit, sink, handler)
            // This must be set before collection can suspend, or the resume would start a second
            // collection.
            started = true
            val collected = flow.a(collector, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (collected == suspended) suspended else Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ObserveSourceCoroutine(source, limit, sink, handler, completion as Continuation<Any?>)
    }
}
