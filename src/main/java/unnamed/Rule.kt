/*
 * Defines the rule model and the helpers that work on link values. A Rule tests a host against its
 * compiled host regex, and its LinkActions describe changes. Steps are the concrete changes found
 * on one link, each paired with the proposing rule's name in a Candidate. ApplyResult gathers one
 * link's candidates, and selectValue and rewriteValue pick and rewrite the text an action reads.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/** How one rule names another in [Rule.replaces]. */
data class RuleId(val name: String)

/**
 * A cleaning rule: [actions] run on links whose host fully matches [hosts]. A [Scope]() in [scopes]
 * lets its parameter actions reach parameters of links nested in parameter values, on any site.
 * An optional rule only runs when optional rules are on, and then the rules it [replaces] do not.
 */
class Rule(
    @JvmField val name: String,
    hosts: String,
    val actions: List<LinkAction>,
    val optional: Boolean = false,
    val replaces: Set<RuleId> = emptySet(),
    val scopes: List<Scope> = emptyList(),
) {
    /**
     * Compiled once per rule; hosts is a single regex, so alternative hosts go inside it with |.
     */
    private val hostRegex = Regex(hosts, RegexOption.IGNORE_CASE)

    fun appliesTo(url: Url): Boolean = hostRegex.matches(url.host)

    /**
     * This rule's short-link patterns, in the order its actions list them.
     */
    fun knownRedirects(): List<KnownRedirect> = actions.filterIsInstance<KnownRedirect>()
}

/** What a rule does to a link. A source names a parameter whose value is read, or is null for the whole link. */
sealed interface LinkAction

/** Removes the parameters whose names fully match [pattern], or with [inverse] all the others. */
data class RemoveParams(val pattern: String, val inverse: Boolean = false) : LinkAction

data object RemoveEmptyParams : LinkAction

/** Removes the fragment, or only one that fully matches [pattern]. */
data class RemoveFragment(val pattern: String? = null) : LinkAction

/** Where the source value fully matches [pattern], the host becomes that value with the match replaced. */
data class ReplaceHost(val pattern: String, val replacement: String, val source: String? = null) : LinkAction

/**
 * Shaped like ReplaceHost, with a pattern, a replacement and an optional source parameter; the
 * catalog's replacements all begin with a slash.
 */
data class ReplacePath(val pattern: String, val replacement: String, val source: String? = null) : LinkAction

/**
 * Reads the link a redirect leads to from the source value, through [transforms] in order.
 * [dropParams] clears the target's parameters; [keepParams] carries over this link's parameters
 * whose names match it.
 */
data class ExtractRedirect(
    val source: String?,
    val transforms: List<ValueTransform> = emptyList(),
    val dropParams: Boolean = false,
    val keepParams: String? = null,
) : LinkAction

/** A link that only its server can resolve (a short link); [pattern] must match the whole link. */
data class KnownRedirect(val pattern: String) : LinkAction {
    /**
     * Compiled once per action and, like the host regex, ignoring case.
     */
    private val regex = Regex(pattern, RegexOption.IGNORE_CASE)

    /**
     * Gives back the link itself on a full match and null otherwise, so callers can keep the first
     * non-null result.
     */
    fun matchUrl(url: Url): Url? = url.takeIf { regex.matches(it.toString()) }
}

sealed interface ValueTransform

/** Replaces the first match of [pattern] by [replacement]; the text around the match is dropped. */
data class RegexTransform(val pattern: String, val replacement: String) : ValueTransform

data object UrlDecode : ValueTransform

data object Base64Decode : ValueTransform

/** Reads "$android_url" from a JSON object, as app-link services pack the web target. */
data object JsonExtract : ValueTransform

/** One change a rule wants to make to a link. */
sealed interface Step

/** Removes a parameter of the link. */
data class Linked(val param: QueryParam) : Step

/** Removes [param] from the link nested in the value of the parameter named [paramName]. */
data class Derived(val paramName: String, val param: QueryParam) : Step

/**
 * FrameGroup lists to among the links a cleaned link leads to, and keys the entry by to alone.
 */
data class Redirect(val from: Url, val to: Url) : Step

/** Sets a part of the link from [from] to [to]; a null [to] removes the fragment. */
data class PartStep(val part: UrlPart, val from: String, val to: String?) : Step

/**
 * The part of a link that a PartStep or ScopeKey changes.
 */
enum class UrlPart { HOST, PATH, FRAGMENT }

/** A step and the rule that proposes it; the user approves (keeps) or forces candidates by this pair. */
data class Candidate(val name: String, val step: Step)

/** What the user decided for one site: parameters always kept, and parameters always removed. */
data class TargetRules(val keptParams: Set<String>, val rememberedParams: Set<String>)

/**
 * rules become the listed entries, applied is what was carried out, and blocked shows as
 * remembered; resolved equals cleaned when resolving changed nothing.
 */
data class ApplyResult(
    val url: Url,
    val cleaned: Url,
    val resolved: Url,
    val rules: ImmutableList<Candidate>,
    val applied: ImmutableList<Candidate>,
    val blocked: ImmutableList<Candidate>,
    /** The site key of the pass in which each candidate first came up. */
    val sources: ImmutableMap<Candidate, String>,
)

data class LinkResult(val input: String, val output: String, val results: ImmutableList<ApplyResult>)

/**
 * With duplicate names the first parameter wins, so u=a&u=b with source u gives a; no parameter of
 * that name gives null.
 */
fun selectValue(url: Url, source: String?): String? =
    if (source == null) url.toString() else url.queryParams.firstOrNull { it.name == source }?.value

/** The value rewritten when it fully matches [pattern]; null when it does not or when nothing would change. */
fun rewriteValue(pattern: String, replacement: String, value: String?, current: String): String? {
    // Compiled on every call and case-sensitive, unlike the host regexes.
    val regex = Regex(pattern)
    // A null value gives null. Example: pattern a(b+), replacement x$1 and value abbb give xbbb,
    // or null if current is already xbbb.
    return value?.takeIf { regex.matches(it) }?.let { regex.replace(it, replacement) }?.takeIf { it != current }
}

/** The key under which a site's decisions are kept: its host in lower case, without "www.". */
fun siteKey(url: Url): String = url.host.lowercase().removePrefix("www.")
