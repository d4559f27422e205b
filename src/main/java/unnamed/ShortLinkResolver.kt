/*
 * Makes one request to a link's server with redirects left unfollowed, collects the status code
 * and headers, and hands them with the request url to SuspendTask to be read as a RedirectResult.
 * resolveUrl keeps the input link for any result other than a ResolvedRedirect.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL

/** Asks a short link's server where it leads: one request, whose redirect it does not follow itself. */
object ShortLinkResolver {
    /** The proxy requests go through; none by default. Tests point it at a server on this machine. */
    @Volatile
    var proxy: Proxy = Proxy.NO_PROXY

    fun resolve(url: Url): RedirectResult {
        val connection = URL(url.toString()).openConnection(proxy) as HttpURLConnection
        // Left on, the connection would chase the redirect itself, and the response read below
        // would belong to the final page rather than name the target.
        connection.instanceFollowRedirects = false
        try {
            val code = connection.responseCode
            // The status line is listed under a null key, so it is dropped; for a header sent more
            // than once, getHeaderField gives its last value.
            val headers = connection.headerFields.keys.filterNotNull().associateWith { connection.getHeaderField(it) }
            // SuspendTask block 4 reads the answer against the request url.
            return SuspendTask(Holder(url), null, 4.toByte()).invoke(HttpResponse(code, headers), null) as RedirectResult
        } finally {
            // Runs whether the response was read or reading threw, and any exception still reaches
            // the caller.
            connection.disconnect()
        }
    }
}

/** The link a short link leads to, or the link itself when its server names none. */
fun resolveUrl(url: Url): Url = (ShortLinkResolver.resolve(url) as? ResolvedRedirect)?.url ?: url
