/*
 * Holds the model's helpers; only FilterRepository does work, reading the stored site parameters.
 */
package unnamed

import com.svenjacobs.app.leon.db.SiteParameterDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Where cleaned texts would be kept; the model takes it but calls nothing on it. */
class StackTraceStorage

/** The remembered site parameters, as the per-site rules cleaning reads while remember-per-site is on. */
class FilterRepository(private val sites: SiteParameterDao, private val rememberPerSite: Flow<Boolean>) {
    /**
     * Takes the current remember-per-site value once, suspending until the flow emits, then builds
     * the map from the DAO.
     */
    suspend fun targets(): ScreenInfo = rememberedTargets(sites, rememberPerSite.first())
}

/** Where the model's events would be logged; the model takes it but calls nothing on it. */
class EventLogger
