/*
 * Looks up a redirect rule by the request's url and renders that rule's template resource with its
 * arguments as strings. It returns the request's fallback when no rule matches or rendering gives
 * null. The rule table is a fixed map, filled once when the object is initialized.
 */
package unnamed

object LinkExpander {

    suspend fun resolveRedirect(request: ResolveRequest): String? {
        // The whole url string is wrapped as the key, while table keys are rule names such as
        // "amazon".
        val key = RuleKey(request.url)
        val rule = redirectRules[key]
        // Both a missing rule and a null render end in fallback, which may itself be null.
        return if (rule == null) request.fallback
        else TemplateRenderer.render(
            rule.resource,
            rule.args.map { it.toString() },
            DefaultTemplateSource,
            renderEnvironment.get()
        ) ?: request.fallback
    }

    // Short-link rules share one template, filled in with the service name.
    fun createRule(name: String): RuleAction {
        // The service name is passed after the shared template's value.
        return RuleAction(RuleTemplates.NAMED_TEMPLATE.value, name)
    }

    /**
     * Holds seventeen entries: seven short-link rules built by createRule and ten with their own
     * templates.
     */
    val redirectRules: Map<RuleKey, RuleAction> = mapOfEntries(
        RuleEntry(RuleKey("amazon"), RuleAction(RuleTemplates.AMAZON.value)),
        RuleEntry(RuleKey("amazon_short_link"), createRule("Amazon")),
        RuleEntry(RuleKey("aol_search"), RuleAction(RuleTemplates.AOL_SEARCH.value)),
        RuleEntry(RuleKey("bluesky_redirect"), RuleAction(RuleTemplates.BLUESKY_REDIRECT.value)),
        RuleEntry(RuleKey("empty_parameters"), RuleAction(RuleTemplates.EMPTY_PARAMETERS.value)),
        RuleEntry(RuleKey("google_maps_short_link"), createRule("Google Maps")),
        RuleEntry(RuleKey("google_search"), RuleAction(RuleTemplates.GOOGLE_SEARCH.value)),
        RuleEntry(RuleKey("google_short_link"), createRule("Google")),
        RuleEntry(RuleKey("lazada_short_link"), createRule("Lazada")),
        RuleEntry(RuleKey("mydealz_parameters"), RuleAction(RuleTemplates.MYDEALZ_PARAMETERS.value)),
        RuleEntry(RuleKey("mydealz_redirects"), RuleAction(RuleTemplates.MYDEALZ_REDIRECTS.value)),
        RuleEntry(RuleKey("reddit_short_link"), createRule("Reddit")),
        RuleEntry(RuleKey("tiktok_short_link"), createRule("TikTok")),
        RuleEntry(RuleKey("xiaohongshu_short_link"), createRule("Xiaohongshu")),
        RuleEntry(RuleKey("yahoo_search"), RuleAction(RuleTemplates.YAHOO_SEARCH.value)),
        RuleEntry(RuleKey("youtube_redirect"), RuleAction(RuleTemplates.YOUTUBE_REDIRECT.value)),
        RuleEntry(RuleKey("youtube_shorten"), RuleAction(RuleTemplates.YOUTUBE_SHORTEN.value)),
    )
}
