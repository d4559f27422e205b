// Stand-in for the scroll scope an auto-scroll runs in: the ScrollAnimator scrolls it.
package unnamed

interface ScrollSession
