// Stand-in for Compose's session block (suspend PlatformTextInputSessionScope.() -> Nothing): runs until its session is cancelled.
package unnamed

interface InputSessionHandler {
    suspend fun runSession(): Nothing
}
