/*
 * Runs one of six coroutine bodies as a two-argument suspend lambda, picked by caseIndex. invoke
 * builds a fresh instance through create and starts it with a Unit result, and each resumption
 * re-enters invokeSuspend on that same instance. Every body has at most one suspension point, and
 * started records whether it has been passed, so one invokeSuspend either begins a body or
 * finishes it after resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import com.calbevo.khgg.R
import java.util.concurrent.CancellationException

// caseIndex selects which captured coroutine body runs; target and extra hold its captured values.
class ActionLambda(
    var target: Any?,
    val extra: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    val caseIndex: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.jvm.functions.Function2<Any?, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    /**
     * False on first entry; each case sets it just before its suspending call, so a resumed call
     * skips straight to the code after that call.
     */
    var started = false

    /**
     * Builds a case-3 instance with no target yet; create fills target in afterwards.
     */
    constructor(collector: km0, continuation: kotlin.coroutines.Continuation<Any?>?) : this(null, collector, continuation, 3)

    /**
     * Copies the captured values into a new instance of the same case, casting them to that case's
     * types; only case 3 also keeps value, the argument the lambda was invoked with, as its
     * target.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val continuation = completion as kotlin.coroutines.Continuation<Any?>
        return when (caseIndex.toInt()) {
            0 -> ActionLambda(target as dl2, extra as m, continuation, 0)
            1 -> ActionLambda(target as kotlin.jvm.functions.Function1<*, *>, extra as SmsRequest, continuation, 1)
            2 -> ActionLambda(target as nt, extra as vc, continuation, 2)
            3 -> {
                val lambda = ActionLambda(extra as km0, continuation)
                lambda.target = value
                lambda
            }
            4 -> ActionLambda(target as g72, extra as View, continuation, 4)
            else -> ActionLambda(target as jo2, extra as StateObserver, continuation, 5)
        } as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    /**
     * Every case starts a fresh copy rather than this instance, so one lambda object can be
     * invoked many times.
     */
    override fun invoke(p1: Any?, p2: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        val unit = Result.success(kotlin.Unit)
        return when (caseIndex.toInt()) {
            0 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2) as ActionLambda).invokeSuspend(unit)
            1 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2) as ActionLambda).invokeSuspend(unit)
            2 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2) as ActionLambda).invokeSuspend(unit)
            3 -> (create(p1, p2) as ActionLambda).invokeSuspend(unit)
            4 -> (create(p1 as kotlinx.coroutines.CoroutineScope, p2) as ActionLambda).invokeSuspend(unit)
            else -> {
                (create(p1 as kotlinx.coroutines.CoroutineScope, p2) as ActionLambda).invokeSuspend(unit)
                // The case-5 body can only suspend or throw, so its return value is dropped and
                // COROUTINE_SUSPENDED is reported.
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                val c = target as dl2
                val loading = c.l
                if (!started) {
                    result.getOrThrow()
                    // Raised before the call and lowered after it returns or resumes, so it stays
                    // true for the whole wait.
                    loading.setValue(true)
                    val mutex = c.q
                    val receiver = c.p
                    val block = extra as m
                    started = true
                    if (j51.o(dp1(yo1.UserInput, mutex, block, receiver, null), this) === suspended) return suspended
                } else result.getOrThrow()
                loading.setValue(false)
                return kotlin.Unit
            }

            1 -> {
                // Exceptions are caught both when the action runs directly and when it resumes
                // with a failure; CancellationException is rethrown so a cancelled job is never
                // shown as a failure.
                val failure: Exception = if (started) {
                    try {
                        result.getOrThrow()
                        return kotlin.Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val action = target as kotlin.jvm.functions.Function1<Any?, Any?>
                        started = true
                        // The action gets this lambda as its continuation; a non-suspended return
                        // ends the body without touching the UI state.
                        return if (action.invoke(this) === suspended) suspended else kotlin.Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                val uiState = (extra as SmsRequest).uiState
                val value = uiState.getValue() as SmsUiState
                var message = "操作失败"
                val text = failure.message
                // An exception built without a message keeps the fixed fallback text.
                if (text != null) message = text
                // Publishes a copy of the current state built from value with the chosen message.
                uiState.k(null, SmsUiState.copy(value, null, message, 1))
                return kotlin.Unit
            }

            2 -> {
                if (!started) {
                    result.getOrThrow()
                    val c = (target as nt).c_2 as xb
                    val f = 0.0f
                    val spec = extra as vc
                    started = true
                    if (xb.a(c, f, spec, this, 12) === suspended) return suspended
                } else result.getOrThrow()
                return kotlin.Unit
            }

            3 -> {
                if (!started) {
                    result.getOrThrow()
                    // The value create captured from the invoke argument is handed to km.g
                    // unchanged.
                    val value = target
                    val km = extra as km0
                    started = true
                    if (km.g(value, this) === suspended) return suspended
                } else result.getOrThrow()
                return kotlin.Unit
            }

            4 -> {
                val c = target as g72
                val view = extra as View
                // A failed initial result is thrown here, outside the try, so it skips the tag
                // clean-up.
                if (!started) result.getOrThrow()
                try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        started = true
                        // The try covers both this call and a failed resumption, so the tag is
                        // cleared on success and on any failure.
                        if (j51.s(c.u, uq(2, null, 2), this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Clears the view's composition-context tag only while it still refers to c,
                    // so a context stored there by other code meanwhile is left in place.
                    if (i83.b(view) === c) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    throw e
                }
                if (i83.b(view) === c) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                return kotlin.Unit
            }

            else -> {
                if (!started) {
                    result.getOrThrow()
                    val c: jm0 = target as jo2
                    val f = FlowLambda(extra as StateObserver, 7)
                    started = true
                    if (c.a(f, this) === suspended) return suspended
                } else result.getOrThrow()
                // c.a is typed as never returning, so getting past it is treated as impossible and
                // throws.
                throw KotlinNothingValueException()
            }
        }
    }
}
