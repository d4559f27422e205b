package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FloatTaskLambda(
    val initialVelocity: Float,
    val source: FloatSource,
    val target: FloatTarget,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as FloatTaskLambda).invokeSuspend(Result.success(Unit))
    }
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FloatTaskLambda(initialVelocity, source, target, completion as Continuation<Any?>) as Continuation<Unit>
    }
    
    // 1 once the decay started: a resumption goes on from its result instead of starting it again.
    private var label = 0
    private lateinit var velocityLeft: FloatResult
    private lateinit var state: DecayState

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var current = initialVelocity
        // A magnitude of 1 or less skips the animation and returns the input unchanged: 0.8
        // returns 0.8, while -3 runs the decay.
        if (Math.abs(current) > 1.0f) {
            try {
                if (label == 0) {
                    // Seeded with the input so that both the normal path and the cancelled path
                    // have a value to return.
                    velocityLeft = FloatResult()
                    velocityLeft.value = current
                    val lastValue = FloatResult()
                    state = FloatAnimations.createState(0.0f, current, 28)
                    label = 1
                    val decaySource = source
                    val spec = decaySource.decaySpec
                    // The callback gets velocityLeft so it can overwrite the result. If it never
                    // writes, the seeded initial velocity is returned.
                    val callback = FlingFrameCallback(lastValue, target, velocityLeft, decaySource)
                    if (DecayAnimations.animateDecay(state, spec, false, callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
            } catch (e: CancellationException) {
                // On cancellation the animation state's current value is the result
                velocityLeft.value = (state.value() as Number).toFloat()
            }
            // Whichever path ran, this is the value written last, by the callback or the
            // cancellation handler.
            current = velocityLeft.value
        }
        return current
    }
}
