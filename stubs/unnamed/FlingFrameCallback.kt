// Stand-in for the frame block of Compose's fling: scrolls by each frame's change and keeps the velocity left.
package unnamed

import kotlin.math.abs

class FlingFrameCallback(
    private val lastValue: FloatResult,
    private val target: FloatTarget,
    private val velocityLeft: FloatResult,
    source: FloatSource,
) : (DecayState) -> Unit {

    override fun invoke(state: DecayState) {
        val delta = state.current - lastValue.value
        val consumed = target.scrollBy(delta)
        lastValue.value = state.current
        velocityLeft.value = state.velocity
        // What the target did not take ends the fling; half a pixel is rounding.
        if (abs(delta - consumed) > 0.5f) {
            state.cancelAnimation()
        }
    }
}
