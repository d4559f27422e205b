// Stand-in for the HTTP client's response type: the status code and headers of one answer.
package unnamed

import java.util.TreeMap

class HttpResponse(code: Int, headers: Map<String, String>) {
    private val status = Status(code)

    // Header names are matched without regard to case, as HTTP requires.
    private val headers: Map<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }

    fun status(): Status = status

    fun headers(): Map<String, String> = headers

    class Status(@JvmField val code: Int)
}
