// Stand-in for kotlinx.serialization's PrimitiveKind objects as static fields.
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind

object PrimitiveKinds {
    @JvmField
    val DOUBLE: PrimitiveKind = PrimitiveKind.DOUBLE
}
