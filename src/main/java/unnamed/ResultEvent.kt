package unnamed

/** Delivers the result an activity handed back. */
class ResultEvent(@JvmField val result: ProcessResult)
