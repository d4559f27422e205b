// Stand-in for Kotlin's Result.Failure: marks a read that ended in an exception.
package unnamed

class ReadFailure(exception: Throwable)
