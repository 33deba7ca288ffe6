/*
 * Starts a float animation from the owner's current value toward a target read from positions for
 * the given input, using the owner's spec and the captured tolerance. invoke copies its three
 * arguments into a fresh instance, and a NaN target ends the body at once without animating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

class AnimatedValueLambda(
    val owner: p4,
    val tolerance: Float,
    continuation: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(4, continuation), Function4<m4, gh1, Any?, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    var started = false
    var state: m4? = null
    var positions: gh1? = null
    var input: Any? = null

    override fun invoke(p1: m4, p2: gh1, p3: Any?, completion: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        val lambda = AnimatedValueLambda(owner, tolerance, completion as kotlin.coroutines.Continuation<Any?>)
        lambda.state = p1
        lambda.positions = p2
        lambda.input = p3
        return lambda.invokeSuspend(Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (!started) {
            result.getOrThrow()
            val sheet = state
            val target = positions!!.d(input)
            if (!target.isNaN()) {
                val current = kotlin.jvm.internal.Ref.FloatRef()
                val source = owner
                // A NaN current value starts from 0, e.g. NaN current and target 300 run from 0f
                // to 300f.
                val start = if (source.i.g().isNaN()) 0.0f else source.i.g()
                current.element = start
                val spec = (source.c_2.b as rj2).c_2
                val onValue = c4(sheet, current, 0)
                // Drops these references before suspending so they are not held while the
                // animation runs.
                state = null; positions = null; started = true
                if (mv0.g(start, target, tolerance, spec, onValue, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
        } else result.getOrThrow()
        return kotlin.Unit
    }
}
