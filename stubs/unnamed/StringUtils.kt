// Stand-in for Kotlin's StringsKt as Java sees it: the string checks the Java files call.
package unnamed

object StringUtils {
    @JvmStatic
    fun startsWith(string: String, prefix: String, ignoreCase: Boolean): Boolean = string.startsWith(prefix, ignoreCase)
}
