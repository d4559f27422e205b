// Stand-in for Kotlin's Result.Failure: the exception a caught read ended in.
package unnamed

class ReadFailure(@JvmField val exception: Throwable)
