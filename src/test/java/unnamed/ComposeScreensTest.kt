/*
 * Robolectric tests that build each screen's composable lambdas through a UiComposer and then
 * inspect the composed node tree for texts, colours and callbacks. They click nodes as a user
 * would and check the effects on models, the clipboard, started intents, a DataStore file or a
 * recording SiteParameterDao. Each test swaps the main dispatcher for an unconfined test
 * dispatcher, so viewModelScope launches run at once. The animation and gesture tests drive their
 * own TestScope clock instead.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.svenjacobs.app.leon.db.SiteParameterDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    /**
     * TemporaryFolder gives each test a fresh directory; it holds the DataStore file, so stored
     * settings never carry over from one test to the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Shared within a test. The tests expect repeated run calls to recompose into the same root
     * rather than append to it.
     */
    private val composer = UiComposer(EmptyCoroutineContext)
    /**
     * An empty LayoutScope: the lambdas under test take a scope argument, but these tests use none
     * of its members.
     */
    private val column = object : LayoutScope {}

    /**
     * viewModelScope launches on Dispatchers.Main, which needs a test dispatcher off the device.
     * The unconfined dispatcher runs those coroutines eagerly, so a DAO call has happened by the
     * time a click returns.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    /**
     * Adapts a Kotlin lambda to the NullaryFunction that compose takes.
     */
    private fun UiComposer.run(body: () -> Any?) = compose(object : NullaryFunction {
        override fun invoke(): Any? = body()
    })

    /**
     * fn1 and fn2 adapt Kotlin lambdas to the one- and two-argument function types that the
     * lambdas under test call back through.
     */
    private fun fn1(f: (Any?) -> Any?) = object : UnaryFunction {
        override fun invoke(p1: Any?): Any? = f(p1)
    }

    private fun fn2(f: (Any?, Any?) -> Any?) = object : BinaryFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)
    }

    /**
     * Content that draws one text. The composer arrives as the second argument, as in a list
     * item's (scope, composer, flags) call.
     */
    private fun textContent(text: String) = object : TriFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
            TextViews.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec(16L, 14f), p2 as UiComposer, 0, 0, 131070)
            return Unit
        }
    }

    /**
     * Depth-first with each parent before its children, so texts come out in the order they are
     * drawn.
     */
    private fun ComposedNode.all(): List<ComposedNode> = listOf(this) + children.flatMap { it.all() }

    private fun ComposedNode.texts() = all().mapNotNull { it.text }

    private fun ComposedNode.find(text: String) = all().firstOrNull { it.text == text }

    /** A click as a user gives it: a toggle hears its new state, anything else its click callback. */
    private fun ComposedNode.click() {
        // A toggle receives the negation of its current checked state, as a user flipping it would
        // cause.
        if (onCheckedChange != null) onCheckedChange.invoke(!checked) else onClick.invoke()
    }

    /** The row holding the node that shows text. */
    private fun ComposedNode.rowOf(text: String) = all().first { row -> row.children.any { it.text == text } }

    @Test
    fun sanitizerGroupsJoinTheirRulesNamesAndReportClicks() {
        val clicks = mutableListOf<Pair<Any?, Any?>>()
        val group = RuleGroup("Shopping", listOf(RuleKey("amazon"), RuleKey("no_such_rule"), RuleKey("amazon_short_link")), false)
        // Kind 1 lists groups from an ItemList, and its two-argument callback gets the clicked
        // group and the group's new state.
        composer.run { ComposeLambda(ItemList(listOf(group)), fn2 { g, on -> clicks += g to on }, 1).invoke(column, composer, 0) }
        val column = composer.root.children.single()
        // The unknown key is dropped; the short link's name is the shared template with "Amazon" in it.
        assertEquals(listOf("Sanitizers", "Shopping", "Amazon product, Amazon short link"), column.texts())
        // The group was built switched off, so clicking its row reports it turned on.
        column.children[1].click()
        assertEquals(listOf<Pair<Any?, Any?>>(group to true), clicks)
    }

    @Test
    fun collectorIsRefilledEachCompositionThenRendered() {
        val collectors = mutableListOf<Any?>()
        // Records every collector it is handed and adds the same two items each time it runs.
        val content = fn1 { collectors += it; (it as ItemCollector).item(textContent("A")); it.item(textContent("B")) }
        val lambda = ComposeLambda(content, RenderConfig(InsetsPadding(1f, 2f, 3f, 4f)))
        composer.run { lambda.invoke(column, composer, 0) }
        // In the second composition the same collector comes back, yet it ends up with two items
        // rather than four, so it is emptied before the content refills it.
        composer.run { lambda.invoke(column, composer, 0) }
        assertEquals(listOf("A", "B"), composer.root.texts())
        assertSame(collectors[0], collectors[1])
        assertEquals(2, (collectors[1] as ItemCollector).items.size)
    }

    @Test
    fun slotInfoAndVisibilityContentShow() {
        val item = InfoItem("Version", 7)
        val resolver = object : TextResolver {
            override fun resolve(detail: Any?, composer: UiComposer, changed: Int): Any = "Build $detail"
        }
        val nested = object : NestedScope {}
        composer.run {
            // Kind 3 draws the holder's slot content, kind 4 draws an InfoItem's title and then
            // its detail passed through the resolver, and kind 5 draws the given content or
            // nothing when that content is null.
            ComposeLambda(SlotHolder(textContent("slot")), object : SlotScope {}, 3).invoke(null, composer, 0)
            ComposeLambda(item, resolver, 4).invoke(column, composer, 0)
            ComposeLambda(null, nested, 5).invoke(object : VisibilityScope {}, composer, 0)
            ComposeLambda(textContent("shown"), nested, 5).invoke(object : VisibilityScope {}, composer, 0)
        }
        // The null content adds no node, and the resolver's text for detail 7 follows the title.
        assertEquals(listOf("slot", "Version", "Build 7", "shown"), composer.root.texts())
        val info = composer.root.children[1]
        // The title and the detail get different colours; both expected values sit in the upper 32
        // bits of the long.
        assertEquals(0xFF000000L shl 32, info.children[0].color)
        assertEquals(0xFF49454FL shl 32, info.children[1].color)
    }

    @Test
    fun actionsReachClipboardAndIntentsAndTheToggleFlips() {
        // Every button acts on the text the model holds.
        val model = ActionsModel(context, "https://example.com/a")
        val toggle = ValueState(false)
        val lambda = ComposeLambda(model, toggle, 6)
        composer.run { lambda.invoke(object : DialogScope {}, composer, 0) }
        val section = composer.root.children.single()
        section.find("Copy")!!.click()
        // Copy puts the text into the clipboard's first item.
        assertEquals("https://example.com/a", context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        section.find("Share")!!.click()
        // Share starts a chooser that wraps a send intent carrying the text as EXTRA_TEXT;
        // Robolectric records started activities in order, and each call takes the next one.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.com/a", (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getStringExtra(Intent.EXTRA_TEXT))
        section.find("Open")!!.click()
        // Open starts an activity whose data is the link itself.
        assertEquals("https://example.com/a", shadowOf(context).nextStartedActivity.dataString)
        // Kept so the test can show that the next composition reuses the same callback object
        // instead of building a new one.
        val copy = section.find("Copy")!!.onClick
        // The last child is the toggle row, and clicking it flips the ValueState from false to
        // true.
        section.children.last().click()
        assertEquals(true, toggle.value)

        composer.run { lambda.invoke(object : DialogScope {}, composer, 0) }
        val again = composer.root.children.single()
        assertSame(copy, again.find("Copy")!!.onClick)
        // After recomposition, the row's second child reads the flipped state as checked.
        assertTrue(again.children.last().children[1].checked)
        again.find("Reset")!!.click()
        // Reset empties the model's text.
        assertEquals("", model.text)
    }

    @Test
    fun offsetModifierAnimatesToEachNewTarget() {
        // TestScope supplies a virtual clock, so the animation moves only when the test advances
        // time.
        val scope = TestScope()
        val animating = UiComposer(scope.coroutineContext)
        val target = ValueState(PackedValue.of(0f, 0f))
        val lambda = ComposeLambda(object : NullaryFunction {
            // Reading target.value inside the lambda makes the offset follow that state.
            override fun invoke(): Any? = target.value
        }, fn1 { EmptyModifier.INSTANCE.then(it) }, 7)
        var modifier: UiModifier? = null
        // Kind 7 turns the target into a modifier whose single element is a function returning the
        // current animated offset.
        animating.run { modifier = lambda.invoke(EmptyModifier.INSTANCE, animating, 0) as UiModifier }
        val offset = modifier!!.elements.single() as NullaryFunction
        // Lets the first animation settle at the starting target.
        scope.advanceUntilIdle()
        target.value = PackedValue.of(100f, 0f)
        // Delivers the state change to observers now, since no frame loop runs in this test to do
        // it.
        Snapshot.sendApplyNotifications()
        // 48 ms into the animation, the x value has to lie strictly between the start and the end.
        scope.advanceTimeBy(48)
        val between = (offset.invoke() as PackedValue).x()
        assertTrue("$between", between > 0f && between < 100f)
        scope.advanceUntilIdle()
        // Once idle, the offset has reached its target exactly.
        assertEquals(PackedValue.of(100f, 0f), offset.invoke())

        animating.run { modifier = lambda.invoke(EmptyModifier.INSTANCE, animating, 0) as UiModifier }
        // Recomposing returns the same offset element, so a running animation keeps its progress.
        assertSame(offset, modifier!!.elements.single())
        // Cancels the animation's coroutines so that none outlive the test.
        scope.cancel()
    }

    /** Polls the store until what it holds passes check; writes land on DataStore's own threads. */
    private suspend fun SettingsStore.awaitStored(check: (Map<String, String>) -> Boolean): Map<String, String> {
        // Checks up to 100 times, 50 ms apart, about five seconds in all, then fails and shows
        // what the store holds.
        repeat(100) {
            // Keys and values become strings, so checks can compare values against enum names.
            val stored = data.first().asMap().entries.associate { it.key.name to it.value.toString() }
            if (check(stored)) return stored
            delay(50)
        }
        throw AssertionError("never stored: " + data.first().asMap())
    }

    @Test
    fun actionSettingsClicksWriteCleanerSettings() = runBlocking {
        // The store gets its own IO scope, cancelled at the end, so DataStore's writer does not
        // outlive the test.
        val storeScope = CoroutineScope(Dispatchers.IO)
        val store = SettingsStore(File(folder.root, "settings.preferences_pb"), storeScope)
        val model = ActionSettingsModel(CleanerSettings(store))
        val state = ValueState(ActionSettingsState(true, ActionValue.DoNothing, true))
        // Kind 8 draws the action settings from the given state and sends its clicks to the model.
        composer.run { ComposeLambda(model, state, 8).invoke(InsetsPadding(0f, 8f, 0f, 8f), composer, 0) }
        val screen = composer.root.children.single()
        // The first child's first child is the switch, drawn as checked from the given state.
        assertTrue(screen.children[0].children[0].checked)
        screen.rowOf("Copy to clipboard").click()
        // With per source on, choosing an action writes it under all three keys, so three entries
        // all hold CopyToClipboard.
        assertEquals(setOf("CopyToClipboard"), store.awaitStored { it.size == 3 }.values.toSet())
        // With per source on, the browser's own options follow the "Open in browser" title.
        val browser = screen.children.indexOfFirst { it.text == "Open in browser" }
        // The node two places after the title stores OpenShareMenu under the browser's key only.
        screen.children[browser + 2].click()
        store.awaitStored { it["action_after_clean_browser"] == "OpenShareMenu" }
        // Switching per source off gives every source the general action again.
        screen.rowOf("Per source app").click()
        // Waiting on the store confirms the write landed before the model's state is checked.
        store.awaitStored { it["action_after_clean_browser"] == "CopyToClipboard" }
        assertEquals(false, model.state.value.perSource)
        storeScope.cancel()
    }

    /**
     * Holds no rows and records each delete call in order: the row itself for one parameter, "site
     * " plus the name for a site, and "all" for everything. This lets the test check which
     * deletion each click made.
     */
    private class FakeDao : SiteParameterDao {
        val calls = mutableListOf<Any>()
        override suspend fun getAll(): List<SiteParameter> = emptyList()
        override fun observeAll(): Flow<List<SiteParameter>> = flowOf(emptyList())
        override suspend fun insert(siteParameter: SiteParameter) {}
        override suspend fun delete(siteParameter: SiteParameter) { calls += siteParameter }
        override suspend fun deleteSite(site: String) { calls += "site $site" }
        override suspend fun deleteAll() { calls += "all" }
    }

    @Test
    fun rememberedSitesForgetOneParameterASiteOrAll() {
        val dao = FakeDao()
        // The model's own state is not used on this screen; the ValueState below supplies what is
        // drawn.
        val model = SiteParametersModel(dao, flowOf(true))
        val kept = SiteParameter("a.com", "ref", ParameterDecision.KEEP)
        val rows = listOf(SiteParameter("a.com", "utm_source", ParameterDecision.REMOVE), kept, SiteParameter("b.org", "fbclid", ParameterDecision.REMOVE))
        // The flag here is false, yet every row is still listed, because the screen draws the rows
        // whatever the flag says.
        val state = ValueState(SiteParametersState(false, ItemList(rows)))
        composer.run { ComposeLambda(model, state, 10).invoke(InsetsPadding(0f, 0f, 0f, 0f), composer, 0) }
        val screen = composer.root.children.single()
        // The first site's two rows come before the second site's, each parameter followed by its
        // Forget button, and Forget all ends the list.
        assertEquals(
            listOf("a.com", "utm_source: Removed", "Forget", "ref: Kept", "Forget", "b.org", "fbclid: Removed", "Forget", "Forget all"),
            screen.texts(),
        )
        // The second child of the parameter's row is its Forget button, so only that row is
        // deleted.
        screen.rowOf("ref: Kept").children[1].click()
        // The site row is the clickable layout whose only text is the site's name, and clicking it
        // forgets the whole site.
        screen.all().first { it.kind == "layout" && it.onClick != null && it.texts() == listOf("b.org") }.click()
        screen.find("Forget all")!!.click()
        // The deletes ran at once on the unconfined main dispatcher, so they are recorded in click
        // order.
        assertEquals(listOf<Any>(kept, "site b.org", "all"), dao.calls)
    }

    @Test
    fun typefaceSpanTakesTheResolvedTypefaceAndKeepsChangeableResults() {
        val asked = mutableListOf<List<Any?>>()
        val made = mutableListOf<Typeface>()
        // Read by the resolver when it answers, so the first resolution is reported immutable and
        // the second changeable.
        var immutable = true
        val resolver = object : FontResolver {
            override fun resolve(family: FontFamilySpec?, weight: FontWeightSpec, style: Int, synthesis: Int): ResolvedTypeface {
                asked += listOf(family?.name, weight.weight, style, synthesis)
                // Builds a real typeface for every request, so the test can check that the spans
                // carry exactly these objects.
                made += Typeface.create(Typeface.create(family?.name, Typeface.NORMAL), weight.weight, style == 1)
                return ResolvedTypeface(made.last(), immutable)
            }
        }
        val paragraph = TextParagraph(resolver)
        val text = SpannableString("hello world")
        // Kind 11 spans the first word with an empty style, so the resolver is asked with its
        // default arguments, which are asserted below.
        ComposeLambda(text, SpanApplier(paragraph), 11).invoke(SpanStyleSpec(null, null, null, null), 0, 5)
        immutable = false
        // The second span covers the second word, and its family, weight, style and synthesis
        // reach the resolver unchanged.
        ComposeLambda(text, SpanApplier(paragraph), 11).invoke(SpanStyleSpec(FontFamilySpec("serif"), FontWeightSpec(700), FontStyleSpec(1), FontSynthesisSpec(0)), 6, 11)

        assertEquals(listOf(listOf(null, 400, 0, 65535), listOf("serif", 700, 1, 0)), asked)
        val spans = text.getSpans(0, text.length, TypefaceSpanCompat::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(0, 6), spans.map { text.getSpanStart(it) })
        // An exclusive-exclusive span does not grow over text inserted at either of its edges.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(spans[1]))
        assertEquals(made, spans.map { it.typeface })
        // Only the changeable result is kept in the paragraph, with the typeface the span got.
        assertSame(spans[1].typeface, paragraph.resolvedTypefaces.typeface)
        // The immutable first result is not chained in, so the paragraph keeps a single entry.
        assertNull(paragraph.resolvedTypefaces.next)
    }

    @Test
    fun sendActionProvidesTheColourOrRendersOnIt() {
        // Draws one text, with the composer passed as the first argument.
        val content = object : ContentLambda {
            override fun invoke(p1: Any?, p2: Any?): Any {
                TextViews.text("x", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec(16L, 14f), p1 as UiComposer, 0, 0, 131070)
                return Unit
            }
        }
        composer.run {
            // With a third argument of 0 or 1 the node itself takes the colour; with 2 the content
            // is drawn on a background modifier of that colour.
            SendAction(5L shl 32, content, 0).invoke(composer, 0)
            SendAction(6L shl 32, content, 1).invoke(composer, 0)
            SendAction(7L shl 32, content, 2).invoke(composer, 0)
        }
        val nodes = composer.root.children
        assertEquals(listOf(5L shl 32, 6L shl 32), nodes.take(2).map { it.color })
        assertEquals(7L shl 32, (nodes[2].modifier.elements.single() as ColoredContent.Background).color)
        assertEquals("x", nodes[2].children.single().text)
        // Changed bits 2 mean unchanged: the second composition skips and keeps what was shown.
        composer.run { SendAction(9L, content, 0).invoke(composer, 2) }
        assertEquals(5L shl 32, composer.root.children[0].color)
    }

    /** Hands the handler these pointer events, then waits for more forever. */
    private class Gestures(events: List<PointerEvent>) : PointerInputScope, AwaitPointerEventScope, Density by Density(1f) {
        /**
         * Events are handed out in order, and each becomes currentEvent; once they run out, the
         * handler suspends until it is cancelled.
         */
        private val pending = ArrayDeque(events)
        override val size = IntSize(100, 100)
        override val extendedTouchPadding = Size.Zero
        /**
         * Throws if read, which shows that the paths under test never read it.
         */
        override val viewConfiguration: ViewConfiguration get() = error("not read")
        override var currentEvent = events.first()
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
            pending.removeFirstOrNull()?.also { currentEvent = it } ?: awaitCancellation()
        // As in Compose, the restricted block runs as a coroutine of its own with an empty context.
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
            suspendCancellableCoroutine { outer -> block.startCoroutine(this, Continuation(EmptyCoroutineContext) { outer.resumeWith(it) }) }
    }

    /**
     * One pointer at a fixed place, given its pressed state now and before: (true, false) is a
     * press and (false, true) a release.
     */
    private fun pointer(pressed: Boolean, wasPressed: Boolean) = PointerEvent(
        listOf(PointerInputChange(PointerId(1), 20, Offset(3f, 4f), pressed, 10, Offset(3f, 4f), wasPressed, false)),
    )

    @Test
    fun pointerInputTapsClickAndANewKeyCancelsAPendingPress() {
        val scope = TestScope()
        val touching = UiComposer(scope.coroutineContext)
        var clicks = 0
        val key = PointerKey()
        var modifier: UiModifier? = null
        // Kind 12 turns the config's callback into a pointer input modifier keyed by the
        // PointerKey.
        touching.run { modifier = ComposeLambda(GestureConfig(object : NullaryFunction { override fun invoke(): Any = clicks++ }), key, 12).invoke(EmptyModifier.INSTANCE, touching, 0) as UiModifier }
        val element = modifier!!.elements.single() as PointerInput.Element
        assertSame(key, element.key)
        // The same key keeps the handler; it reads the newest config through its state.
        touching.run { modifier = ComposeLambda(GestureConfig(object : NullaryFunction { override fun invoke(): Any { clicks += 10; return Unit } }), key, 12).invoke(EmptyModifier.INSTANCE, touching, 0) as UiModifier }
        assertSame(element.handler, (modifier!!.elements.single() as PointerInput.Element).handler)

        // A press followed by a release makes one tap.
        val tap: PointerInputScope = Gestures(listOf(pointer(true, false), pointer(false, true)))
        scope.launch { with(element.handler) { tap.invoke() } }
        scope.advanceUntilIdle()
        // The tap ran the newer config's callback, which adds 10, instead of the first config's
        // increment.
        assertEquals(10, clicks)
        // The key records each interaction, checked here by class name in order.
        assertEquals(listOf("Press", "Release"), key.interactions.map { it.javaClass.simpleName })

        // A press with no release leaves the handler waiting for more events.
        val press: PointerInputScope = Gestures(listOf(pointer(true, false)))
        scope.launch { with(element.handler) { press.invoke() } }
        scope.advanceUntilIdle()
        // Composing with a new key ends the old handler, so its pending press is closed with
        // Cancel instead of Release.
        touching.run { ComposeLambda(GestureConfig(object : NullaryFunction { override fun invoke(): Any = clicks }), PointerKey(), 12).invoke(EmptyModifier.INSTANCE, touching, 0) }
        scope.advanceUntilIdle()
        assertEquals(listOf("Press", "Release", "Press", "Cancel"), key.interactions.map { it.javaClass.simpleName })
        // Cancels the handler coroutines still waiting on their event lists.
        scope.cancel()
    }
}
