/*
 * Derives the result screen's view of one ApplyResult. Nested links are parsed once and feed both
 * mainPage and the keys of Derived candidates. Every candidate list goes through item, so one
 * candidate always maps to an equal Item, which lets entries, extraEntries, rememberedEntries and
 * labels be matched against each other.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * One cleaned link as the screen lists it (StackTraceViewModel.buildFrameList). mainPage holds the
 * links the link leads to: its redirect targets, then the links nested in its parameters' values.
 * webPage holds the link a short link resolved to over HTTP (none when resolving changed nothing)
 * and the fragment the link ends with.
 */
class FrameGroup(result: ApplyResult) {
    /** A candidate as an entry: what it acts on, and the rule that found it. */
    data class Item(val key: EntryKey, val id: String?)

    /**
     * Maps each parameter name to the link parsed from its value and drops parameters whose value
     * gives none; with duplicate names toMap keeps the last pair.
     */
    private val nested = result.url.queryParams.mapNotNull { param -> param.parseNested()?.let { param.name to it } }.toMap()

    val mainPage = PageInfo(
        (result.applied.mapNotNull { (it.step as? Redirect)?.to } + nested.values).map { PageLink(it.toString(), it.toString()) },
        result.url.fragment,
    )
    /**
     * The resolved link is listed only when it differs from cleaned, so an unresolved link gives
     * an empty list, yet the fragment comes from resolved either way.
     */
    val webPage = PageInfo(
        listOf(result.resolved).filter { it != result.cleaned }.map { PageLink(it.toString(), it.toString()) },
        result.resolved.fragment,
    )
    val entries = result.rules.map(::item)
    /** What was applied; forced candidates may be here without being in entries. */
    val extraEntries = result.applied.map(::item)
    /** Parameters the site keeps, as the user decided. */
    val rememberedEntries = result.blocked.map(::item).toSet()
    /** The site each candidate first came up on. */
    val labels = (result.rules + result.applied).associate { item(it) to result.sources[it] }

    /**
     * A Derived step is keyed by the text of the nested link its paramName points to, so
     * parameters of one nested link share a url. The when needs no else because Step is sealed and
     * all four kinds are covered.
     */
    private fun item(candidate: Candidate) = Item(
        when (val step = candidate.step) {
            is Linked -> RootKey(step.param.name)
            is Derived -> TextKey(nested[step.paramName]?.toString() ?: "", step.param)
            is PartStep -> ScopeKey(step.part, step.from, step.to)
            is Redirect -> LinkKey(PageLink(step.to.toString(), step.to.toString()))
        },
        candidate.name,
    )
}

/** A link on a page: where it points, and its text. */
data class PageLink(val url: String, val text: String)

class PageInfo(val links: List<PageLink>, val fragment: String?)

/** The label of a page's links: the site of its first link. */
fun pageLabel(page: PageInfo): String? = page.links.firstOrNull()?.let { UrlParser.parse(it.url) }?.let(::siteKey)

/** What an entry acts on. */
sealed interface EntryKey

/** A parameter of the link itself. */
data class RootKey(val name: String) : EntryKey

/** A part of the link set from one value to another; a null [to] removes it. */
data class ScopeKey(val type: UrlPart, val from: String, val to: String?) : EntryKey

/**
 * Both url and text are the target's text, so two redirects to the same link give equal keys.
 */
data class LinkKey(val link: PageLink) : EntryKey

/** A snippet of the text of the link at [url], such as a parameter of a nested link. */
data class TextKey(val url: String, val snippet: QueryParam) : EntryKey

@JvmInline
value class EntryId(val value: String)

/** One line of the screen's list: the rules that found it, and whether it was applied. */
data class FrameEntry(
    val key: EntryKey,
    val ids: ImmutableList<EntryId>,
    val applied: Boolean,
    val label: String? = null,
    val remembered: Boolean = false,
)
