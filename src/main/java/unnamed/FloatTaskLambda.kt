package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FloatTaskLambda(
    val threshold: Float,
    val source: FloatSource,
    val target: FloatTarget,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as FloatTaskLambda).invokeSuspend(Result.success(Unit))
    }
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FloatTaskLambda(threshold, source, target, completion as Continuation<Any?>) as Continuation<Unit>
    }
    
    // 1 once the decay started: a resumption goes on from its result instead of starting it again.
    private var label = 0
    private lateinit var finalValue: FloatResult
    private lateinit var state: DecayState

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var current = threshold
        // A magnitude of 1 or less skips the animation and returns the input unchanged: 0.8
        // returns 0.8, while -3 runs the decay.
        if (Math.abs(current) > 1.0f) {
            try {
                if (label == 0) {
                    // Seeded with the input so that both the normal path and the cancelled path
                    // have a value to return.
                    finalValue = FloatResult()
                    finalValue.value = current
                    val stepValue = FloatResult()
                    state = FloatAnimations.createState(0.0f, current, 28)
                    label = 1
                    val decaySource = source
                    val spec = decaySource.decaySpec
                    // The callback gets finalValue so it can overwrite the result. If it never
                    // writes, the seeded threshold is returned.
                    val callback = FlingFrameCallback(stepValue, target, finalValue, decaySource)
                    if (DecayAnimations.animateDecay(state, spec, false, callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
            } catch (e: CancellationException) {
                // On cancellation the animation state's current value is the result
                finalValue.value = (state.value() as Number).toFloat()
            }
            // Whichever path ran, this is the value written last, by the callback or the
            // cancellation handler.
            current = finalValue.value
        }
        return current
    }
}
