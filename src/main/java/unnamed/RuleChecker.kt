package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Which rules are on. Shortening YouTube links follows the "shorten links" setting; every other
 * rule is always on.
 */
class RuleChecker(private val shortenLinks: Flow<Boolean>) {

    suspend fun check(name: String): Boolean = name != "youtube_shorten" || shortenLinks.first()
}
