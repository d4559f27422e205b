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
import androidx.datastore.preferences.core.Preferences
import com.svenjacobs.app.leon.db.SiteParameterDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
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
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Application = RuntimeEnvironment.getApplication()
    private val composer = UiComposer(EmptyCoroutineContext)
    private val column = object : LayoutScope {}

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    private fun UiComposer.run(body: () -> Any?) = compose(object : NullaryFunction {
        override fun invoke(): Any? = body()
    })

    private fun fn1(f: (Any?) -> Any?) = object : UnaryFunction {
        override fun invoke(p1: Any?): Any? = f(p1)
    }

    private fun fn2(f: (Any?, Any?) -> Any?) = object : BinaryFunction {
        override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)
    }

    private fun textContent(text: String) = object : TriFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
            TextViews.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec(16L, 14f), p2 as UiComposer, 0, 0, 131070)
            return Unit
        }
    }

    private fun ComposedNode.all(): List<ComposedNode> = listOf(this) + children.flatMap { it.all() }

    /** The row holding the node that shows text. */
    private fun ComposedNode.rowOf(text: String) = all().first { row -> row.children.any { it.text == text } }

    @Test
    fun sendActionProvidesTheColourOrRendersOnIt() {
        val content = object : ContentLambda {
            override fun invoke(p1: Any?, p2: Any?): Any {
                TextViews.text("x", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec(16L, 14f), p1 as UiComposer, 0, 0, 131070)
                return Unit
            }
        }
        composer.run {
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
}
