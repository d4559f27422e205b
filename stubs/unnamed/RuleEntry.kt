// Stand-in for Kotlin's Pair and mapOf: the entries of the sanitizer rule table and the map built from them.
package unnamed

typealias RuleEntry = Pair<RuleKey, RuleAction>

fun mapOfEntries(vararg entries: RuleEntry): Map<RuleKey, RuleAction> = mapOf(*entries)
