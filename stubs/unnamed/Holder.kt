// Stand-in for Kotlin's Ref.ObjectRef: a captured variable handed to a suspend block.
package unnamed

class Holder(@JvmField val value: Any?)
