// Stand-in for the throw Kotlin's compiler places after a call that returns Nothing: reaching it is an error.
package unnamed

object TextInputSessionFallback {
    // Kotlin's own KotlinNothingValueException is internal to its sources, so the error is an
    // IllegalStateException here.
    fun start(): Nothing = throw IllegalStateException("A call that returns Nothing returned")
}
