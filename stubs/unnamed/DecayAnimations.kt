// Stand-in for Compose's AnimationState.animateDecay: runs the decay frame by frame to its end, without a frame clock.
package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive

object DecayAnimations {
    private const val FRAME_NANOS = 16_000_000L

    /**
     * Calls block once per 16 ms frame until the decay ends or block cancels it. The frames run at
     * once, so the call never suspends; a cancelled caller's job stops it with a
     * CancellationException at the next frame. Frames count from zero, sequential or not.
     */
    fun animateDecay(
        state: DecayState,
        spec: FloatDecayAnimationSpec,
        sequentialAnimation: Boolean,
        block: (DecayState) -> Unit,
        continuation: Continuation<*>,
    ): Any {
        val startValue = state.current
        val startVelocity = state.velocity
        val duration = spec.getDurationNanos(startValue, startVelocity)
        var playTime = 0L
        state.isRunning = true
        while (state.isRunning) {
            continuation.context.ensureActive()
            playTime = minOf(playTime + FRAME_NANOS, duration)
            state.current = spec.getValueFromNanos(playTime, startValue, startVelocity)
            state.velocity = spec.getVelocityFromNanos(playTime, startValue, startVelocity)
            if (playTime == duration) {
                state.isRunning = false
            }
            block(state)
        }
        return Unit
    }
}
