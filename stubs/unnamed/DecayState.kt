// Stand-in for Compose's AnimationState<Float> as a decay sees it: the current value and velocity, and whether it still runs.
package unnamed

class DecayState(var current: Float, var velocity: Float) {
    var isRunning = false

    fun value(): Any = current

    /** Ends the animation after the current frame. */
    fun cancelAnimation() {
        isRunning = false
    }
}
