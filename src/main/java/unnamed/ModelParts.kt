package unnamed

import com.svenjacobs.app.leon.db.SiteParameterDao

/** Where cleaned texts would be kept; the model takes it but calls nothing on it yet. */
class StackTraceStorage

/** The remembered site parameters; the model takes it but calls nothing on it yet. */
class FilterRepository(val sites: SiteParameterDao)

/** Where the model's events would be logged; the model takes it but calls nothing on it yet. */
class EventLogger
