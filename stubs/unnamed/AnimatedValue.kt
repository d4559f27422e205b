// Stand-in for Compose's Animatable of an Offset: its value is a snapshot state, and animateTo springs it towards a target with the served animation-core.
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

class AnimatedValue(
    initial: PackedValue,
    private val converter: TwoWayConverter<PackedValue, AnimationVector2D>,
    private val visibilityThreshold: PackedValue,
    defaults: Int,
) {
    @JvmField
    val state = ValueState(initial)

    /**
     * Springs the value to target, one 16 ms frame at a time: no frame clock exists here, so the
     * frames are delays. A cancelled call leaves the value where it got to.
     */
    suspend fun animateTo(target: PackedValue) {
        // Each call starts the spring from zero velocity. Compose's Animatable instead carries the
        // velocity of an interrupted animation into the next one.
        val animation = TargetBasedAnimation(
            spring(visibilityThreshold = visibilityThreshold),
            converter,
            state.value as PackedValue,
            target,
        )
        var playTime = 0L
        while (!animation.isFinishedFromNanos(playTime)) {
            delay(FRAME_MILLIS)
            playTime += FRAME_MILLIS * 1_000_000L
            state.value = animation.getValueFromNanos(playTime)
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
