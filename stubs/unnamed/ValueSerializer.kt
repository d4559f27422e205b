// Stand-in for kotlinx.serialization's KSerializer: a serializer written against ValueEncoder and ValueDecoder, usable by any kotlinx format.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

interface ValueSerializer : KSerializer<Any?> {
    override val descriptor: TypeDescriptor

    fun deserialize(decoder: ValueDecoder): Any?

    fun serialize(encoder: ValueEncoder, value: Any?)

    override fun deserialize(decoder: Decoder): Any? = deserialize(ValueDecoder(decoder::decodeDouble))

    override fun serialize(encoder: Encoder, value: Any?) = serialize(ValueEncoder(encoder::encodeDouble), value)
}
