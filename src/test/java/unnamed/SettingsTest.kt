/*
 * Checks persisted cleaner settings by reopening a file-backed preferences store between blocks,
 * so every value read in a later block must have survived a close. withSettings gives each block a
 * fresh CleanerSettings over the same file in the per-test temporary folder and cancels the
 * store's scope afterwards. The tests write through the setters and read back both through the
 * flow views and through raw keys on store.data. The last test calls readActionSetting directly on
 * in-memory preferences, with no store involved.
 */
package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class SettingsTest {
    /**
     * TemporaryFolder makes a new folder for each test, so the tests never share a settings file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** Opens the settings on the folder's file, runs block, then closes the store like a restart. */
    private fun withSettings(block: suspend (CleanerSettings) -> Unit) = runBlocking {
        // The store gets its own Job, so cancelling this scope stops the store's work without
        // cancelling runBlocking's coroutine.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        try {
            block(CleanerSettings(SettingsStore(File(folder.root, "settings.preferences_pb"), scope)))
        } finally {
            // Sitting in finally, this also runs when the block fails, and cancelAndJoin returns
            // only after the store's work has stopped, so the next withSettings opens the same
            // file afterwards.
            scope.coroutineContext.job.cancelAndJoin()
        }
    }

    @Test
    fun eachSettingIsStoredUnderItsOwnKeyAndKeptAcrossRestarts() {
        // Each pair couples a setter with the flow view it should change, and the list order
        // drives the loop below.
        val switches: List<Pair<suspend CleanerSettings.() -> Unit, (CleanerSettings) -> DataSetting>> = listOf(
            Pair({ setHistoryEnabled(true) }, { it.historySetting }),
            Pair({ setResolveShortLinks(true) }, { it.resolveLinksSetting }),
            Pair({ setShortenLinks(true) }, { it.shortenLinksSetting }),
            Pair({ setProtectScreen(true) }, { it.protectScreenSetting }),
            Pair({ setCustomTabs(true) }, { it.customTabsSetting }),
            Pair({ setRememberPerSite(true) }, { it.rememberSetting }),
            Pair({ setExtractUrl(true) }, { it.extractUrlSetting }),
            Pair({ setShortLinkDialogShown(true) }, { it.shortLinkDialogSetting }),
            Pair({ setUrlDecode(true) }, { it.urlDecodeSetting }),
        )
        withSettings { settings ->
            assertNull(settings.browserPackageSetting.first())
            assertEquals(AutoResetMode.Off, settings.autoResetSetting.first())
            // After the n-th setter exactly the first n switches are on, so each setter hits its
            // own view and no other.
            for (n in 0..switches.size) {
                if (n > 0) switches[n - 1].first(settings)
                // With nine switches and n = 3, the expected list is three trues followed by six
                // falses, so a setter that wrote a neighbour's key shows up as a mismatch at that
                // step.
                assertEquals(List(switches.size) { it < n }, switches.map { it.second(settings).first() })
            }
            // These three writes are not read back in this block; the next block checks them after
            // the store is reopened.
            settings.setBrowserPackage("org.example.browser")
            settings.setActionSetting(AutoResetMode.After)
            settings.setLastInputAt("request-1", 1234L)
        }
        withSettings { settings ->
            assertEquals(List(switches.size) { true }, switches.map { it.second(settings).first() })
            assertEquals("org.example.browser", settings.browserPackageSetting.first())
            assertEquals(AutoResetMode.After, settings.autoResetSetting.first())
            // lastInputAt and lastInputId have no flow view here, so they are read as raw keys
            // from the store's preferences.
            val stored = settings.store.data.first()
            assertEquals(1234L, stored[CleanerSettings.lastInputAt])
            assertEquals("request-1", stored[CleanerSettings.lastInputId])
            // The same key that held the String request-1 now gets the Int 7, and the next block
            // reads 7 back.
            settings.setLastInputId(7)
            settings.setAutoReset(false)
            settings.setHistoryEnabled(false)
        }
        withSettings { settings ->
            assertEquals(7, settings.store.data.first()[CleanerSettings.lastInputId])
            assertEquals(AutoResetMode.Off, settings.autoResetSetting.first())
            assertEquals(false, settings.historySetting.first())
            // setAutoReset(true) maps to AutoResetMode.After and is visible straight away, without
            // reopening the store.
            settings.setAutoReset(true)
            assertEquals(AutoResetMode.After, settings.autoResetSetting.first())
        }
    }

    @Test
    fun actionAfterCleanIsWrittenForAllSourcesOrForOne() {
        withSettings { settings ->
            assertEquals(DefaultSort, settings.linkCleanSetting.first())
            // applyCleanAction writes the same name under the general key and under the browser
            // and in-app keys, as the loop below checks.
            settings.applyCleanAction(ActionValue.CopyToClipboard)
            val stored = settings.store.data.first()
            for (key in listOf(CleanerSettings.actionAfterClean, CleanerSettings.actionAfterCleanBrowser, CleanerSettings.actionAfterCleanInApp)) {
                assertEquals("CopyToClipboard", stored[key])
            }
            // These writes touch one source each, so the Browser entry keeps the CopyToClipboard
            // written above.
            settings.setActionAfterClean(RequestSource.InApp, ActionValue.OpenShareMenu)
            settings.setActionAfterClean(RequestSource.OtherApp, ActionValue.DoNothing)
        }
        withSettings { settings ->
            assertEquals(ActionValue.DoNothing, settings.actionAfterCleanSetting.first())
            // linkCleanSetting maps each request source to its own stored action.
            assertEquals(
                mapOf(
                    RequestSource.OtherApp to ActionValue.DoNothing,
                    RequestSource.Browser to ActionValue.CopyToClipboard,
                    RequestSource.InApp to ActionValue.OpenShareMenu,
                ),
                settings.linkCleanSetting.first(),
            )
        }
    }

    @Test
    fun readActionSettingFallsBackToTheFallbackThenDoNothing() {
        val key = CleanerSettings.actionAfterCleanBrowser
        val read = { prefs: ReadableSettings, fallback: ActionValue? -> CleanerSettings.readActionSetting(prefs, key, fallback) }
        // A valid stored name wins over the fallback.
        assertEquals(ActionValue.OpenShareMenu, read(preferencesOf(key to "OpenShareMenu"), ActionValue.CopyToClipboard))
        // With nothing stored, a non-null fallback is returned as it is.
        assertEquals(ActionValue.CopyToClipboard, read(emptyPreferences(), ActionValue.CopyToClipboard))
        assertEquals(ActionValue.DoNothing, read(emptyPreferences(), null))
        // An unknown name or a value that is no String counts as nothing stored.
        assertEquals(ActionValue.CopyToClipboard, read(preferencesOf(key to "Vanished"), ActionValue.CopyToClipboard))
        assertEquals(ActionValue.DoNothing, read(preferencesOf(key to true), null))
    }
}
