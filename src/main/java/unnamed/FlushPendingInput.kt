/*
 * Flushes an InputSession's pending input as a resumable coroutine. It awaits the session's
 * prepare step, passes any pending text and time to the session's handler, then marks the session
 * completed. Each resumption re-enters invokeSuspend, and label picks where to continue.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlushPendingInput(val session: InputSession, continuation: Continuation<Any?>?) 
    : SuspendLambda(1, continuation), Function1<Continuation<Unit>, Any?> {
    
    override fun invoke(continuation: Continuation<Unit>): Any? {
        return (create(continuation) as FlushPendingInput).invokeSuspend(Result.success(Unit))
    }
    
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return FlushPendingInput(session, continuation as Continuation<Any?>) as Continuation<Unit>
    }
    
    // 1 once prepare ran, 2 once the handler took the input: a resumption goes on from there.
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 0) {
            label = 1
            if (session.prepare(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // After resuming from deliver, label is 2, so the input is not fetched again. The session
        // is marked completed even when there was no input or no handler.
        val pending = if (label == 1) session.pendingInput() else null
        if (pending != null) {
            val text = pending.first as String
            val time = (pending.second as Timestamp).value
            val handler = session.handler
            if (handler != null) {
                label = 2
                if ((handler as PendingInputHandler).deliver(text, time, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        session.completed = true
        return Unit
    }
}
