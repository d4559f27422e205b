// Stand-in for Compose's SnapshotStateKt: n is mutableStateOf with the structural equality policy.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ul2 {
    @JvmStatic
    fun n(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
