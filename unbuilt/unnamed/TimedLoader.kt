/*
 * Handles one pointer gesture in a pointer-input scope. It waits for the first press, ignores
 * pointer types other than 1 and 3, and races the release against the long-press timeout. If the
 * timeout fires first, it launches action in scope with the loading state, waits for release or
 * cancellation, and consumes that change. The loading state is reset to false once the press has
 * been handled or an exception is thrown after it. label, target, pass, timeout and loadingState
 * carry state across the three suspension points.
 */
package unnamed

/**
 * Waits for a touch or stylus press; if it outlasts the long-press timeout, launches
 * [action] in [scope] and then waits for the release. [loadingState] is reset to false
 * when the gesture ends.
 */
class TimedLoader : ReceiverSuspendLambda, BinaryFunction {

    /**
     * A new holder is made at label 0 and handed to the launched action. It is set to null before
     * the last suspension, after which target holds it.
     */
    @JvmField
    var loadingState: MutableStateHolder? = null

    /**
     * Set to PointerPass.Initial at label 0 and used for both the timed release wait and the final
     * wait.
     */
    @JvmField
    var pass: PointerPass? = null

    /**
     * Read once from the pointer scope's configuration at label 0 and restored from here on a
     * resume at label 1.
     */
    @JvmField
    var timeout: Long = 0

    // Index of the current suspension point
    @JvmField
    var label: Byte = 0

    /**
     * Holds the pointer scope through labels 0 to 2 and the loading state at label 3.
     */
    @JvmField
    var target: Any? = null

    @JvmField
    val scope: CoroutineScopeHolder

    @JvmField
    val action: PhoneRequest

    constructor(scope: CoroutineScopeHolder, action: PhoneRequest, continuation: Continuation) : super(continuation) {
        this.scope = scope
        this.action = action
    }

    /**
     * The value is the pointer scope receiver, which is stored in target so invokeSuspend can cast
     * it back.
     */
    override fun create(value: Any?, continuation: Continuation): Continuation {
        val loader = TimedLoader(scope, action, continuation)
        loader.target = value
        return loader
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation) as TimedLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Label 0 starts the gesture, 1 follows the first-down wait, 2 follows the timed release wait,
     * and 3 follows the release wait after a launched action.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val currentLabel = label.toInt()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val loadingState: MutableStateHolder
        var pointerScope: PointerScope? = null
        var pass: PointerPass? = null
        var timedOut = false
        when (currentLabel) {
            0, 1 -> {
                val timeout: Long
                if (currentLabel != 0) {
                    timeout = this.timeout
                    pass = this.pass
                    loadingState = this.loadingState!!
                    pointerScope = target as PointerScope
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    pointerScope = target as PointerScope
                    loadingState = ListUtils.stateOf(false)
                    timeout = pointerScope.configuration().longPressTimeout()
                    target = pointerScope
                    this.loadingState = loadingState
                    pass = PointerPass.Initial
                    this.pass = pass
                    this.timeout = timeout
                    label = 1
                    val down = GestureUtils.awaitFirstDown(pointerScope, this, 1)
                    if (down === suspended) {
                        return suspended
                    }
                    outcome = down
                }
                // Only touch and stylus pointers start a long press
                val type = (outcome as PointerChange).type
                if (type != 1 && type != 3) {
                    return UnitValue.INSTANCE
                }
                // The inner catch turns a timeout into a long press. The outer catch resets the
                // loading state for any other failure and then rethrows it.
                try {
                    try {
                        val awaitRelease = AwaitReleaseLambda(pass, null, 0)
                        target = pointerScope
                        this.loadingState = loadingState
                        this.pass = pass
                        label = 2
                        // If this completes without a timeout, the pointer was released in time.
                        if (pointerScope.withTimeout(timeout, awaitRelease, this) === suspended) {
                            return suspended
                        }
                    } catch (e: PointerTimeoutException) {
                        timedOut = true
                    }
                } catch (e: Throwable) {
                    loadingState.update(null, false)
                    throw e
                }
            }
            // On a resume from withTimeout, a timeout arrives as a failed result, so a
            // PointerTimeoutException from throwOnFailure sets timedOut instead of ending the
            // gesture.
            2 -> {
                pass = this.pass
                loadingState = this.loadingState!!
                pointerScope = target as PointerScope
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: PointerTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    loadingState.update(null, false)
                    throw e
                }
            }
            // Only target survives to this label, because loadingState and pass were cleared
            // before the suspension.
            3 -> {
                loadingState = target as MutableStateHolder
                try {
                    ResultChecks.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    loadingState.update(null, false)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Label 3 has already launched the action and waited for release, so it goes straight to
        // consuming the change.
        if (currentLabel != 3) {
            // Released before the timeout: no long press
            if (!timedOut) {
                loadingState.update(null, false)
                return UnitValue.INSTANCE
            }
            try {
                // The action is launched without being awaited, so the gesture goes on to wait for
                // release while it runs.
                Coroutines.launch(scope, null, ScopedRunLambda(loadingState, action, null, 0), 1)
                target = loadingState
                this.loadingState = null
                this.pass = null
                label = 3
                // This uses the local pass, because the field was cleared just above.
                outcome = GestureUtils.waitForUpOrCancellation(pointerScope, pass, this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                loadingState.update(null, false)
                throw e
            }
        }

        try {
            // The wait may yield null, and then nothing is consumed.
            val change = outcome as PointerChange?
            change?.consume()
        } catch (e: Throwable) {
            loadingState.update(null, false)
            throw e
        }
        // This point is reached only after a long press, once the release or cancellation has been
        // handled.
        loadingState.update(null, false)
        return UnitValue.INSTANCE
    }
}
