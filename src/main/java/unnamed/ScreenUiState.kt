/*
 * Collects the main screen's state and the types it is made of. SelectionState starts with both
 * sets empty. DefaultSort is built from RequestSource.entries, so every source maps to DoNothing.
 * ScreenInfo is an ImmutableMap from a site's key to its TargetRules.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * What the main screen shows. globalState is ResultLoading, a ResultSuccess or ResultError; the
 * other fields are settings, named as StackTraceViewModel names them.
 */
data class ScreenUiState(
    val autoRefresh: Boolean,
    val filter: Pair<String?, Boolean>?,
    val showStackTrace: Boolean,
    val wrapLines: Boolean,
    val compactMode: Boolean,
    val groupMode: AutoResetMode?,
    val globalState: Any,
    val clickAction: ActionValue,
    val selection: SelectionState?,
    val sortOrder: Map<RequestSource, ActionValue>,
)

/** Text to clean: the request's id, the text, and where it came from. */
data class ContentRequest(val id: String, val screen: String, val source: RequestSource)

/** The candidates the user approved (kept) and forced for the current request. */
data class SelectionState(val included: Set<Candidate> = emptySet(), val excluded: Set<Candidate> = emptySet())

/**
 * A single instance, so globalState == ResultLoading or an is check identifies it.
 */
object ResultLoading

/**
 * Carries no detail of the failure, only that one happened.
 */
object ResultError

/** A cleaned text: the text as given, as cleaned, each cleaned link, and the entries listed. */
data class ResultSuccess(
    val original: String,
    val cleaned: String,
    val pages: ImmutableList<String>,
    val entries: ImmutableList<FrameEntry>,
)

/** Per site, the parameters the user decided on. */
typealias ScreenInfo = ImmutableMap<String, TargetRules>

/** The after-clean action of every source while nothing is stored. */
val DefaultSort: Map<RequestSource, ActionValue> = RequestSource.entries.associateWith { ActionValue.DoNothing }

/** A message the screen has yet to show. */
interface PendingMessage

/** Something the screen reported to the model. */
interface UiEvent
