// Stand-in for the driver of an auto-scroll: it scrolls the session and tells when the target has moved.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

interface ScrollAnimator {

    fun scrollBy(scope: ScrollSession, delta: Float)

    /** True when the target has moved since the scroll toward it began. */
    fun hasTargetMoved(velocity: Ref.ObjectRef<ScrollVelocity>, target: Ref.FloatRef, spec: AutoScrollSpec): Boolean

    /** Waits up to timeoutMillis for the target to move; true when it did, so the scroll goes on. */
    suspend fun awaitTargetChange(
        velocity: Ref.ObjectRef<ScrollVelocity>,
        target: Ref.FloatRef,
        spec: AutoScrollSpec,
        position: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
        timeoutMillis: Long,
    ): Boolean
}
