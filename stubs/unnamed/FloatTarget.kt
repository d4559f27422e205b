// Stand-in for Compose's ScrollScope: scrolls by pixels and returns how many it consumed.
package unnamed

fun interface FloatTarget {
    fun scrollBy(pixels: Float): Float
}
