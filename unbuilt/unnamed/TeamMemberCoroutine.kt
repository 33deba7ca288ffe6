/*
 * Suspend lambda with three jobs chosen by mode, each keeping its inputs in the untyped first,
 * second and third fields. Mode 0 updates an ActionHolder with second, then passes a HolderReader
 * and a HolderHandlerCoroutine to d11.E. Mode 1 sends a remove_user request to the team endpoint
 * with the team and user ids, then attaches a TeamUpdateCoroutine for the same team. Any other
 * mode fetches items through DataRepository.fetchItems and writes a new ItemsState through the
 * request's state holder. Each job has one suspension point, guarded by started.
 */
package unnamed

class TeamMemberCoroutine(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Set just before the single suspension point so a resume skips the start work.
     */
    var started = false

    /**
     * Puts the SmsRequest in third and selects mode 2; first and second stay null until the fetch
     * stores its state in them.
     */
    constructor(wl: SmsRequest, completion: Continuation<Any?>?) : this(null, null, wl, completion, 2)

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as TeamMemberCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (mode) {
            0.toByte() -> {
                val holder = first as ActionHolder
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    throwOnFailure(result)
                    Unit
                } else {
                    throwOnFailure(result)
                    holder.update(second)
                    val reader = HolderReader(holder, 3)
                    val handler = HolderHandlerCoroutine(third as hr0, holder, null, 4)
                    started = true
                    if (d11.E(reader, handler, this) == suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
            }
            1.toByte() -> {
                val teamId = second as String
                val viewModel = first as TeamManageViewModel
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val repository = viewModel.client
                    val userId = third as String
                    started = true
                    val api = repository.api
                    val params = arrayOf(
                        Pair("action", "remove_user"),
                        Pair("team_id", teamId),
                        Pair("user_id", userId),
                    )
                    // The call carries the action, team_id and user_id pairs. Whether it returns
                    // now or after a resume, control reaches the attach step below.
                    val response = ApiClient.request(api, "team", oh1.y(params), null, this, 12)
                    if (response == suspended) {
                        return suspended
                    }
                }
                viewModel.attach(TeamUpdateCoroutine(viewModel, teamId, null, 5))
                Unit
            }
            else -> {
                val request = third as SmsRequest
                val state: ItemsState
                val stateFlow: lo2
                val loaded: Any?
                if (started) {
                    check(started) { "call to 'resume' before 'invoke' with coroutine" }
                    state = second as ItemsState
                    stateFlow = first as lo2
                    throwOnFailure(result)
                    loaded = result
                } else {
                    throwOnFailure(result)
                    stateFlow = request.state
                    // The new state is built from this snapshot, taken before the fetch, not from
                    // the value current when the fetch returns.
                    state = stateFlow.value as ItemsState
                    val repository = request.repository
                    first = stateFlow
                    second = state
                    started = true
                    loaded = DataRepository.fetchItems(repository, null, this, 7)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                // Builds the new state from the snapshot and the fetched list, then writes it
                // through stateFlow.k.
                val updated = ItemsState.copyWith(state, loaded as List<*>, null, 2)
                stateFlow.k(null, updated)
                Unit
            }
        }
    }

    /**
     * Each mode rebuilds from the same inputs; mode 2 goes through the secondary constructor, so
     * first and second start over as null.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0.toByte() -> TeamMemberCoroutine(
                first as ActionHolder, second, third as hr0, completion as Continuation<Any?>, 0
            )
            1.toByte() -> TeamMemberCoroutine(
                first as TeamManageViewModel, second as String, third as String, completion as Continuation<Any?>, 1
            )
            else -> TeamMemberCoroutine(third as SmsRequest, completion as Continuation<Any?>)
        }
    }
}
