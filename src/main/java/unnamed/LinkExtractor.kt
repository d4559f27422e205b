/*
 * Finds http and https links in text and rewrites each one by applying enabled rules until nothing
 * more applies. extractLinks parses each match and hands it to applyRules, which repeatedly calls
 * filterRules on the current url and passes the chosen steps to Url.combine. Before anything is
 * applied, candidates are sorted into reported, approved, blocked and applied sets. hasRedirect,
 * findMatch and extractUrls only check whether a known redirect pattern matches; they change
 * nothing.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Has no mutable state besides what is passed in. Every path that uses rules from source first
 * filters them through checker.check by rule name.
 */
class LinkExtractor(
    val source: ImmutableList<Rule>,
    val checker: RuleChecker,
) {

    /**
     * Returns the original text, the rewritten text and one ApplyResult per match that parses as a
     * url. Matches that TemplateRenderer.toUrl rejects are skipped and leave no result.
     */
    suspend fun extractLinks(
        text: String?,
        resolve: Boolean,
        approved: Set<Candidate>,
        forced: Set<Candidate>,
        redirects: Map<Url, Url>,
        targetsMap: ImmutableMap<String, TargetRules>,
        aggressive: Boolean,
    ): LinkResult {
        // Null or empty text throws IllegalArgumentException from requireNotNull instead of
        // producing an empty result.
        val input = requireNotNull(text?.takeIf { it.isNotEmpty() })

        val results = ArrayList<ApplyResult>()
        var output = input

        // Matches are taken from the unchanged input, while replacements go into output, so an
        // earlier rewrite cannot change which later matches are found.
        for (match in URL_REGEX.findAll(input)) {
            val url = TemplateRenderer.toUrl(match.value)
            if (url != null) {
                val result = applyRules(url, resolve, approved, forced, redirects, targetsMap, aggressive)
                results.add(result)
                // For example, if no rule applied and resolve is false, resolved equals cleaned,
                // so the link is left exactly as written.
                if (result.applied.isNotEmpty() || result.resolved != result.cleaned) {
                    output = output.replace(match.value, result.resolved.toString())
                }
            }
        }

        return LinkResult(input, output, results.toImmutableList())
    }

    /**
     * Works in passes on a moving url and returns the cleaned url, the optionally resolved url,
     * and every reported, applied and blocked candidate with the site key where it first showed
     * up.
     */
    suspend fun applyRules(
        url: Url,
        resolve: Boolean,
        approved: Set<Candidate>,
        forced: Set<Candidate>,
        redirects: Map<Url, Url>,
        targetsMap: ImmutableMap<String, TargetRules>,
        aggressive: Boolean,
    ): ApplyResult {
        val rulesSet = LinkedHashSet<Candidate>()
        val appliedRules = ArrayList<Candidate>()
        val blockedRules = LinkedHashSet<Candidate>()
        val sourceMap = LinkedHashMap<Candidate, String>()
        var current = url
        // Parameter names that stay on the url; cleared after a redirect
        val whitelist = LinkedHashSet<String>()

        // Runs at most five passes, depth 1 through 5. Each pass recomputes candidates on the url
        // produced by the previous pass, so the target of a redirect gets its own rules.
        var depth = 1
        while (depth < 6) {
            val currentStr = siteKey(current)
            val target = targetsMap[currentStr]
            val lastRules = filterRules(current, redirects, target, aggressive)

            // A parameter name already kept in an earlier pass is not offered again unless that
            // exact candidate is approved.
            val candidates = lastRules.filter { rule ->
                val step = rule.step
                step !is Linked || !whitelist.contains(step.param.name) || approved.contains(rule)
            }

            // Blocking only happens when targetsMap has an entry for the current site key and that
            // entry keeps the parameter's name.
            val blocked = candidates.filter { rule ->
                val step = rule.step
                target != null && step is Linked && target.keptParams.contains(step.param.name)
            }

            val kept = candidates.filter { rule ->
                approved.contains(rule) || blocked.contains(rule)
            }
            kept.forEach { rule ->
                (rule.step as? Linked)?.param?.name?.let { whitelist.add(it) }
            }

            val removing = candidates.filter { rule ->
                !approved.contains(rule) && !blocked.contains(rule)
            }

            // Collects the outer parameter names that this pass will remove, so Derived candidates
            // inside them can be dropped from the report.
            val removedNames = removing.mapNotNull { rule -> (rule.step as? Linked)?.param?.name }.toSet()

            // Nested parameters of a parameter that gets removed anyway are dropped
            val reported = candidates.filter { rule ->
                val step = rule.step
                // The removedNames check relies on Derived carrying the outer parameter name.
                step !is Derived || step.paramName !in removedNames
            }

            rulesSet.addAll(reported)
            // The first pass to see a candidate wins, so a rule seen again after a redirect keeps
            // the site key of the earlier url.
            reported.forEach { rule ->
                if (sourceMap[rule] == null) {
                    sourceMap[rule] = currentStr
                }
            }

            blockedRules.addAll(blocked)
            // Approved candidates are reported but never applied here; blocked ones are recorded
            // separately and also left in place.
            val toApply = reported.filter { rule ->
                !approved.contains(rule) && !blocked.contains(rule)
            }

            if (toApply.isEmpty()) break

            // In compareBy, false sorts before true, so parameter, fragment, host and path steps
            // are passed ahead of any Redirect step.
            current = Url.combine(current, toApply.map { it.step }.sortedWith(compareBy<Step> { it is Redirect }))
            appliedRules.addAll(toApply)

            // After a redirect the kept names no longer describe the new url, so they are
            // forgotten and may be reported again.
            if (toApply.any { it.step is Redirect }) {
                whitelist.clear()
            }

            depth++
        }

        // Forced candidates that the loop did not apply are applied once to the final url, whether
        // or not they are approved or blocked. Their site key is taken from the url as it was
        // before they were applied.
        val extraRules = forced.filter { it !in appliedRules }
        val extraKey = siteKey(current)
        extraRules.forEach { rule ->
            if (sourceMap[rule] == null) {
                sourceMap[rule] = extraKey
            }
        }
        current = Url.combine(current, extraRules.map { it.step })
        appliedRules.addAll(extraRules)

        val cleaned = current
        // resolveUrl runs on Dispatchers.IO. When resolve is false, resolved is the same object as
        // cleaned.
        val resolved = if (resolve) {
            withContext(Dispatchers.IO) { resolveUrl(current) }
        } else {
            cleaned
        }

        return ApplyResult(
            url,
            cleaned,
            resolved,
            rulesSet.toImmutableList(),
            appliedRules.toImmutableList(),
            blockedRules.toImmutableList(),
            sourceMap.toImmutableMap(),
        )
    }

    suspend fun hasRedirect(url: Url): Boolean {
        return findMatch(url) != null
    }

    /**
     * Builds three groups for one url: steps from the rules' own actions, steps for parameters
     * nested inside other parameter values, and remembered parameters from targets.
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun filterRules(
        url: Url,
        redirects: Map<Url, Url>,
        targets: TargetRules?,
        aggressive: Boolean,
    ): List<Candidate> {
        val enabled = source.filter { checker.check(it.name) }
        // Optional rules can replace other rules, but only while optional rules are on
        val replaced = if (aggressive) {
            // Example: with aggressive on, an optional rule A that replaces B hides B. With
            // aggressive off, A is dropped as optional and B stays active.
            enabled.filter { it.optional }.flatMap { it.replaces }.toSet()
        } else {
            emptySet()
        }

        val direct = enabled
            .filter { aggressive || !it.optional }
            .filter { RuleId(it.name) !in replaced }
            .filter { it.appliesTo(url) }
            .flatMap { rule ->
                rule.actions.flatMap { action ->
                    when (action) {
                        is RemoveParams -> {
                            val regex = Regex(action.pattern)
                            // With inverse false, names matching the pattern are removed. With
                            // inverse true, every name that does not match is removed instead.
                            url.queryParams
                                .filter { regex.matches(it.name) != action.inverse }
                                .map { Linked(it) }
                        }
                        is RemoveEmptyParams -> url.queryParams
                            .filter { it.value?.isEmpty() == true }
                            .map { Linked(it) }
                        is RemoveFragment -> url.fragment
                            ?.takeIf { fragment -> action.pattern?.let { Regex(it).matches(fragment) } ?: true }
                            ?.let { listOf(PartStep(UrlPart.FRAGMENT, it, null)) }
                            ?: emptyList()
                        is ReplaceHost -> rewriteValue(action.pattern, action.replacement, selectValue(url, action.source), url.host)
                            ?.let { listOf(PartStep(UrlPart.HOST, url.host, it)) }
                            ?: emptyList()
                        is ReplacePath -> rewriteValue(action.pattern, action.replacement, selectValue(url, action.source), url.path)
                            ?.let { listOf(PartStep(UrlPart.PATH, url.path, it)) }
                            ?: emptyList()
                        is ExtractRedirect -> {
                            // Transforms run in order. As soon as one yields null, because the
                            // regex is not found, the Base64 is bad or the JSON lacks a
                            // "$android_url" string, every later transform is skipped and no
                            // redirect is produced.
                            var value = selectValue(url, action.source)
                            for (transform in action.transforms) {
                                value = value?.let { current ->
                                    when (transform) {
                                        is RegexTransform -> {
                                            val regex = Regex(transform.pattern)
                                            regex.find(current)?.let { regex.replaceFirst(it.value, transform.replacement) }
                                        }
                                        is UrlDecode -> decodeUrl(current, null)
                                        is Base64Decode -> runCatching { Base64.decode(current).decodeToString() }.getOrNull()
                                        is JsonExtract -> runCatching {
                                            Json.parseToJsonElement(current).jsonObject["\$android_url"]?.jsonPrimitive?.content
                                        }.getOrNull()
                                    }
                                }
                            }
                            value
                                ?.let { TemplateRenderer.toUrl(it) }
                                ?.let { target ->
                                    var redirect = target
                                    // dropParams empties the target's query first. keepParams then
                                    // adds the source url's matching parameters after whatever the
                                    // target still has.
                                    if (action.dropParams) {
                                        redirect = redirect.copy(queryParams = persistentListOf())
                                    }
                                    val keepParams = action.keepParams
                                    if (keepParams != null) {
                                        val regex = Regex(keepParams)
                                        val params = redirect.queryParams
                                        redirect = redirect.copy(
                                            queryParams = (params + url.queryParams.filter { regex.matches(it.name) }).toImmutableList(),
                                        )
                                    }
                                    // A redirect back to the same url is discarded, so the pass
                                    // loop cannot keep redirecting to itself.
                                    redirect.takeIf { it != url }
                                }
                                ?.let { listOf(Redirect(url, it)) }
                                ?: emptyList()
                        }
                        is KnownRedirect -> redirects[url]
                            ?.takeIf { action.matchUrl(url) != null && it != url }
                            ?.let { listOf(Redirect(url, it)) }
                            ?: emptyList()
                    }
                }.map { Candidate(rule.name, it) }
            }

        // Parameters nested inside the values of other parameters
        val nested = enabled
            .filter { aggressive || !it.optional }
            .filter { RuleId(it.name) !in replaced }
            .filter { rule -> rule.scopes.any { it == Scope() } }
            .flatMap { rule ->
                url.queryParams.flatMap { param ->
                    rule.actions.flatMap { action ->
                        val inner = param.parseNested()
                        if (inner != null) {
                            val innerParams = inner.queryParams
                            when (action) {
                                is RemoveParams -> if (!action.inverse) {
                                    val regex = Regex(action.pattern)
                                    innerParams.filter { regex.matches(it.name) }
                                } else {
                                    emptyList<QueryParam>()
                                }
                                is RemoveEmptyParams -> innerParams.filter { it.value?.isEmpty() == true }
                                else -> emptyList<QueryParam>()
                            }.map { Derived(param.name, it) }
                        } else {
                            emptyList<Derived>()
                        }
                    }.map { Candidate(rule.name, it) }
                }
            }

        // With targets null this group is empty. Each kept parameter is reported under the rule
        // name "remembered".
        val remembered = url.queryParams
            .filter { targets != null && targets.rememberedParams.contains(it.name) }
            .map { Candidate("remembered", Linked(it)) }

        // applyRules keeps this order, direct then nested then remembered, in its reported list.
        return direct + nested + remembered
    }

    /**
     * Returns the matched url from the first enabled, applicable rule in source order. Unlike
     * filterRules, this ignores the optional, aggressive and replaces settings.
     */
    suspend fun findMatch(url: Url): Url? {
        for (rule in source) {
            if (checker.check(rule.name) && rule.appliesTo(url)) {
                val match = rule.knownRedirects().firstNotNullOfOrNull { it.matchUrl(url) }
                if (match != null) {
                    return match
                }
            }
        }
        return null
    }

    /**
     * Null text is treated as empty. Duplicates are removed after parsing, and only urls with a
     * known redirect match are returned.
     */
    suspend fun extractUrls(text: String?): List<Url> {
        val urls = URL_REGEX.findAll(text ?: "")
            .mapNotNull { TemplateRenderer.toUrl(it.value) }
            .distinct()
            .toList()
        return urls.filter { hasRedirect(it) }
    }

    companion object {
        /**
         * Matches the scheme, one character other than a line break, then any run of
         * non-whitespace, so trailing punctuation becomes part of the match.
         */
        val URL_REGEX = Regex("https?://.\\S*")
    }
}
