// Stand-in for Compose's MutableState: a snapshot-backed value that the suspend blocks read and set.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableValue(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)
