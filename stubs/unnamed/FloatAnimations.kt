// Stand-in for Compose's AnimationState(initialValue, initialVelocity) factory with default arguments.
package unnamed

object FloatAnimations {
    /** defaults marks the arguments left at their defaults; only the value and velocity are ever given. */
    fun createState(initialValue: Float, initialVelocity: Float, defaults: Int): DecayState =
        DecayState(initialValue, initialVelocity)
}
