// Stand-in for kotlinx.serialization's Decoder as a ValueSerializer sees it: reads one double.
package unnamed

fun interface ValueDecoder {
    fun decodeDouble(): Double
}
