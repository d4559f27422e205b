/*
 * Turns the stored site-parameter rows into a map with one TargetRules entry for each site that
 * has rows.
 */
package unnamed

import com.svenjacobs.app.leon.db.SiteParameterDao
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * The remembered decisions as the per-site rules LinkExtractor reads, keyed by site as siteKey
 * gives it: KEEP rows become keptParams, REMOVE rows rememberedParams. With remember-per-site off
 * no site has rules, whatever the table holds.
 */
suspend fun rememberedTargets(dao: SiteParameterDao, rememberPerSite: Boolean): ImmutableMap<String, TargetRules> {
    // Returns before the table is read, so no database call is made while the setting is off.
    if (!rememberPerSite) return persistentMapOf()
    // Example: rows (s, a, KEEP), (s, b, REMOVE), (s, a, KEEP) give s → kept {a}, remembered {b}.
    // The sets drop duplicates, and a site with only one kind of row gets an empty set for the
    // other kind.
    return dao.getAll().groupBy { it.site }.mapValues { (_, rows) ->
        TargetRules(
            rows.filter { it.decision == ParameterDecision.KEEP }.map { it.parameter }.toSet(),
            rows.filter { it.decision == ParameterDecision.REMOVE }.map { it.parameter }.toSet(),
        )
    }.toImmutableMap()
}

