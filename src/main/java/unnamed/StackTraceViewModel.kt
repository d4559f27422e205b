/*
 * Turns requests into one UI state. postEvent sets a content request and resets the selection. The
 * state pipeline then emits a loading result followed by the outcome of fetchStackTrace, and
 * combines that result with several settings flows into one ScreenUiState. fetchStackTrace calls
 * the extractor and converts each returned result into FrameEntry lists through buildFrameList,
 * which sortKey orders. The combined state is shared while subscribed and kept for 5 s after the
 * last subscriber leaves.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalCoroutinesApi::class)
class StackTraceViewModel(
    private val settings: CleanerSettings,
    private val apiClient: LinkExtractor,
    private val storage: StackTraceStorage,
    private val filters: FilterRepository,
    private val logger: EventLogger,
) : ViewModel() {

    private val contentFlow = MutableStateFlow<ContentRequest?>(null)
    private val stackFlow = MutableStateFlow(SelectionState())
    private val eventChannel = Channel<String>(Channel.BUFFERED)

    /**
     * A new request or a change of the resolve setting cancels the running fetch through
     * transformLatest and first emits ResultLoading, and a null request leaves it at loading. The
     * inner combine packs its five values into nested pairs so the outer five-input combine can
     * carry them all. Until every flow has emitted, the initial value below is shown.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ScreenUiState> = combine(
        combine(
            combine(contentFlow, (settings.resolveLinksSetting as Flow<Boolean>).distinctUntilChanged(), ::Pair)
                .transformLatest { (request, includeDrawing) ->
                    emit(ResultLoading)
                    if (request != null) {
                        emit(fetchStackTrace(request.screen, includeDrawing, false, false, stackFlow.value, null, null))
                    }
                },
            stackFlow,
            (settings.shortLinkDialogSetting as Flow<Boolean>).distinctUntilChanged().transformLatest { emit(it) },
            settings.urlDecodeSetting as Flow<Boolean>,
            settings.extractUrlSetting as Flow<Boolean>,
        ) { result, selection, showStackTrace, wrapLines, compactMode ->
            Pair(Triple(result, selection, showStackTrace), Pair(wrapLines, compactMode))
        },
        combine(settings.actionAfterCleanSetting as Flow<ActionValue>, settings.linkCleanSetting as Flow<Map<RequestSource, ActionValue>>, ::Pair),
        settings.autoResetSetting as Flow<AutoResetMode?>,
        combine(settings.browserPackageSetting as Flow<String?>, settings.customTabsSetting as Flow<Boolean>, ::Pair),
        settings.protectScreenSetting as Flow<Boolean>,
    ) { (head, layout), (clickAction, sortOrder), groupMode, filter, autoRefresh ->
        ScreenUiState(autoRefresh, filter, head.third, layout.first, layout.second, groupMode, head.first, clickAction, head.second, sortOrder)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ScreenUiState(true, null, false, false, false, null, ResultLoading, ActionValue.DoNothing, null, DefaultSort)
    )

    /**
     * Builds one entry per distinct key of the main entries, then adds custom entries without an
     * id, web-page links not already present, and a fragment entry only when no fragment scope key
     * exists. The result is ordered by sortKey. Ids equal to "remembered" are dropped from the
     * stable id list but still mark the entry as remembered. Labels are attached only when
     * isRequired is true.
     */
    fun buildFrameList(frame: FrameGroup, isRequired: Boolean): List<FrameEntry> {
        val mainFrames = frame.entries
        val webViewFrames = frame.webPage
        val customFrames = frame.extraEntries

        val mainList = mainFrames.groupBy { it.key }.map { (key, entries) ->
            val stableIds = entries.mapNotNull { it.id }.map { EntryId(it) }.filter { it.value != "remembered" }.distinct().toImmutableList()
            FrameEntry(
                key,
                stableIds,
                entries.any { it in customFrames },
                frame.labels[entries.first()]?.takeIf { isRequired && key is LinkKey },
                entries.any { it.id == "remembered" || it in frame.rememberedEntries }
            )
        }
        val overlayFrames = customFrames.filter { it.id == null }.map { FrameEntry(it.key, persistentListOf(), true) }
        val remoteList = (mainFrames + customFrames).mapNotNull { (it.key as? LinkKey)?.link }.toSet()
            .let { existingLinks -> webViewFrames.links.filter { it !in existingLinks } }
            .map { FrameEntry(LinkKey(it), persistentListOf(), false, pageLabel(webViewFrames).takeIf { isRequired }) }
        val newlist = (mainList + overlayFrames) + remoteList
        val fgEntry = webViewFrames.fragment?.takeIf {
            (mainFrames + customFrames).none { (it.key as? ScopeKey)?.type == UrlPart.FRAGMENT }
        }?.let {
            FrameEntry(ScopeKey(UrlPart.FRAGMENT, it, null), persistentListOf(), false)
        }
        return (newlist + listOfNotNull(fgEntry)).sortedBy { sortKey(frame, it.key) }
    }

    /**
     * Orders root first, then scope keys by type, then links and text keys in slots of 1000 chosen
     * by their link index. The third scope type sorts after everything, and a link found on
     * neither page gets index 0.
     */
    private fun sortKey(frame: FrameGroup, key: EntryKey?): Long {
        return when (key) {
            is RootKey -> 0L
            is ScopeKey -> when (key.type.ordinal) {
                0 -> 1L
                1 -> 2L
                2 -> Long.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
            is LinkKey -> {
                val i = key.link.let { cur ->
                    frame.mainPage.links.indexOf(cur).takeIf { it != -1 }
                        ?: frame.webPage.links.indexOf(cur).takeIf { it != -1 }?.let { it + frame.mainPage.links.size }
                        ?: 0
                }
                // Main-page index 2 gives 2003, and a web-page-only link at index 1 with 5 main
                // links gives 3 + 6 * 1000 = 6003.
                3 + i * 1000L
            }
            is TextKey -> {
                val mainIndex = frame.mainPage.links.indexOfFirst { it.url == key.url }
                val i = mainIndex.takeIf { it != -1 }
                    ?: frame.webPage.links.indexOfFirst { it.url == key.url }.takeIf { it != -1 }?.let { it + frame.mainPage.links.size }
                    ?: 0
                // Position of the snippet inside the text of the link found on the main page
                val text = frame.mainPage.links.getOrNull(mainIndex)?.text
                // Clamped to 0..998 so a text key stays inside its link's slot: main index 2 with
                // the snippet at 5 gives 4 + 2000 + 5 = 2009, just after link 2003. A snippet that
                // is not found (-1) becomes 0.
                val j = (text ?: "").indexOf(key.snippet.toString()).coerceIn(0, 998)

                4 + i * 1000L + j
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun fetchStackTrace(
        url: String,
        shouldIncludeDrawing: Boolean,
        isStacktraceNeeded: Boolean,
        showOnlyDate: Boolean,
        selection: SelectionState,
        drawHashes: Map<Url, Url>?,
        currentScreen: ScreenInfo?,
    ): Any {
        return try {
            // With no screen given, the filter repository's targets are used. The state pipeline
            // passes null, so entries built on that path get no labels.
            val result = apiClient.extractLinks(url, shouldIncludeDrawing, selection.included, selection.excluded, drawHashes.orEmpty(), currentScreen ?: filters.targets(), isStacktraceNeeded)
            val hashes = result.results
            // With showOnlyDate the displayed text is the last resolved value, or empty when there
            // are no results.
            val webView = if (showOnlyDate) hashes.lastOrNull()?.resolved?.toString() ?: "" else result.output
            val myHashes = hashes.map { it.resolved.toString() }.toImmutableList()
            val current = hashes.flatMap { buildFrameList(FrameGroup(it), currentScreen != null) }.toImmutableList()
            ResultSuccess(result.input, webView, myHashes, current)
        } catch (e: CancellationException) {
            // A fetch cancelled for a newer request or setting is passed on, so it emits nothing.
            throw e
        } catch (e: Exception) {
            // Any other exception from extraction or list building turns into ResultError.
            ResultError
        }
    }

    fun postEvent(currentScreen: String?, text: String, source: RequestSource) {
        // A null screen is ignored once a successful result is showing. Otherwise it clears the
        // request, which leaves the state at loading.
        if (currentScreen == null && state.value.globalState is ResultSuccess) return
        stackFlow.value = SelectionState()
        val content = currentScreen?.let { ContentRequest(text, it, source) }
        contentFlow.value = content
        if (currentScreen != null) {
            // Sent from a coroutine so this method stays non-suspending, and the buffered channel
            // holds events until a consumer reads them.
            viewModelScope.launch { eventChannel.send(text) }
        }
    }

    companion object {

        @OptIn(ExperimentalUuidApi::class)
        @JvmStatic
        fun sendWithUuid(lr: StackTraceViewModel, text: String) {
            lr.postEvent(text, Uuid.random().toString(), RequestSource.InApp)
        }
    }

    var sentQrCode: String? = null
    var pendingMessage: PendingMessage? = null
    var lastEvent: UiEvent? = null
}
