// Stand-in for Compose's requireOwner, requireLayoutNode and currentValueOf as a text field's node uses them.
package unnamed

object TextNodes {
    fun hostOf(node: TextFieldNode): SessionHost = node.host

    fun nodeOf(node: TextFieldNode): UiNode = node.layoutNode

    /** The value the locals hold for key, or the key's default. */
    fun lookup(locals: LocalMap, key: LocalKey): Any? = locals.read(key)
}
