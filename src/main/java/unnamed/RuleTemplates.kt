/*
 * Keeps the sanitizer's string resources as Lazy properties keyed by fixed factory ids.
 */
package unnamed

/** The string resources the sanitizer code reads, each built once, on first use, from its factory. */
object RuleTemplates {
    val NAMED_TEMPLATE = resource(17)
    val AMAZON = resource(6)
    val AOL_SEARCH = resource(7)
    val BLUESKY_REDIRECT = resource(8)
    val EMPTY_PARAMETERS = resource(10)
    val GOOGLE_SEARCH = resource(12)
    val MYDEALZ_PARAMETERS = resource(13)
    val MYDEALZ_REDIRECTS = resource(14)
    val YAHOO_SEARCH = resource(20)
    val YOUTUBE_REDIRECT = resource(23)
    val YOUTUBE_SHORTEN = resource(24)

    @JvmField
    val sectionTitle = resource(25)

    /**
     * Each property is a Lazy, not a delegate, so readers take .value; the int id is narrowed to a
     * byte.
     */
    private fun resource(id: Int): Lazy<StringResource> =
        lazy { StringResourceProvider(id.toByte()).getResource() as StringResource }
}
