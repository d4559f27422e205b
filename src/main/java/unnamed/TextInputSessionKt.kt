/*
 * Starts a text input session for a text field node; calling it on a node that is not attached
 * throws.
 */
package unnamed

class TextInputSessionKt {
    companion object {
        val defaultSpec = LocalKey(ObjectFactory(5), 1)
        
        suspend fun establishTextInputSession(node: TextFieldNode, handler: InputSessionHandler): Nothing {
            if (node.element.isAttached) {
                val host = TextNodes.hostOf(node)
                val locals = TextNodes.nodeOf(node).locals as LocalMap
                if (TextNodes.lookup(locals, defaultSpec) == null) {
                    startTextInputSession(host, handler)
                }
                // This line runs only when the lookup found a value for defaultSpec, because
                // startTextInputSession returns Nothing and never returns normally.
                TextInputSessionFallback.start()
            } else {
                throw Logger.illegalState("establishTextInputSession called from an unattached node")
            }
        }
        
        suspend fun startTextInputSession(host: SessionHost, handler: InputSessionHandler): Nothing {
            (host as SessionHostImpl).startSession(handler)
        }
    }
}
