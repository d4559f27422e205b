package unnamed

import kotlin.coroutines.Continuation

class FlushPendingInput(val session: InputSession, continuation: Continuation<Any?>?) 
    : SuspendLambda(1, continuation), Function1<Continuation<Unit>, Any?> {
    
    override fun invoke(continuation: Continuation<Unit>): Any? {
        return (create(continuation) as FlushPendingInput).invokeSuspend(Result.success(Unit))
    }
    
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return FlushPendingInput(session, continuation as Continuation<Any?>) as Continuation<Unit>
    }
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Runs before the pending input is read.
        session.prepare(this)
        val pending = session.pendingInput()
        if (pending != null) {
            // The pair must hold a String then a Timestamp. Any other types throw
            // ClassCastException.
            val text = pending.first as String
            val time = (pending.second as Timestamp).value
            val handler = session.handler
            // Without a handler, any pending input is dropped but the flush still counts as
            // completed.
            if (handler != null) {
                (handler as PendingInputHandler).deliver(text, time, this)
            }
        }
        // Set whether or not pending input existed or a handler took it.
        session.completed = true
        return Unit
    }
}
