/*
 * Drives a scroll toward a target position held in startValue, which other code can change while
 * this runs. Each loop pass measures the gap to positionState. A small gap is scrolled in one
 * jump. A larger one gets a threshold-sized jump followed by a short linear animation, whose
 * per-frame deltas are passed to the animator. After each pass it waits briefly for the target to
 * move and repeats only while the animator reports a change. positionState is replaced rather than
 * mutated, so anyone holding the ref sees the new state.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class AnimateToTargetCoroutine(
    val startValue: Ref.FloatRef,
    private val positionState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    val velocityState: Ref.ObjectRef<ScrollVelocity>,
    private val threshold: Float,
    private val animator: ScrollAnimator,
    private val maxStep: Float,
    private val animationSpec: AutoScrollSpec,
) {

    suspend operator fun invoke(scope: ScrollSession) {
        // Starts true so the loop body runs at least once.
        val targetMoved = Ref.BooleanRef().apply { element = true }

        while (targetMoved.element) {
            targetMoved.element = false
            val distance = startValue.element - positionState.element.value
            val absDistance = abs(distance)
            if (absDistance < threshold) {
                animator.scrollBy(scope, distance)
                targetMoved.element = animator.awaitTargetChange(velocityState, startValue, animationSpec, positionState, 50L)
            } else {
                // Too far away: step by the threshold and animate the rest of the way
                val step = sign(distance) * threshold
                animator.scrollBy(scope, step)
                val current = positionState.element
                val newPositionState = current.copy(value = current.value + step)
                positionState.element = newPositionState
                // Remaining distance divided by maxStep, rounded: 120 px left with maxStep 4 gives
                // 30 ms, and the check below keeps the duration at most 100 ms.
                var durationMillis = (abs(startValue.element - newPositionState.value) / maxStep).roundToInt()
                if (durationMillis > 100) {
                    durationMillis = 100
                }
                val animationState = positionState.element
                val target = startValue.element
                val onFrame = {
                    if (animator.hasTargetMoved(velocityState, startValue, animationSpec)) {
                        targetMoved.element = true
                    }
                }
                val lastValue = Ref.FloatRef().apply { element = animationState.value }
                animationState.animateTo(target, tween(durationMillis = durationMillis, easing = LinearEasing), true) {
                    // Scrolls only the change since the previous frame, so the total scrolled
                    // equals the animated distance rather than a running sum of positions.
                    animator.scrollBy(scope, value - lastValue.element)
                    lastValue.element = value
                    onFrame()
                }
                if (!targetMoved.element) {
                    targetMoved.element = animator.awaitTargetChange(velocityState, startValue, animationSpec, positionState, 50L - durationMillis)
                }
            }
        }
    }
}
