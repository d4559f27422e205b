package unnamed

/** A rule's display name: the string resource and the arguments for its %1$s places. */
class RuleAction(@JvmField val resource: StringResource, @JvmField vararg val args: Any)
