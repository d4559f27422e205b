// Stand-in for the HTTP client's URL builder and URL utilities: resolves a Location against the request URL.
package unnamed

import java.net.URI

class UrlBuilder(private var uri: URI) {
    fun resolve(reference: String) {
        uri = uri.resolve(reference)
    }

    fun build(): String = uri.toString()
}

object UrlBuilders {
    @JvmStatic
    fun fromString(text: String): UrlBuilder = UrlBuilder(URI(text))
}

object UrlPaths {
    // Takes the reference over the builder's URL the way a browser follows a relative link.
    @JvmStatic
    fun resolve(builder: UrlBuilder, reference: String) {
        builder.resolve(reference)
    }
}

object UrlPatterns {
    // A scheme followed by "://" marks an absolute URL; anything else is resolved against a base.
    @JvmField
    val ABSOLUTE = CompiledRegex("^[a-zA-Z][a-zA-Z0-9+.-]*://")
}
