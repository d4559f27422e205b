// Stand-in for AndroidComposeView's textInputSession: runs one input session at a time.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SessionHostImpl : SessionHost {
    /** The running session, or null. */
    private var activeSession: Job? = null

    /** Cancels the session before it, then runs the handler's until it ends. */
    suspend fun startSession(handler: InputSessionHandler): Nothing {
        coroutineScope {
            activeSession?.cancel()
            val session = launch { handler.runSession() }
            activeSession = session
            session.join()
        }
        throw CancellationException("input session ended")
    }
}
