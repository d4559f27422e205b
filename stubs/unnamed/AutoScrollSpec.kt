// Stand-in for the settings of an auto-scroll: the ScrollAnimator reads them to tell whether the target moved.
package unnamed

interface AutoScrollSpec
