/*
 * Answers on demand whether a rule name is on, from two settings flows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Which rules are on. Shortening YouTube links follows the "shorten links" setting; every other
 * rule is on unless the user turned it off.
 */
class RuleChecker(private val shortenLinks: Flow<Boolean>, private val disabledRules: Flow<Set<String>>) {

    /**
     * Takes each flow's current value on every call, so amazon is off only while disabledRules
     * contains it.
     */
    suspend fun check(name: String): Boolean =
        if (name == "youtube_shorten") shortenLinks.first() else name !in disabledRules.first()
}
