// Stand-in for Compose's DefaultFlingBehavior: the decay a fling follows, and how many frames its last fling ran.
package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec

class FloatSource(val decaySpec: FloatDecayAnimationSpec) {
    var lastAnimationCycleCount = 0
}
