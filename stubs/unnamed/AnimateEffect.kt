// Stand-in for the suspend block of an animated-offset LaunchedEffect: each new target value of the state is animated to, a newer target interrupting the older.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest

class AnimateEffect(
    private val target: ObservableState,
    private val animated: AnimatedValue,
    completion: Continuation<*>?,
    // Kind 3, the only one these files build, is this block.
    kind: Byte,
) : BinaryFunction {

    private suspend fun animateTargets() {
        snapshotFlow { target.value }.collectLatest { animated.animateTo(it as PackedValue) }
    }

    /** Runs as a suspend block: the scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        this::animateTargets.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
