package unnamed

/** Asks for the display name of the rule [url]; [fallback] is given where there is none. */
class ResolveRequest(val url: String, val fallback: String?)
