/*
 * Drives StackTraceViewModel and both activities under Robolectric, against the app's database and
 * a settings file kept in a temporary folder. model() builds the view model from the shipped
 * rules, a LinkExtractor whose shorten-links flow the test chooses, and a FilterRepository over
 * the site parameter table. Results are read in two ways: by posting an event and polling state
 * through await, or by calling fetchStackTrace directly, which returns a result for a given
 * SelectionState and targets. The activity tests use startMain, click, awaitScreen and screen, and
 * check the rendered text, the clipboard or the started chooser. The scope carries the settings
 * store's work on Dispatchers.IO and is cancelled after each test.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Intent
import com.svenjacobs.app.leon.db.AppDatabase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class MainModelTest {
    /**
     * The TemporaryFolder rule creates the folder before each test and deletes it after, so every
     * test starts with empty settings.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * With a SupervisorJob, one failed child does not cancel the settings store's other work in
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * lazy is needed because folder.root throws until the rule has created the folder, which
     * happens after construction.
     */
    private val settings by lazy { CleanerSettings(SettingsStore(File(folder.root, "settings.preferences_pb"), scope)) }

    @After
    fun close() = scope.cancel()

    /**
     * The default flow emits false once, so youtube_shorten stays off unless a test passes another
     * flow.
     */
    private fun model(shortenLinks: Flow<Boolean> = flow { emit(false) }): StackTraceViewModel {
        // The database comes from the app's provider, built on the Robolectric application.
        val database = DatabaseProvider(SingletonComponent(), ApplicationContextModule(RuntimeEnvironment.getApplication()), 1).get() as AppDatabase
        val extractor = LinkExtractor(RuleCatalog.rules, RuleChecker(shortenLinks, flowOf(emptySet())))
        return StackTraceViewModel(settings, extractor, StackTraceStorage(), FilterRepository(database.siteParameterDao(), settings.rememberSetting as Flow<Boolean>), EventLogger())
    }

    /**
     * Suspends until some state's globalState passes predicate and returns it. withTimeout fails
     * the test after ten seconds instead of hanging when that state never comes.
     */
    private fun StackTraceViewModel.await(predicate: (Any) -> Boolean): Any = runBlocking {
        withTimeout(10_000) { state.first { predicate(it.globalState) }.globalState }
    }

    @Test
    fun postedTextIsCleanedAndEmptyTextEndsInError() {
        val model = model()
        // ei goes from the search link, and the cleaned link is also listed in pages.
        StackTraceViewModel.sendWithUuid(model, "See https://www.google.com/search?q=weather&ei=abc here")
        val success = model.await { it is ResultSuccess } as ResultSuccess
        assertEquals("See https://www.google.com/search?q=weather here", success.cleaned)
        assertEquals(listOf("https://www.google.com/search?q=weather"), success.pages)

        // Empty text under a new request id ends in ResultError.
        model.postEvent("", "request-2", RequestSource.InApp)
        model.await { it == ResultError }
    }

    @Test
    fun rememberedDecisionsApplyWhileRememberPerSiteIsOn() = runBlocking {
        val model = model()
        val database = DatabaseProvider(SingletonComponent(), ApplicationContextModule(RuntimeEnvironment.getApplication()), 1).get() as AppDatabase
        // The site keeps what a rule removes and loses what it remembers; another site's rows stay there.
        val dao = database.siteParameterDao()
        // These rows reach the model's FilterRepository, as the second fetch below shows.
        dao.insert(SiteParameter("google.com", "ei", ParameterDecision.KEEP))
        dao.insert(SiteParameter("google.com", "x", ParameterDecision.REMOVE))
        dao.insert(SiteParameter("other.org", "q", ParameterDecision.REMOVE))
        val text = "https://www.google.com/search?q=weather&ei=abc&x=1"
        // With remembering off, the rows are ignored: ei goes by the rule and x stays.
        assertEquals("https://www.google.com/search?q=weather&x=1", (model.fetchStackTrace(text, false, false, false, SelectionState(), null, null) as ResultSuccess).cleaned)
        // With remembering on, the KEEP row keeps ei and the REMOVE row drops x. The other.org row
        // leaves this link's q alone.
        settings.setRememberPerSite(true)
        assertEquals("https://www.google.com/search?q=weather&ei=abc", (model.fetchStackTrace(text, false, false, false, SelectionState(), null, null) as ResultSuccess).cleaned)
    }

    @Test
    fun entriesListParametersThenPartsThenLinksThenTheFragment(): Unit = runBlocking {
        // The flow emits true, so youtube_shorten applies.
        val model = model(flow { emit(true) })
        // This is an encoded nested link with an empty a parameter, which empty_parameters removes
        // inside u.
        val nested = "https%3A%2F%2Fexample.com%2F%3Fa%3D"
        val text = "https://www.youtube.com/watch?v=abcdefghijk&feature=share&u=$nested#t=1 " +
            "https://www.youtube.com/redirect?q=https%3A%2F%2Fexample.org%2Fpage"
        // feature is remembered for the site through its second set.
        val targets = persistentMapOf("youtube.com" to TargetRules(emptySet(), setOf("feature")))
        val success = model.fetchStackTrace(text, false, false, false, SelectionState(), null, targets) as ResultSuccess

        // v moves into the path on youtu.be, feature goes, and the nested link loses ?a= while
        // staying encoded. The fragment stays, and the second link is replaced by its decoded q
        // target.
        assertEquals("https://youtu.be/abcdefghijk?u=https%3A%2F%2Fexample.com%2F#t=1 https://example.org/page", success.cleaned)
        val redirect = PageLink("https://example.org/page", "https://example.org/page")
        // The order is: the first link's parameters, then its changed host and path, then the
        // nested link text, then the fragment, then the redirected link with the site whose rule
        // found it.
        assertEquals(
            listOf(
                FrameEntry(RootKey("v"), persistentListOf(EntryId("youtube_shorten")), true),
                // Remembered for the site: found by no rule, removed all the same.
                FrameEntry(RootKey("feature"), persistentListOf(), true, null, true),
                FrameEntry(ScopeKey(UrlPart.HOST, "www.youtube.com", "youtu.be"), persistentListOf(EntryId("youtube_shorten")), true),
                FrameEntry(ScopeKey(UrlPart.PATH, "/watch", "/abcdefghijk"), persistentListOf(EntryId("youtube_shorten")), true),
                FrameEntry(TextKey("https://example.com/?a=", QueryParam("a", "")), persistentListOf(EntryId("empty_parameters")), true),
                // Kept, so listed from the page without a rule.
                FrameEntry(ScopeKey(UrlPart.FRAGMENT, "t=1", null), persistentListOf(), false),
                FrameEntry(LinkKey(redirect), persistentListOf(EntryId("youtube_redirect")), true, "youtube.com"),
            ),
            success.entries,
        )
    }

    @Test
    fun cleansAgainOnSelectionOrResolveChangeAndNullScreenClears(): Unit = runBlocking {
        // Resolving asks the link's server, here one on this machine that redirects.
        val server = MockWebServer()
        // Every request gets a 301 to /target, so any link on this server resolves to base/target.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse.Builder().code(301).addHeader("Location", "/target").build()
        }
        // The server is bound to the loopback address on a port the system picks, and base uses
        // that port.
        server.start(InetAddress.getLoopbackAddress(), 0)
        val base = "http://127.0.0.1:${server.port}"
        val model = model()
        val link = "$base/page"
        // Resolving is off here, so only the empty a parameter goes.
        model.postEvent("$link?a=&b=1", "request-1", RequestSource.InApp)
        assertEquals("$link?b=1", (model.await { it is ResultSuccess } as ResultSuccess).cleaned)

        // Ignored while a result is shown, so the request is still there to clean again.
        model.postEvent(null, "request-2", RequestSource.InApp)
        // Turning resolving on makes the model clean the held request again, this time asking the
        // server.
        settings.setResolveShortLinks(true)
        // This waits for a success other than the first one, since the earlier state may still be
        // the current one.
        val resolved = model.await { it is ResultSuccess && it.cleaned != "$link?b=1" } as ResultSuccess
        assertEquals("$base/target", resolved.cleaned)

        // An approved candidate stays; a forced one goes even where no rule found it.
        val approved = Candidate("empty_parameters", Linked(QueryParam("a", "")))
        val forced = Candidate("by_hand", Linked(QueryParam("b", "1")))
        val selection = SelectionState(setOf(approved), setOf(forced))
        // fetchStackTrace with a selection returns its result directly, without going through the
        // event flow.
        val selected = model.fetchStackTrace("$link?a=&b=1", false, false, false, selection, null, null) as ResultSuccess
        // a= stays even though empty_parameters proposes it, and b=1 goes by hand.
        assertEquals("$link?a=", selected.cleaned)

        // Empty text gives ResultError. A null posted after an error, unlike one posted after a
        // result, brings the state back to ResultLoading.
        model.postEvent("", "request-3", RequestSource.InApp)
        model.await { it == ResultError }
        model.postEvent(null, "request-4", RequestSource.InApp)
        model.await { it == ResultLoading }
        server.close()

        // A fetch cancelled for a newer request returns nothing, so no error can reach the state.
        val asked = CompletableDeferred<Unit>()
        // This model's shorten-links flow completes asked when collected and then never emits. The
        // fetch therefore waits inside the extractor until it is cancelled.
        val waiting = model(flow { asked.complete(Unit); awaitCancellation() })
        var returned: Any? = null
        val fetch = launch { returned = waiting.fetchStackTrace(link, false, false, false, SelectionState(), null, null) }
        // Cancelling only after asked is complete makes sure the fetch had started and was
        // waiting.
        asked.await()
        fetch.cancelAndJoin()
        // The launch body never assigned a value, so returned is still null.
        assertEquals(null, returned)
    }

    @Test
    fun processTextActivityReturnsTheCleanedText() {
        // Both links in the selection are cleaned: the search link loses ei, and the shop link
        // loses its slug, the ref segment, tag and th.
        val cleaned = processText("a https://www.google.com/search?q=weather&ei=abc b https://www.amazon.de/Some-Title/dp/B000000000/ref=sr_1_1?tag=x&th=1")
        assertEquals("a https://www.google.com/search?q=weather b https://www.amazon.de/dp/B000000000", cleaned)
        // A second selection in the same process opens the same settings store again.
        assertEquals("https://www.google.com/search?q=sun", processText("https://www.google.com/search?q=sun&ei=x"))
    }

    @Test
    fun processTextActivityDoesTheStoredActionAndNoneAfterAnError() {
        val app = RuntimeEnvironment.getApplication()
        // The stored settings are opened through the app's provider. The action is stored for text
        // coming from other apps.
        val stored = CleanerSettings(DatabaseProvider(SingletonComponent(), ApplicationContextModule(app), 2).get() as SettingsStore)
        runBlocking { stored.setActionAfterClean(RequestSource.OtherApp, ActionValue.CopyToClipboard) }
        // With CopyToClipboard stored, the cleaned text is returned and also lands on the
        // clipboard.
        assertEquals("https://www.google.com/search?q=sun", processText("https://www.google.com/search?q=sun&ei=x"))
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://www.google.com/search?q=sun", clipboard.primaryClip!!.getItemAt(0).text)

        runBlocking { stored.setActionAfterClean(RequestSource.OtherApp, ActionValue.OpenShareMenu) }
        // Empty text returns null and, as the next line checks, starts no activity even though the
        // share action is stored.
        assertEquals(null, processText(""))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        processText("https://www.google.com/search?q=rain&ei=x")
        // A successful clean with OpenShareMenu starts a chooser whose wrapped intent carries the
        // cleaned text in EXTRA_TEXT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://www.google.com/search?q=rain", (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun mainActivityShowsTheStoredActionStoresAClickAndCleansTheGivenText() {
        val app = RuntimeEnvironment.getApplication()
        val stored = CleanerSettings(DatabaseProvider(SingletonComponent(), ApplicationContextModule(app), 2).get() as SettingsStore)
        // applyCleanAction stores the action for text typed into the app. That is why the radio
        // below shows copy and the cleaned text reaches the clipboard.
        runBlocking { stored.applyCleanAction(ActionValue.CopyToClipboard) }
        val main = startMain("See https://www.google.com/search?q=weather&ei=abc")
        main.awaitScreen { "See https://www.google.com/search?q=weather" in it.screen() }
        val screen = main.composer.root.screen()
        // Passing screen as the message prints the whole rendering when the check fails.
        assertTrue(screen, "( ) Do nothing\n( ) Open share menu\n(•) Copy to clipboard" in screen)
        assertTrue(screen, "[Copy]\n[Share]\n[Open]\n[Reset]" in screen)
        // The after-clean action for text typed into the app was done on the cleaned text.
        assertEquals("See https://www.google.com/search?q=weather", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        // The row's callback is taken before the click causes a recomposition.
        val row = main.composer.root.rowOf("Do nothing")!!
        main.click("Open share menu")
        main.awaitScreen { "(•) Open share menu" in it.screen() }
        // The click was written through to the stored setting, not only shown.
        assertEquals(ActionValue.OpenShareMenu, runBlocking { stored.actionAfterCleanSetting.first() })
        // The choice list keeps its callbacks from one composition to the next.
        assertSame(row.onClick, main.composer.root.rowOf("Do nothing")!!.onClick)
    }

    @Test
    fun aRuleTurnedOffByItsGroupKeepsItsParametersUntilTurnedOnAgain() {
        val main = startMain(null)
        // click reaches the rule's switch through the nearest clickable node around the label.
        main.click("google_search")
        main.awaitScreen { "google_search Google search [off]" in it.screen() }
        // While the rule is off, ei survives a selection from another app.
        assertEquals("https://www.google.com/search?q=sun&ei=x", processText("https://www.google.com/search?q=sun&ei=x"))
        main.click("google_search")
        main.awaitScreen { "google_search Google search [on]" in it.screen() }
        // Turning the rule on again removes ei once more.
        assertEquals("https://www.google.com/search?q=sun", processText("https://www.google.com/search?q=sun&ei=x"))
        // YouTube shortening is the shorten-links setting, off until its group is turned on.
        main.click("youtube_shorten")
        main.awaitScreen { "youtube_shorten Shorten YouTube links [on]" in it.screen() }
        assertEquals("https://youtu.be/abc", processText("https://www.youtube.com/watch?v=abc"))
    }

    @Test
    fun theChangesSwitchShowsEachClickAndALinePerChangeWhileOn() {
        val app = RuntimeEnvironment.getApplication()
        val dao = (DatabaseProvider(SingletonComponent(), ApplicationContextModule(app), 1).get() as AppDatabase).siteParameterDao()
        // Remembering is on before the activity starts, with a REMOVE row for example.org and a
        // KEEP row for google.com.
        runBlocking {
            dao.insert(SiteParameter("example.org", "utm_x", ParameterDecision.REMOVE))
            dao.insert(SiteParameter("google.com", "sxsrf", ParameterDecision.KEEP))
            CleanerSettings(DatabaseProvider(SingletonComponent(), ApplicationContextModule(app), 2).get() as SettingsStore).setRememberPerSite(true)
        }
        val main = startMain("https://www.google.com/search?q=weather&ei=abc&sxsrf=x and https://www.youtube.com/watch?v=xyz#t=5 or https://example.org/a?utm_x=1")
        // The list of changes starts hidden.
        main.awaitScreen { "Changes [off]" in it.screen() }
        main.click("Changes")
        // Each line's switch tells a change made from one found and left (the kept fragment); a remembered
        // line's note tells the site's choice.
        main.awaitScreen { "Changes [on]\nei  google_search [on]\nsxsrf  google_search  Kept [off]\nfragment: t=5 →  [off]\nutm_x  Removed [on]" in it.screen() }
        main.click("Changes")
        main.awaitScreen { "Changes [off]" in it.screen() }
        // With the switch off, the change lines disappear again.
        assertFalse("ei  google_search" in main.composer.root.screen())
    }

    @Test
    fun resetTakesTheResultOffTheScreen() {
        val main = startMain("https://www.google.com/search?q=weather&ei=abc")
        main.awaitScreen { "[Reset]" in it.screen() }
        main.click("Reset")
        main.awaitScreen { "[Reset]" !in it.screen() }
        // After Reset, the settled screen equals that of a fresh start with no text.
        assertEquals(startMain(null).settle(), main.settle())
    }

    @Test
    fun aClickOnTheResolveRowStoresTheSettingAndShowsItOn() {
        val main = startMain(null)
        // The row renders its title and description as one line.
        val row = "Resolve short links Ask the short link service online where a link leads"
        main.awaitScreen { "$row [off]" in it.screen() }
        main.click("Resolve short links")
        main.awaitScreen { "$row [on]" in it.screen() }
        val stored = CleanerSettings(DatabaseProvider(SingletonComponent(), ApplicationContextModule(RuntimeEnvironment.getApplication()), 2).get() as SettingsStore)
        // A separate CleanerSettings reads back what the click stored.
        assertEquals(true, runBlocking { stored.resolveLinksSetting.first() })
    }

    /**
     * Searches depth-first and returns the first node with a direct child showing text, which is
     * the row holding the label, so its onClick can be compared.
     */
    private fun ComposedNode.rowOf(text: String): ComposedNode? =
        if (children.any { it.text == text }) this else children.firstNotNullOfOrNull { it.rowOf(text) }
}
