// Stand-in for kotlinx.serialization's Encoder as a ValueSerializer sees it: writes one double.
package unnamed

fun interface ValueEncoder {
    fun encodeDouble(value: Double)
}
