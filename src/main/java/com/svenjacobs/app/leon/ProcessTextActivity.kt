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
import unnamed.CleanerSettings
import unnamed.DatabaseProvider
import unnamed.EventLogger
import unnamed.FilterRepository
import unnamed.LinkExtractor
import unnamed.ProcessResult
import unnamed.RequestSource
import unnamed.ResultLoading
import unnamed.ResultSuccess
import unnamed.RuleCatalog
import unnamed.RuleChecker
import unnamed.SettingsStore
import unnamed.StackTraceStorage
import unnamed.StackTraceViewModel
import unnamed.fh
import unnamed.l81
import java.util.UUID

/**
 * Started from the text-selection menu: cleans the selected text and hands it back as the
 * PROCESS_TEXT result. Text that cleans to an error gives RESULT_CANCELED.
 */
class ProcessTextActivity : Activity() {
    // Waits for the result off the main thread; cancelled with the activity.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's providers: kind 1 gives the database, kind 2 the settings store.
        val context = l81(applicationContext)
        val database = DatabaseProvider(fh(), context, 1).b() as AppDatabase
        val settings = CleanerSettings(DatabaseProvider(fh(), context, 2).b() as SettingsStore)
        @Suppress("UNCHECKED_CAST")
        val extractor = LinkExtractor(RuleCatalog.rules, RuleChecker(settings.shortenLinksSetting as Flow<Boolean>))
        val model = StackTraceViewModel(settings, extractor, StackTraceStorage(), FilterRepository(database.siteParameterDao(), settings.rememberSetting as Flow<Boolean>), EventLogger())
        val text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString().orEmpty()
        model.postEvent(text, UUID.randomUUID().toString(), RequestSource.OtherApp)
        scope.launch {
            val state = model.state.first { it.globalState != ResultLoading }.globalState
            val result = if (state is ResultSuccess) {
                ProcessResult(RESULT_OK, Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, state.cleaned))
            } else {
                ProcessResult(RESULT_CANCELED, null)
            }
            runOnUiThread {
                setResult(result.resultCode, result.data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** Compose's stability flag for this class, read by compiled composable code; 8 is unstable. */
        @JvmField
        val stability = 8
    }
}
