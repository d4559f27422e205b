// Stand-in for kotlin.Result.Failure: the failed outcome of a runCatching, holding its exception.
package unnamed

class Failure(@JvmField val exception: Throwable)
