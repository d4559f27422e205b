// Stand-in for a text input session's pending-input state: text and time waiting for the handler, and whether a flush completed.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive

class InputSession(val handler: Any?) {
    var completed = false
    /** The typed text and its Timestamp waiting for the handler, or null. */
    var pending: Pair<Any?, Any?>? = null

    /** A cancelled flush stops here, before it takes the pending input. */
    fun prepare(continuation: Continuation<*>): Any? {
        continuation.context.ensureActive()
        return Unit
    }

    /** Takes the pending text and time; the next call gets null until more is posted. */
    fun pendingInput(): Pair<Any?, Any?>? = pending.also { pending = null }
}
