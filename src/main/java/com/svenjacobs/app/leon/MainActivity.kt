/*
 * Builds the cleaning pipeline and the settings models, sends a text given at launch to the
 * cleaner, and keeps one composed screen current. onCreate combines the action settings, the
 * remembered sites, the cleaner's state and the raw settings store into a Runnable, which show()
 * runs on the main thread. show copies each piece into a field, performs the pending after-clean
 * action once loading has ended, and composes. compose() records every snapshot state the screen
 * reads, and a global write observer composes again on the main looper when one of those states is
 * written. Clicks launch settings writes on the activity's scope, and their results come back
 * through the combined flows.
 */
package com.svenjacobs.app.leon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import com.svenjacobs.app.leon.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActionSettingsModel
import unnamed.ActionSettingsState
import unnamed.ActionValue
import unnamed.ActionsModel
import unnamed.AppStringResources
import unnamed.ApplicationContextModule
import unnamed.BinaryFunction
import unnamed.CleanerSettings
import unnamed.ComposeLambda
import unnamed.ContentLambda
import unnamed.DatabaseProvider
import unnamed.DialogScope
import unnamed.EventLogger
import unnamed.FilterRepository
import unnamed.FrameEntry
import unnamed.InsetsPadding
import unnamed.ItemList
import unnamed.LayoutScope
import unnamed.LinkExtractor
import unnamed.LinkKey
import unnamed.NullaryFunction
import unnamed.RequestSource
import unnamed.ResultLoading
import unnamed.ResultSuccess
import unnamed.RootKey
import unnamed.RuleCatalog
import unnamed.RuleChecker
import unnamed.RuleGroup
import unnamed.RuleKey
import unnamed.ScopeKey
import unnamed.ScreenUiState
import unnamed.SendAction
import unnamed.SettingsStore
import unnamed.SettingsUi
import unnamed.SingletonComponent
import unnamed.SiteParametersModel
import unnamed.SiteParametersState
import unnamed.StackTraceStorage
import unnamed.StackTraceViewModel
import unnamed.StringResourceProvider
import unnamed.TextKey
import unnamed.TextStyleLocals
import unnamed.TextStyles
import unnamed.TextViews
import unnamed.UiComposer
import unnamed.UnaryFunction
import unnamed.UnitValue
import unnamed.ValueState
import unnamed.Widgets

/**
 * The launcher: composes the app's screens (the after-clean action settings, the sanitizers, the
 * resolve and remember switches, the remembered sites and, for a text given as EXTRA_TEXT, the
 * cleaned text with its actions) in one column, and composes again whenever a model's state, a
 * setting or a state the screen read changes.
 */
class MainActivity : Activity() {
    // Collects the models' states off the main thread; cancelled with the activity.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** What the screen shows: the stand-in composer draws nothing, its node tree is the screen. */
    val composer = UiComposer(scope.coroutineContext)

    /**
     * Set in onCreate before anything composes: the first composition only runs from show(), which
     * the flows collected in onCreate call.
     */
    private lateinit var actionSettings: ActionSettingsModel
    private lateinit var sites: SiteParametersModel
    /**
     * Matches ActionSettingsModel's own initial state, so the section shows options that take no
     * clicks until the stored settings arrive.
     */
    private val actionState = ValueState(ActionSettingsState(false, ActionValue.DoNothing, false))
    /**
     * Null until show() runs, and the screen casts its value to SiteParametersState, so nothing
     * may compose earlier. reads stays empty until the first compose(), so the write observer
     * cannot compose first either.
     */
    private val siteState = ValueState(null)
    /**
     * Handed to the actions section; the list of changes below the cleaned text shows only while
     * its value is true.
     */
    private val detailsShown = ValueState(false)
    private lateinit var onGroupClick: BinaryFunction
    private lateinit var onResolveClick: UnaryFunction
    private lateinit var onRememberClick: UnaryFunction
    /**
     * Read once per emission of the combined flows, so a change to the resolve setting shows once
     * the store emits it.
     */
    private var resolveOn = false
    private var ruleGroups = ItemList(emptyList<RuleGroup>())
    /**
     * The last success shown, compared by equals. An equal result emitted again, such as after a
     * setting change, keeps the current ActionsModel and so any reset made on it; a different
     * result, or none, replaces it.
     */
    private var result: ResultSuccess? = null
    private var actions: ActionsModel? = null
    // The text given at launch waits for its after-clean action until it is cleaned.
    private var actionPending = false
    // As Compose's recomposer: a write to a state the last composition read composes again.
    private val reads = HashSet<Any>()
    /**
     * The write observer may run on any thread; posting here moves the check and compose() onto
     * the main looper, after the write has finished.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts compositions, so a posted check can tell whether one has run since its write.
     */
    private var compositions = 0
    private val writes: ObserverHandle = Snapshot.registerGlobalWriteObserver { state ->
        // A composition run since the write (such as show()'s own) has already read the new value.
        val seen = compositions
        // Example: a write is seen while compositions is 5, then show() composes before the post
        // runs, making it 6, so the post skips. When several writes happen before one composition,
        // each posts, but at most the first composes, because the rest see a changed count.
        handler.post { if (seen == compositions && state in reads) compose() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's providers, as ProcessTextActivity builds them.
        val module = ApplicationContextModule(applicationContext)
        val database = DatabaseProvider(SingletonComponent(), module, 1).get() as AppDatabase
        val settings = CleanerSettings(DatabaseProvider(SingletonComponent(), module, 2).get() as SettingsStore)
        @Suppress("UNCHECKED_CAST")
        val checker = RuleChecker(settings.shortenLinksSetting as Flow<Boolean>, settings.disabledRulesSetting as Flow<Set<String>>)
        val extractor = LinkExtractor(RuleCatalog.rules, checker)
        @Suppress("UNCHECKED_CAST")
        val remember = settings.rememberSetting as Flow<Boolean>
        // The same pipeline ProcessTextActivity builds, except that the checker is kept so the
        // sanitizer switches can show its answers.
        val model = StackTraceViewModel(settings, extractor, StackTraceStorage(), FilterRepository(database.siteParameterDao(), remember), EventLogger())
        actionSettings = ActionSettingsModel(settings)
        sites = SiteParametersModel(database.siteParameterDao(), remember)
        // EXTRA_TEXT stands for the text typed into the screen's field.
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
            // Set before sending, so show() cannot receive the result without knowing that an
            // action is owed.
            actionPending = true
            StackTraceViewModel.sendWithUuid(model, it)
        }
        // A group's click turns its rules on or off for the cleaning.
        onGroupClick = object : BinaryFunction {
            // The group arrives as Any and checked as a Boolean; every rule id of the group is
            // enabled or disabled in one settings call.
            override fun invoke(group: Any?, checked: Any?): Any {
                scope.launch { settings.setRulesEnabled((group as RuleGroup).ruleKeys.map { it.id }, checked as Boolean) }
                return UnitValue.INSTANCE
            }
        }
        // Each switch's new position is written off the main thread, and the screen updates when
        // the settings flows emit.
        onResolveClick = UnaryFunction { scope.launch { settings.setResolveShortLinks(it as Boolean) } }
        onRememberClick = UnaryFunction { scope.launch { settings.setRememberPerSite(it as Boolean) } }
        @Suppress("UNCHECKED_CAST")
        val resolve = settings.resolveLinksSetting as Flow<Boolean>
        scope.launch {
            // combine emits once all four flows have emitted, then on every later emission of any
            // of them. The store's value is ignored: it is listed so that any setting change runs
            // the checks and the resolve read again. The transform runs on Dispatchers.Default,
            // and only the returned Runnable touches the activity, on the UI thread.
            combine(actionSettings.state, sites.state, model.state, settings.store.data) { action, site, main, _ ->
                // One group per rule, its switch showing whether the cleaning uses the rule.
                val groups = RuleCatalog.rules.map { RuleGroup(it.name, listOf(RuleKey(it.name)), checker.check(it.name)) }
                val resolveOn = resolve.first()
                Runnable { show(action, site, main, ItemList(groups), resolveOn) }
            }.collect { runOnUiThread(it) }
        }
    }

    private fun show(action: ActionSettingsState, site: SiteParametersState, main: ScreenUiState, groups: ItemList, resolveOn: Boolean) {
        // The writes to actionState and siteState post checks, but compose() at the end bumps the
        // count first, so those checks skip. Every field is set before compose() so the
        // composition reads the new values.
        actionState.value = action
        ruleGroups = groups
        this.resolveOn = resolveOn
        siteState.value = site
        val cleaned = main.globalState as? ResultSuccess
        if (cleaned != result) {
            result = cleaned
            actions = cleaned?.let { ActionsModel(this, it.cleaned) }
        }
        // Runs once per launch text, when the first state that is not loading arrives. If that
        // state is not a success, actions is still null and the flag is cleared with no action
        // performed.
        if (actionPending && main.globalState != ResultLoading) {
            actionPending = false
            actions?.perform(main.sortOrder.getValue(RequestSource.InApp))
        }
        compose()
    }

    private fun compose() {
        compositions++
        reads.clear()
        // Every state object read inside the block, and only inside it, is added to reads.
        Snapshot.observe({ reads.add(it) }) {
            composer.compose(object : NullaryFunction {
                override fun invoke(): Any? = SendAction(CONTENT_COLOR, screen, 0).invoke(composer, 0)
            })
        }
    }

    /** The plainest column holding the screens. */
    private val screen = object : ContentLambda {
        // Lays the sections out top to bottom: action settings, sanitizer groups, the resolve and
        // remember switches, the remembered sites, then the cleaned text with its actions and the
        // optional list of changes.
        override fun invoke(composerArg: Any?, changed: Any?): Any {
            val composer = composerArg as UiComposer
            Widgets.container(null, null, composer) {
                ComposeLambda(actionSettings, actionState, 8).invoke(PADDING, composer, 0)
                ComposeLambda(ruleGroups, onGroupClick, 1).invoke(COLUMN, composer, 0)
                // The settings that resolving short links and remembering per site follow (the sites'
                // state carries the latter).
                SettingsUi.switchRow(SettingsUi.text(StringResourceProvider(3).getResource(), composer), SettingsUi.text(StringResourceProvider(4).getResource(), composer), resolveOn, onResolveClick, null, composer)
                // The remember switch shows the sites' state's enabled flag rather than reading
                // the setting again; the cast needs show() to have set siteState.
                SettingsUi.switchRow(SettingsUi.text(AppStringResources(17).getStringResource(), composer), SettingsUi.text(AppStringResources(18).getStringResource(), composer), (siteState.value as SiteParametersState).enabled, onRememberClick, null, composer)
                ComposeLambda(sites, siteState, 10).invoke(PADDING, composer, 0)
                // A reset text leaves the screen as if none was given.
                val shown = actions?.takeIf { it.text.isNotEmpty() }
                // The key tells the composer which branch was taken, so switching between showing
                // and hiding the text replaces the group's contents; endGroup closes the group on
                // both paths.
                composer.startReplaceGroup(if (shown != null) 1 else 0)
                if (shown != null) {
                    val body = (composer.consume(TextStyleLocals.LOCAL) as TextStyles).bodyStyle
                    TextViews.text(shown.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131070)
                    ComposeLambda(shown, detailsShown, 6).invoke(DIALOG, composer, 0)
                    // While the section's switch is on, a line per change the cleaning found, in the list's order,
                    // ending in a switch that takes no clicks: on for a change made, off for one found and left.
                    if (detailsShown.value == true) {
                        val kept = SettingsUi.text(AppStringResources(23).getStringResource(), composer)
                        val removed = SettingsUi.text(AppStringResources(24).getStringResource(), composer)
                        // Entries come from result, the success that actions was built from; with
                        // no entries nothing is listed.
                        result?.entries?.forEach {
                            Widgets.container(null, null, composer) {
                                // An applied entry gets the removed string and any other entry the
                                // kept string; changeLine shows that label only for remembered
                                // entries.
                                TextViews.text(changeLine(it, if (it.applied) removed else kept), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131070)
                                Widgets.toggle(it.applied, null, composer)
                            }
                        }
                    }
                }
                composer.endGroup(false)
            }
            return UnitValue.INSTANCE
        }
    }

    /** What an entry changes, the ids of the rules that found it and, for a site's remembered choice, [choice]. */
    private fun changeLine(entry: FrameEntry, choice: String?): String {
        val change = when (val key = entry.key) {
            is RootKey -> key.name
            is TextKey -> key.snippet.name
            is ScopeKey -> "${key.type.name.lowercase()}: ${key.from} → ${key.to.orEmpty()}"
            is LinkKey -> "→ ${key.link.url}"
        }
        return listOfNotNull(change, entry.ids.joinToString(", ") { it.value }, choice.takeIf { entry.remembered }).filter { it.isNotEmpty() }.joinToString("  ")
    }

    override fun onDestroy() {
        // Cancelling the scope stops the combined collection, so show() is not called again;
        // disposing the observer stops new posts.
        scope.cancel()
        writes.dispose()
        super.onDestroy()
    }

    private companion object {
        // Material's light onSurface, the content colour a surface gives, packed as Compose packs it.
        const val CONTENT_COLOR = 0xFF1C1B1FL shl 32
        val PADDING = InsetsPadding(16f, 8f, 16f, 8f)
        // The receivers of the sanitizer list and the actions section; they read nothing from them.
        val COLUMN = object : LayoutScope {}
        val DIALOG = object : DialogScope {}
    }
}
