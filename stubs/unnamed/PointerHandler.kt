// Stand-in for a clickable's tap detection: a served PointerInputEventHandler that tells the key of each press, its release or cancel, and calls the latest config's onClick on a release.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.launch

class PointerHandler(
    private val scope: TaskScope,
    private val pressState: MutableObservableState,
    private val key: PointerKey,
    private val latestConfig: ObservableState,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val down = awaitPointerEvent().changes.firstOrNull { it.changedToDown() } ?: continue
                down.consume()
                val press = PointerKey.Press()
                pressState.value = press
                // Interactions go out on the remembered scope, so gesture handling never waits for them.
                scope.launch { key.emit(press) }
                var released = false
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    // Leaving the node's bounds does not cancel the press here, though Compose's
                    // waitForUpOrCancellation gives up once the pointer goes out of bounds.
                    if (change.changedToUp()) {
                        change.consume()
                        released = true
                        break
                    }
                    // Consumed by someone else (a scroll, say): the press is cancelled.
                    if (change.isConsumed) break
                }
                pressState.value = null
                scope.launch { key.emit(if (released) PointerKey.Release() else PointerKey.Cancel()) }
                if (released) (latestConfig.value as GestureConfig).onClick.invoke()
            }
        }
    }
}
