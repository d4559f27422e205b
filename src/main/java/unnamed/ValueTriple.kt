package unnamed

/** A request waiting to be posted: its id, the text to clean (none yet while null) and its source. */
class ValueTriple(
    @JvmField val first: String,
    @JvmField val second: String?,
    @JvmField val third: RequestSource,
)
