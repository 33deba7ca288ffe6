/*
 * Sends one of four POST requests, picked by caseIndex, with value as the request parameter, then
 * updates owner state. Each case builds the body from an action pair and a value pair, waits for
 * ApiRequester.post, and on completion shows a fixed message, saves the team, or refreshes. The
 * response is never read, so only completing without an exception counts as success; exceptions
 * are not caught here and escape invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

class TeamActionLambda(
    val owner: TeamManageViewModel,
    val value: String,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    val caseIndex: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, continuation), kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    var started = false

    /**
     * Every case copies the same owner and value; only caseIndex differs.
     */
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val continuation = completion as kotlin.coroutines.Continuation<Any?>
        return when (caseIndex.toInt()) {
            0 -> TeamActionLambda(owner, value, continuation, 0)
            1 -> TeamActionLambda(owner, value, continuation, 1)
            2 -> TeamActionLambda(owner, value, continuation, 2)
            else -> TeamActionLambda(owner, value, continuation, 3)
        } as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    override fun invoke(p1: kotlin.coroutines.Continuation<kotlin.Unit>): Any? =
        (create(p1) as TeamActionLambda).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                if (!started) {
                    result.getOrThrow()
                    val repository = owner.authRepository
                    started = true
                    // value is sent as promoter_id to the user endpoint.
                    val response = ApiRequester.post(repository.apiClient, "user",
                        oh1.y(kotlin.Pair("action", "add_promoter"),
                            kotlin.Pair("promoter_id", value)),
                        null, this, 12)
                    if (response === suspended) return suspended
                } else result.getOrThrow()
                owner.errorMessage.k(null, "已绑定")
                return kotlin.Unit
            }

            1 -> {
                if (!started) {
                    result.getOrThrow()
                    val repository = owner.authRepository
                    started = true
                    val response = ApiRequester.post(repository.apiClient, "team",
                        oh1.y(kotlin.Pair("action", "add"),
                            kotlin.Pair("name", value)),
                        null, this, 12)
                    if (response === suspended) return suspended
                } else result.getOrThrow()
                // The submitted team name is saved as the last team only after the request
                // completes.
                owner.saveLastTeam(value); return kotlin.Unit
            }

            2 -> {
                if (!started) {
                    result.getOrThrow()
                    val repository = owner.authRepository
                    started = true
                    // value is sent as the invite id to join.
                    val response = ApiRequester.post(repository.apiClient, "team_invite",
                        oh1.y(kotlin.Pair("action", "join"),
                            kotlin.Pair("id", value)),
                        null, this, 12)
                    if (response === suspended) return suspended
                } else result.getOrThrow()
                owner.errorMessage.k(null, "已申请")
                return kotlin.Unit
            }

            else -> {
                if (!started) {
                    result.getOrThrow()
                    val repository = owner.authRepository
                    started = true
                    // value is sent as the amount string as given, without conversion.
                    val response = ApiRequester.post(repository.apiClient, "withdraw",
                        oh1.y(kotlin.Pair("action", "add"),
                            kotlin.Pair("amount", value)),
                        null, this, 12)
                    if (response === suspended) return suspended
                } else result.getOrThrow()
                owner.errorMessage.k(null, "已提交")
                // After the message, attaches a case-4 TeamManageLambda and refreshes, so both
                // start only after the request has completed.
                owner.attach(TeamManageLambda(owner, null, 4)); owner.refresh()
                return kotlin.Unit
            }
        }
    }
}
