// Stand-in for Compose's DefaultFlingBehavior: the decay a fling follows.
package unnamed

import androidx.compose.animation.core.FloatDecayAnimationSpec

class FloatSource(val decaySpec: FloatDecayAnimationSpec)
