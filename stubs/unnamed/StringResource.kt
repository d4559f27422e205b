// Stand-in for Compose resources' StringResource, ResourceItem and qualifiers: a string key and, per language, where its entry sits.
package unnamed

/** A string key ("string:ok") and the entries that hold its text, one per language file. */
class StringResource(val key: String, val items: List<ResourceFileEntry>)

/** One language's entry of a key: [size] bytes from [offset] in the class-path file [path]. */
class ResourceFileEntry(val qualifier: LanguageQualifier, val path: String, val offset: Long, val size: Long)

/** The language a file is written for; a null language marks the default file. */
class LanguageQualifier(val language: String?) {
    companion object {
        @JvmStatic
        fun forLanguage(language: String) = LanguageQualifier(language)
    }
}

object DefaultQualifier {
    /** Marks the unsuffixed values file, read where the device's language has no entry. */
    @JvmField
    val DEFAULT = LanguageQualifier(null)
}
