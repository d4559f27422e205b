// Stand-in for Compose's MutableInteractionSource as a pointer-input key: the press interactions it was told of, in order.
package unnamed

class PointerKey {
    val interactions = mutableListOf<Any>()

    fun emit(interaction: Any) {
        interactions += interaction
    }

    class Press

    class Release

    class Cancel
}
