/*
 * Parses link text into a Url with one regex, edits it through combine's ordered steps, and prints
 * it back with toString. Query parameters are split on & and = without decoding, so printing
 * rebuilds the original text. Only a parameter whose value is itself a link is decoded; that link
 * is cleaned through combine and then encoded again.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * A link split into its parts. Parameters keep their text as written, so an untouched Url prints
 * back exactly as it was parsed; host is the whole authority (user info and port included).
 */
data class Url(
    val scheme: String,
    val host: String,
    val path: String,
    val queryParams: ImmutableList<QueryParam>,
    val fragment: String?,
) {
    override fun toString(): String = buildString {
        append(scheme).append("://").append(host).append(path)
        // An emptied query drops the '?' as well, so removing the last parameter leaves no
        // dangling mark.
        if (queryParams.isNotEmpty()) queryParams.joinTo(this, "&", "?")
        // A null fragment prints nothing, while an empty one keeps a lone '#', matching how parse
        // tells "no #" apart from "# with nothing after it".
        if (fragment != null) append('#').append(fragment)
    }

    companion object {
        /** Groups: scheme, authority, path, query, fragment. */
        @JvmField
        val REGEX = CompiledRegex("^([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#]+)([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$")

        /** Applies the steps in order; a Redirect ends it with its target, since the rest belong to the old url. */
        fun combine(url: Url, steps: List<Step>): Url {
            // Example: the steps [Linked(x=1), Redirect(u), Linked(y)] return u untouched, and the
            // last step never runs.
            var current = url
            for (step in steps) {
                // Linked removes every parameter equal to step.param in both name and value, so
                // duplicates go together and a parameter with the same name but another value
                // stays. Derived cleans the nested link inside each parameter whose name matches.
                current = when (step) {
                    is Linked -> current.copy(queryParams = current.queryParams.filter { it != step.param }.toImmutableList())
                    is Derived -> current.copy(
                        queryParams = current.queryParams.map { param ->
                            if (param.name == step.paramName) param.withoutNested(step.param) else param
                        }.toImmutableList(),
                    )
                    is PartStep -> when (step.part) {
                        // A null target empties the host or path, since those parts cannot be
                        // null; only the fragment can be removed entirely, back to null.
                        UrlPart.HOST -> current.copy(host = step.to.orEmpty())
                        UrlPart.PATH -> current.copy(path = step.to.orEmpty())
                        UrlPart.FRAGMENT -> current.copy(fragment = step.to)
                    }
                    is Redirect -> return step.to
                }
            }
            return current
        }
    }
}

/** One name=value pair of a query; value is null for a bare name without "=". */
data class QueryParam(val name: String, val value: String?) {

    /** The value read as a link of its own once URL-decoded, or null when it is none. */
    fun parseNested(): Url? = value?.let { decodeUrl(it, null) }?.let { TemplateRenderer.toUrl(it) }

    // The nested link is encoded again after the inner parameter is dropped.
    fun withoutNested(inner: QueryParam): QueryParam {
        // A value that is not a nested link returns this same parameter, so Derived leaves
        // ordinary values alone.
        val nested = parseNested() ?: return this
        // Only the nested link's own top-level query is cleaned, and a parameter is removed only
        // when both its name and value match.
        val cleaned = Url.combine(nested, listOf(Linked(inner)))
        // The whole cleaned link is encoded as UTF-8 form text, so its spelling can differ from
        // the original escapes even when nothing was removed; a space, for instance, becomes '+'.
        return copy(value = URLEncoder.encode(cleaned.toString(), Charsets.UTF_8))
    }

    override fun toString(): String = if (value == null) name else "$name=$value"
}

object UrlParser {
    @JvmStatic
    fun parse(text: String): Url? {
        val match = Url.REGEX.pattern.matcher(text)
        // matches requires the whole text to fit, so a link with any text or spaces around it
        // gives null.
        if (!match.matches()) return null
        val query = match.group(4)
        // An empty query after '?' gives one parameter with an empty name and a null value, so
        // "x?" still prints back as "x?".
        val params = query?.split('&')?.map { part ->
            val eq = part.indexOf('=')
            // Splitting at the first '=' keeps any later ones in the value: "a=b=c" gives name a
            // and value b=c.
            if (eq < 0) QueryParam(part, null) else QueryParam(part.substring(0, eq), part.substring(eq + 1))
        }
        return Url(
            match.group(1),
            match.group(2),
            match.group(3),
            params?.toImmutableList() ?: persistentListOf(),
            match.group(5),
        )
    }
}

/** Percent-decodes text (UTF-8 unless a charset is given); null when the text holds a broken escape. */
fun decodeUrl(text: String, charset: Charset?): String? =
    runCatching { URLDecoder.decode(text, charset ?: Charsets.UTF_8) }.getOrNull()
