// Stand-in for kotlin.Result.Failure: the failed outcome of a runCatching; callers only test for it.
package unnamed

class Failure(exception: Throwable)
