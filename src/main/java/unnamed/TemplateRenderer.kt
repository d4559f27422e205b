/*
 * Turns string resources into text. render picks the entry for the locale's language, or else the
 * language-less default, reads that entry's bytes from the source, decodes the Base64 text and
 * fills its numbered places. The composer overloads turn their arguments into strings and pass
 * them, with DefaultTemplateSource and renderEnvironment's locale, into that same path.
 */
package unnamed

import java.util.Base64
import java.util.Locale

object TemplateRenderer {

    /** The link written in [text], or null when the text is not a whole http(s)-style link. */
    fun toUrl(text: String): Url? = UrlParser.parse(text)

    // %1$s or %1$d: the place of the first argument.
    private val argumentPlace = Regex("%(\\d+)\\$[ds]")

    /**
     * Reads [template]'s text in the language of [environment], from the default file where that
     * language has no entry, and puts [args] into its %1$s places. Null where no file holds it.
     */
    fun render(
        template: StringResource,
        args: List<String>,
        source: DefaultTemplateSource,
        environment: Locale,
    ): String? {
        // Only the language is compared, so a locale with a region still matches an entry written
        // for its bare language.
        val entry = template.items.firstOrNull { it.qualifier.language == environment.language }
            ?: template.items.firstOrNull { it.qualifier.language == null }
            ?: return null
        // A part that cannot be read yields null rather than an exception, so callers must handle
        // a missing text.
        val line = source.readPart(entry.path, entry.offset, entry.size)?.decodeToString() ?: return null
        // The entry is one line, string|<key>|<text in Base64>; a text shorter than its place
        // in the file is padded with trailing spaces.
        val text = Base64.getDecoder().decode(line.substringAfterLast('|')).decodeToString().trimEnd()
        // Places count from 1, so %2$s takes args[1], and a number past the end of args throws. %d
        // and %s both receive the same string as given. Example: "Open %1$s" with ["site"] gives
        // "Open site".
        return argumentPlace.replace(text) { args[it.groupValues[1].toInt() - 1] }
    }

    /** [template]'s text in the device's language, for a composable. */
    @JvmStatic
    fun render(template: StringResource, composer: UiComposer): String? =
        renderFormatted(template, emptyArray(), composer)

    /**
     * [template]'s text in the device's language with [args] in its %1$s places, for a
     * composable. The text is read at once, so nothing is kept in the composer's slots.
     */
    @JvmStatic
    fun renderFormatted(template: StringResource, args: Array<out Any?>, composer: UiComposer): String? =
        render(template, args.map { it.toString() }, DefaultTemplateSource, renderEnvironment.get())
}
