// Stand-in for a text field's input handler: takes typed text with the instant it was typed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Instant

interface PendingInputHandler {
    fun deliver(text: String, time: Instant, continuation: Continuation<*>): Any?
}
