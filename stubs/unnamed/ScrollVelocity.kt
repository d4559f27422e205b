// Stand-in for the speed an auto-scroll is asked to move at: the ScrollAnimator reads it to tell whether the target moved.
package unnamed

interface ScrollVelocity
