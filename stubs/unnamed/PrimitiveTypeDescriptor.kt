// Stand-in for kotlinx.serialization's primitive descriptor: a serial name and a primitive kind, without elements.
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Equality is by identity here, while kotlinx.serialization's primitive descriptor compares serial
 * name and kind.
 */
@OptIn(ExperimentalSerializationApi::class)
class PrimitiveTypeDescriptor(override val serialName: String, override val kind: PrimitiveKind) : TypeDescriptor {
    override val elementsCount: Int get() = 0

    override fun getElementName(index: Int): String = error()

    override fun getElementIndex(name: String): Int = error()

    override fun isElementOptional(index: Int): Boolean = error()

    override fun getElementDescriptor(index: Int): SerialDescriptor = error()

    override fun getElementAnnotations(index: Int): List<Annotation> = error()

    private fun error(): Nothing = throw IllegalStateException("Primitive descriptor $serialName does not have elements")
}
