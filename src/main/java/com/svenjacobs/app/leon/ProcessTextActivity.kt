/*
 * Builds the same cleaning pipeline as the launcher and posts the PROCESS_TEXT extra as an
 * OtherApp request. It then waits off the main thread for the cleaner's state to leave loading. A
 * success becomes RESULT_OK carrying the cleaned text under EXTRA_PROCESS_TEXT, and any other
 * state becomes RESULT_CANCELED with no data. The result passes through block 9 into a state. On
 * the main thread the action runs, the result is set and the activity finishes.
 */
package com.svenjacobs.app.leon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.svenjacobs.app.leon.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActionsModel
import unnamed.ApplicationContextModule
import unnamed.CleanerSettings
import unnamed.DatabaseProvider
import unnamed.EventLogger
import unnamed.FilterRepository
import unnamed.Launcher
import unnamed.LinkExtractor
import unnamed.ProcessResult
import unnamed.RequestSource
import unnamed.ResultEvent
import unnamed.ResultLoading
import unnamed.ResultSuccess
import unnamed.RuleCatalog
import unnamed.RuleChecker
import unnamed.SettingsStore
import unnamed.SingletonComponent
import unnamed.StackTraceStorage
import unnamed.StackTraceViewModel
import unnamed.SuspendTask
import unnamed.ValueState
import unnamed.ValueTriple
import java.util.UUID

/**
 * Started from the text-selection menu: cleans the selected text and hands it back as the
 * PROCESS_TEXT result, after doing the after-clean action the settings hold for other apps. Text
 * that cleans to an error gives RESULT_CANCELED and no action.
 */
class ProcessTextActivity : Activity() {
    // Waits for the result off the main thread; cancelled with the activity.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's providers: kind 1 gives the database, kind 2 the settings store.
        val module = ApplicationContextModule(applicationContext)
        val database = DatabaseProvider(SingletonComponent(), module, 1).get() as AppDatabase
        val settings = CleanerSettings(DatabaseProvider(SingletonComponent(), module, 2).get() as SettingsStore)
        @Suppress("UNCHECKED_CAST")
        val extractor = LinkExtractor(RuleCatalog.rules, RuleChecker(settings.shortenLinksSetting as Flow<Boolean>, settings.disabledRulesSetting as Flow<Set<String>>))
        val model = StackTraceViewModel(settings, extractor, StackTraceStorage(), FilterRepository(database.siteParameterDao(), settings.rememberSetting as Flow<Boolean>), EventLogger())
        // A missing extra becomes an empty text, which is still sent to the cleaner.
        val text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString().orEmpty()
        // Block 7 posts the request the state holds (id, text, source) to the model.
        val request = ValueState(ValueTriple(UUID.randomUUID().toString(), text, RequestSource.OtherApp))
        Launcher.launch(scope, null, null, SuspendTask(request, model, null, 7), 3)
        scope.launch {
            // Suspends until the cleaner leaves loading and takes that one state. If onDestroy
            // cancels the scope first, the wait ends and nothing is handed back.
            val state = model.state.first { it.globalState != ResultLoading }
            val cleaned = state.globalState as? ResultSuccess
            val result = if (cleaned != null) {
                ProcessResult(RESULT_OK, Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, cleaned.cleaned))
            } else {
                ProcessResult(RESULT_CANCELED, null)
            }
            // Block 9 stores the result that the activity then hands back.
            val stored = ValueState(null)
            SuspendTask(stored, null, 9).invoke(ResultEvent(result), null)
            runOnUiThread {
                // The action runs before setResult and finish, with this activity as context; none
                // runs when the result is not a success.
                cleaned?.let { ActionsModel(this@ProcessTextActivity, it.cleaned).perform(state.sortOrder.getValue(RequestSource.OtherApp)) }
                // Reads the ProcessResult that block 9 left in stored.
                val handed = stored.value as ProcessResult
                setResult(handed.resultCode, handed.data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Ends a wait that is still pending when the activity goes away.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Compose's stability flag for this class, read by compiled composable code; 8 is unstable. */
        @JvmField
        val stability = 8
    }
}
