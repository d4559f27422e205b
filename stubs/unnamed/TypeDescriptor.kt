// Stand-in for kotlinx.serialization's SerialDescriptor under another name: what a ValueSerializer describes.
package unnamed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
interface TypeDescriptor : SerialDescriptor
