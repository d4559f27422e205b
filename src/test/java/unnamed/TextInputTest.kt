/*
 * Exercises ProtocolAndKeyHelper, whose behaviour depends on the number passed to its constructor,
 * together with related helpers under Robolectric. The areas covered are ALPN protocol names, a
 * clock, key-to-command mapping, typeface creation, pointer hit testing, text-input session setup,
 * flushing of pending input, and the CompatUtils wrappers over platform APIs. Most tests share one
 * helper, while toStringByKind builds others to show that the constructor value alone decides what
 * toString prints. The session tests drive suspending code by hand with a no-op continuation and
 * COROUTINE_SUSPENDED, so that each suspension point can be observed.
 */
package unnamed

import android.app.Application
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.text.LineBreakConfig
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.util.SparseArray
import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import com.svenjacobs.app.leon.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Robolectric supplies the Android classes used here, such as KeyEvent, Typeface, Bundle,
 * AccessibilityNodeInfo and CursorAnchorInfo.
 */
@RunWith(RobolectricTestRunner::class)
class TextInputTest {
    /**
     * Shared by every test that does not build its own instance; the constructor value decides the
     * behaviour, as toStringByKind shows.
     */
    private val helper = ProtocolAndKeyHelper(0)

    // --- protocols and clock ---

    @Test
    fun alpnNamesDropHttp10AndArePrefixedByLength() {
        // HTTP_1_0 sits between the other two to show that it is filtered out while the order of
        // the rest is kept.
        val protocols = listOf(HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_1_1)
        assertEquals(listOf("h2", "http/1.1"), ProtocolAndKeyHelper.alpnProtocolNames(protocols))
        // Each name is preceded by a single length byte, 2 for h2 and 8 for http/1.1, which gives
        // 1 + 2 + 1 + 8 = 12 bytes in all.
        val expected = byteArrayOf(2) + "h2".toByteArray() + byteArrayOf(8) + "http/1.1".toByteArray()
        assertArrayEquals(expected, ProtocolAndKeyHelper.concatLengthPrefixed(protocols))
        // A list holding only HTTP_1_0 gives an empty array, not a lone length byte.
        assertArrayEquals(ByteArray(0), ProtocolAndKeyHelper.concatLengthPrefixed(listOf(HttpProtocol.HTTP_1_0)))
        // The elements must be HttpProtocol values, and a plain String fails with
        // ClassCastException instead of being skipped.
        assertThrows(ClassCastException::class.java) { ProtocolAndKeyHelper.alpnProtocolNames(listOf("h2")) }
    }

    @Test
    fun parseProtocolMatchesExactNamesAndH3Prefix() {
        for (protocol in HttpProtocol.values()) {
            // Every constant must round-trip through its own protocolId to the very same instance.
            assertSame(protocol, ProtocolAndKeyHelper.parseProtocol(protocol.protocolId))
        }
        // A name that only starts with h3, such as h3-29, still maps to HTTP_3.
        assertSame(HttpProtocol.HTTP_3, ProtocolAndKeyHelper.parseProtocol("h3-29"))
        // Matching is case-sensitive, so the upper-case spelling of http/1.1 is not recognised.
        assertNull(ProtocolAndKeyHelper.parseProtocol("HTTP/1.1"))
        assertNull(ProtocolAndKeyHelper.parseProtocol("h4"))
    }

    @Test
    fun nowSplitsEpochMillisIntoSecondsAndNanos() {
        val before = System.currentTimeMillis()
        // value unwraps the Timestamp returned by now() into a kotlin.time.Instant.
        val now = helper.now().value
        val after = System.currentTimeMillis()
        // The reading must fall between two System.currentTimeMillis calls taken around it.
        assertTrue(now.toEpochMilliseconds() in before..after)
        // The nanoseconds hold whole milliseconds only; a clock at 1234 ms gives 234_000_000,
        // which is a multiple of 1_000_000.
        assertEquals(0, now.nanosecondsOfSecond % 1_000_000)
    }

    // --- keys and typefaces ---

    private fun key(code: Int, meta: Int = 0) = KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, code, 0, meta)

    @Test
    fun mapKeyEventTriesTierByTier() {
        val alt = KeyEvent.META_ALT_ON
        val ctrl = KeyEvent.META_CTRL_ON
        val shift = KeyEvent.META_SHIFT_ON
        // The cases are grouped by tier in the order the mapper tries them, so a key matched in an
        // earlier tier, such as DEL with Alt, never reaches a later one. The unmapped cases show
        // that a combination no tier lists, such as DEL with Alt and Ctrl, yields null rather than
        // falling back to the key's unmodified command.
        val cases = listOf(
            // line tier
            key(KeyEvent.KEYCODE_DPAD_LEFT, alt or shift) to EditCommand.SELECT_LINE_LEFT,
            key(KeyEvent.KEYCODE_DPAD_DOWN, alt or shift) to EditCommand.SELECT_END,
            key(KeyEvent.KEYCODE_DPAD_UP, alt) to EditCommand.HOME,
            key(KeyEvent.KEYCODE_DEL, alt) to EditCommand.DELETE_FROM_LINE_START,
            // backspace and enter
            key(KeyEvent.KEYCODE_DEL, shift) to EditCommand.DELETE_PREV_CHAR,
            key(KeyEvent.KEYCODE_DEL, ctrl or shift) to EditCommand.DELETE_PREV_WORD,
            key(KeyEvent.KEYCODE_NUMPAD_ENTER, ctrl) to EditCommand.NEW_LINE,
            // word, paragraph and line edges
            key(KeyEvent.KEYCODE_NUMPAD_4, ctrl or shift) to EditCommand.SELECT_LEFT_WORD,
            key(KeyEvent.KEYCODE_DPAD_DOWN, ctrl) to EditCommand.NEXT_PARAGRAPH,
            key(KeyEvent.KEYCODE_H, ctrl) to EditCommand.DELETE_PREV_CHAR,
            key(KeyEvent.KEYCODE_BACKSLASH, ctrl) to EditCommand.DESELECT,
            key(KeyEvent.KEYCODE_MOVE_END, shift) to EditCommand.SELECT_LINE_END,
            key(KeyEvent.KEYCODE_FORWARD_DEL, alt) to EditCommand.DELETE_TO_LINE_END,
            // basic keys
            key(KeyEvent.KEYCODE_Z, ctrl or shift) to EditCommand.REDO,
            key(KeyEvent.KEYCODE_Z, ctrl) to EditCommand.UNDO,
            key(KeyEvent.KEYCODE_INSERT, ctrl) to EditCommand.COPY,
            key(KeyEvent.KEYCODE_INSERT, shift) to EditCommand.PASTE,
            key(KeyEvent.KEYCODE_NUMPAD_9, shift) to EditCommand.SELECT_PAGE_UP,
            key(KeyEvent.KEYCODE_MOVE_HOME) to EditCommand.LINE_START,
            key(KeyEvent.KEYCODE_ENTER) to EditCommand.NEW_LINE,
            key(KeyEvent.KEYCODE_TAB) to EditCommand.TAB,
            key(KeyEvent.KEYCODE_COPY) to EditCommand.COPY,
            // unmapped
            key(KeyEvent.KEYCODE_Y, ctrl or shift) to null,
            key(KeyEvent.KEYCODE_DEL, alt or ctrl) to null,
            key(KeyEvent.KEYCODE_ENTER, KeyEvent.META_META_ON) to null,
            key(KeyEvent.KEYCODE_A) to null,
        )
        for ((event, command) in cases) {
            // The message names the key code and meta state, so a failing case can be found in the
            // list.
            assertEquals("key ${event.keyCode} meta ${event.metaState}", command, helper.mapKeyEvent(event))
        }
    }

    /**
     * Native graphics mode makes Robolectric build Typeface objects with the real graphics code,
     * so their weight and italic flag can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun typefacesTakeShortcutsOrApplyWeightAndStyle() {
        // Weight 400 with style 0 returns the shared Typeface.DEFAULT instance itself, not an
        // equal copy.
        assertSame(Typeface.DEFAULT, helper.createDefault(FontWeightSpec(400), 0))
        // Bold weight with style 0 takes the same shortcut to the shared DEFAULT_BOLD instance.
        assertSame(Typeface.DEFAULT_BOLD, helper.createDefault(FontWeightSpec.BOLD, 0))
        // An empty family name takes the same shortcut as the default family.
        assertSame(Typeface.DEFAULT, ProtocolAndKeyHelper.createTypeface("", FontWeightSpec.DEFAULT, 0))
        // Style 1 produces an italic typeface that keeps weight 400.
        val italic = helper.createDefault(FontWeightSpec.DEFAULT, 1)
        assertTrue(italic.isItalic)
        assertEquals(400, italic.weight)
        // style 2 is not italic
        assertFalse(helper.createDefault(FontWeightSpec.DEFAULT, 2).isItalic)
        // A named family with bold weight builds a new typeface of weight 700 instead of reusing
        // DEFAULT_BOLD.
        val serifBold = helper.createNamed(FontFamilySpec("serif"), FontWeightSpec.BOLD, 0)
        assertNotSame(Typeface.DEFAULT_BOLD, serifBold)
        assertEquals(700, serifBold.weight)
    }

    // --- pointer and semantics parts ---

    private fun node(kinds: Int, box: Coordinator) = UiNode().apply { kindSet = kinds; coordinator = box }

    @Test
    fun hitTestFindsPointerNodesInOuterLocalSpace() {
        val outer = Coordinator(null, 10f, 20f, 100f, 100f)
        val pointer = node(1 shl 4, Coordinator(outer, 0f, 0f, 5f, 5f))
        // semanticsOnly covers the same point as pointer but carries a different kind bit, so only
        // its kind keeps it out of the hits.
        val semanticsOnly = node(1 shl 3, Coordinator(outer, 0f, 0f, 5f, 5f))
        val farPointer = node(1 shl 4, Coordinator(outer, 50f, 50f, 5f, 5f))
        outer.children += listOf(pointer, semanticsOnly, farPointer)
        val result = HitResult()
        // Subtracting outer's origin (10, 20) from the point (12, 22) gives (2, 2), which lies
        // inside pointer's 5 by 5 box at the origin and far from farPointer at (50, 50).
        helper.hitTest(HitNode(NodeChain(outer), null), Coordinator.offset(12f, 22f), result, 0, false)
        assertEquals(listOf(pointer), result.hits)
    }

    @Test
    fun canHitUnlessSemanticsBlock() {
        val chain = NodeChain(Coordinator(null, 0f, 0f, 1f, 1f))
        // A node with no semantics config, or with one whose flag is false, can be hit, while a
        // true flag blocks it.
        assertTrue(helper.canHit(HitNode(chain, null)))
        assertTrue(helper.canHit(HitNode(chain, SemanticsConfig(false))))
        assertFalse(helper.canHit(HitNode(chain, SemanticsConfig(true))))
    }

    @Test
    fun acceptsOnlyNodesWithEmptyBoundsInRoot() {
        val root = Coordinator(null, 5f, 5f, 50f, 50f)
        // Bounds with zero width count as empty, so the 0 by 8 box is accepted and an 8 by 8 box
        // at the same place is refused.
        assertTrue(helper.accepts(node(0, Coordinator(root, 10f, 10f, 0f, 8f))))
        assertFalse(helper.accepts(node(0, Coordinator(root, 10f, 10f, 8f, 8f))))
    }

    @Test
    fun createHandsConfigToCallbackAndInstallRegistersStartHandler() {
        var config: Any? = null
        // The callback receives its config during create itself, and the Unit at the end gives the
        // lambda the return type the callback expects.
        val element = helper.create(ValueCallback { config = it; Unit }) as DispatchElement
        // The config handed over is a SwitchAction whose kind is 29.
        assertEquals(29.toByte(), (config as SwitchAction).kind)
        val scope = InstallScope()
        helper.install(element, scope)
        // install must register exactly one handler under Phases.START, and single() fails if
        // there are none or several.
        val handler = scope.registry.handlers[Phases.START]!!.single() as StartHandler
        // The handler keeps the very element and scope that were passed to install.
        assertSame(element, handler.element)
        assertSame(scope, handler.scope)
    }

    @Test
    fun fixedAnswers() {
        // Each of these queries gives a fixed answer from the shared helper; the arguments are
        // arbitrary values.
        assertFalse(helper.shouldReject("anything"))
        assertFalse(helper.shouldSkip(UiNode()))
        assertFalse(helper.isIntercepting(HitResult(), HitNode(NodeChain(Coordinator(null, 0f, 0f, 1f, 1f)), null)))
        assertSame(DefaultLookups.NONE, helper.lookup("x"))
        assertSame(DispatchElement.KEY, helper.getKey())
        assertEquals(8, helper.getOrder())
        assertEquals(R.id.view_tree_navigation_event_dispatcher_owner, helper.getTagId())
        // defaultRoles has a single key and is read-only, so writing through the MutableMap cast
        // throws UnsupportedOperationException.
        val roles = ProtocolAndKeyHelper.defaultRoles() as MutableMap<Any?, Any?>
        assertEquals(setOf("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole"), roles.keys)
        assertThrows(UnsupportedOperationException::class.java) { roles["other"] = RoleEntry() }
    }

    @Test
    fun toStringByKind() {
        val storeKey = ProtocolAndKeyHelper(21)
        // Kinds 21 and 29 print a key-style string made of the identity hash in hex and a type
        // argument, kind 22 prints a fixed name, and the shared helper falls back to the plain
        // class-name-at-hash form.
        assertEquals("CreationExtras.Key@${Integer.toHexString(storeKey.hashCode())}<unnamed.StoreOwner>", storeKey.toString())
        assertEquals("SharingStarted.Eagerly", ProtocolAndKeyHelper(22).toString())
        val appKey = ProtocolAndKeyHelper(29)
        assertEquals("CreationExtras.Key@${Integer.toHexString(appKey.hashCode())}<${Application::class.java.name}>", appKey.toString())
        assertEquals("unnamed.ProtocolAndKeyHelper@${Integer.toHexString(helper.hashCode())}", helper.toString())
    }

    // --- text input sessions ---

    private class Ran : RuntimeException()

    /**
     * Attachment is read from delegate.owner.attached while locals live on a separate node, and
     * the session host is shared across calls.
     */
    private fun fieldNode(attached: Boolean, locals: LocalMap, host: SessionHostImpl): TextFieldNode {
        val owner = UiNode().apply { this.attached = attached }
        val delegate = UiNode().apply { this.owner = owner }
        return TextFieldNode(SessionWrapper(delegate), UiNode().apply { this.locals = locals }, host)
    }

    /**
     * runSession records a run and then throws Ran, so a test can tell that the session body was
     * entered and gets control back instead of suspending forever.
     */
    private fun handler(runs: MutableList<String>) = object : InputSessionHandler {
        override suspend fun runSession(): Nothing {
            runs += "ran"
            throw Ran()
        }
    }

    @Test
    fun sessionStartsOnlyForAttachedNodeWithoutLocalValue() {
        val runs = mutableListOf<String>()
        val host = SessionHostImpl()
        // An attached node with no local value starts the session, and the Ran exception proves
        // that runSession was entered.
        assertThrows(Ran::class.java) {
            runBlocking { TextInputSessionKt.establishTextInputSession(fieldNode(true, LocalMap.EMPTY, host), handler(runs)) }
        }
        assertEquals(listOf("ran"), runs)
        // Providing a value for defaultSpec makes the local non-empty, and that makes setup fail
        // with IllegalStateException before the handler runs.
        val intercepted = LocalMap.EMPTY.plus(TextInputSessionKt.defaultSpec.provides("interceptor"))
        assertThrows(IllegalStateException::class.java) {
            runBlocking { TextInputSessionKt.establishTextInputSession(fieldNode(true, intercepted, host), handler(runs)) }
        }
        val unattached = assertThrows(IllegalStateException::class.java) {
            runBlocking { TextInputSessionKt.establishTextInputSession(fieldNode(false, LocalMap.EMPTY, host), handler(runs)) }
        }
        assertEquals("establishTextInputSession called from an unattached node", unattached.message)
        // runs still holds a single entry, so neither failing case reached runSession.
        assertEquals(listOf("ran"), runs)
        // SessionWrapper reads attachment off a UiNode delegate's owner; any other node fails the cast.
        assertThrows(ClassCastException::class.java) { SessionWrapper(object : NodeRef {}).isAttached }
    }

    /**
     * A no-op completion for invoking FlushPendingInput by hand; its result is ignored and
     * session.completed is checked instead.
     */
    private val completion = object : Continuation<Unit> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) {}
    }

    @Test
    fun flushDeliversPendingTextAndTimeAndAlwaysCompletes() {
        val delivered = mutableListOf<Pair<String, Instant>>()
        val handler = object : PendingInputHandler {
            override fun deliver(text: String, time: Instant, continuation: Continuation<*>): Any? {
                delivered += text to time
                // Returning Unit means the delivery finished without suspending.
                return Unit
            }
        }
        val time = Timestamp(Instant.fromEpochSeconds(5))
        val session = InputSession(handler).apply { pending = "typed" to time }
        // Invoking with a completion runs the flush synchronously up to its first suspension, or
        // to its end.
        FlushPendingInput(session, null).invoke(completion)
        // The handler receives the unwrapped Instant, not the Timestamp wrapper.
        assertEquals(listOf("typed" to time.value), delivered)
        assertTrue(session.completed)
        // nothing pending: no delivery, still completed
        val empty = InputSession(handler)
        FlushPendingInput(empty, null).invoke(completion)
        assertEquals(1, delivered.size)
        assertTrue(empty.completed)
        // no handler: the input is dropped, still completed
        val noHandler = InputSession(null).apply { pending = "lost" to time }
        FlushPendingInput(noHandler, null).invoke(completion)
        assertTrue(noHandler.completed)
        // Input with no handler to take it is also cleared from the session.
        assertNull(noHandler.pendingInput())
        // a delivery that suspends: the flush completes when it resumes, and delivers once
        var delivery: Continuation<*>? = null
        val later = object : PendingInputHandler {
            override fun deliver(text: String, time: Instant, continuation: Continuation<*>): Any? {
                delivered += text to time
                delivery = continuation
                // Keeping the continuation and returning COROUTINE_SUSPENDED leaves the flush
                // suspended until the test resumes it.
                return COROUTINE_SUSPENDED
            }
        }
        val waiting = InputSession(later).apply { pending = "slow" to time }
        // invoke passes COROUTINE_SUSPENDED through, and the session stays incomplete until that
        // resume.
        assertSame(COROUTINE_SUSPENDED, FlushPendingInput(waiting, null).invoke(completion))
        assertFalse(waiting.completed)
        (delivery as Continuation<Unit>).resume(Unit)
        // Resuming finishes the flush and marks the session completed, and the count of two shows
        // that the slow text was delivered only once.
        assertTrue(waiting.completed)
        assertEquals(2, delivered.size)
        // A pending pair whose second element is a Long instead of a Timestamp fails with
        // ClassCastException when it is flushed.
        val wrongTypes = InputSession(handler).apply { pending = "typed" to 5L }
        assertThrows(ClassCastException::class.java) { FlushPendingInput(wrongTypes, null).invoke(completion) }
    }

    // --- platform wrappers on Android 35 ---

    @Test
    fun packageInfoAndBundleGetters() {
        val context = RuntimeEnvironment.getApplication()
        // The lookup is for the context's own package, which Robolectric registers for the test
        // application.
        assertEquals(context.packageName, CompatUtils.getInstalledPackageInfo(context.packageManager, context).packageName)
        val rect = Rect(1, 2, 3, 4)
        val bundle = Bundle().apply {
            putParcelable("p", rect)
            putParcelableArray("a", arrayOf(rect))
            putParcelableArrayList("l", arrayListOf(rect))
            putSerializable("s", "text")
            putSparseParcelableArray("sp", SparseArray<Rect>().apply { put(7, rect) })
        }
        assertEquals(rect, CompatUtils.getParcelableCompat(bundle, "p", Rect::class.java))
        // Asking for a class that the stored value is not an instance of gives null instead of
        // throwing.
        assertNull(CompatUtils.getParcelableCompat(bundle, "p", Bundle::class.java))
        assertEquals(rect, CompatUtils.getParcelableArrayCompat(bundle, "a", Rect::class.java)[0])
        assertEquals(listOf(rect), CompatUtils.getParcelableArrayListCompat(bundle, "l", Rect::class.java))
        assertEquals("text", CompatUtils.getSerializableCompat(bundle, "s", String::class.java))
        // The sparse array keeps its keys, so 7 is read back as a key, not as a position.
        assertEquals(rect, CompatUtils.getSparseParcelableArrayCompat(bundle, "sp", Rect::class.java)[7])
    }

    @Test
    fun accessibilityNodeWrappers() {
        val info = AccessibilityNodeInfo().apply {
            uniqueId = "unique"
            isTextSelectable = true
        }
        assertEquals("unique", CompatUtils.getUniqueId(info))
        assertTrue(CompatUtils.isTextSelectable(info))
    }

    @Test
    fun backCallbacksRegisterAtOverlayPriority() {
        // Records each callback with the priority it was registered at, so the test can check
        // both.
        val registered = mutableMapOf<OnBackInvokedCallback, Int>()
        val dispatcher = object : OnBackInvokedDispatcher {
            override fun registerOnBackInvokedCallback(priority: Int, callback: OnBackInvokedCallback) {
                registered[callback] = priority
            }

            override fun unregisterOnBackInvokedCallback(callback: OnBackInvokedCallback) {
                registered.remove(callback)
            }
        }
        val host = BackDispatcherHost { dispatcher }
        val callback = BackCallback {}
        CompatUtils.registerBackCallback(host, callback)
        // Registration uses PRIORITY_OVERLAY.
        assertEquals(mapOf<OnBackInvokedCallback, Int>(callback to OnBackInvokedDispatcher.PRIORITY_OVERLAY), registered)
        // A null callback, or a host whose dispatcher is null, registers nothing, so the map keeps
        // its one entry.
        CompatUtils.registerBackCallback(host, null)
        CompatUtils.registerBackCallback(BackDispatcherHost { null }, BackCallback {})
        assertEquals(1, registered.size)
        // Unregistering through the same host removes the callback again.
        CompatUtils.unregisterBackCallback(host, callback)
        assertTrue(registered.isEmpty())
    }

    @Test
    fun editorBoundsAndLineBreakConfig() {
        // Both variants must set the same rectangle as the editor bounds and as the handwriting
        // bounds.
        for (apply in listOf(CompatUtils::applyEditorBounds, CompatUtils::applyEditorBoundsAlt)) {
            val builder = CursorAnchorInfo.Builder()
            // The four BoundsRect values map one to one onto RectF's left, top, right and bottom.
            apply(builder, BoundsRect(1f, 2f, 30f, 40f))
            val info = builder.build().editorBoundsInfo!!
            assertEquals(RectF(1f, 2f, 30f, 40f), info.editorBounds)
            assertEquals(RectF(1f, 2f, 30f, 40f), info.handwritingBounds)
        }
        val text = "some text"
        // A width of 100 with a default paint; only the line-break config of the built layout is
        // checked.
        val builder = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 100)
        // The style and the word style must both be carried into the layout's LineBreakConfig.
        CompatUtils.setLineBreakConfig(builder, LineBreakConfig.LINE_BREAK_STYLE_STRICT, LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE)
        val config = builder.build().lineBreakConfig
        assertEquals(LineBreakConfig.LINE_BREAK_STYLE_STRICT, config.lineBreakStyle)
        assertEquals(LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE, config.lineBreakWordStyle)
    }
}
