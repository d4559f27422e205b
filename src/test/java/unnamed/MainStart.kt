/*
 * Starts MainActivity under Robolectric, runs the main looper until the composed screen reaches a
 * wanted state, clicks by label, and renders the ComposedNode tree as text for assertions.
 * MainStart.run chains these helpers into a manual session driven by system properties, and the
 * other test classes call them directly. The view models publish state from other threads, so
 * every read of the screen waits in awaitScreen's loop of sleeping and idling the looper.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.svenjacobs.app.leon.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main activity's start, run by hand:
 * mvn -q -B test -Dtest=MainStart [-Dtext='...'] [-Dclick='label|label'] [-Dthen='...']
 * Prints the screen, clicks the nodes showing the given labels in order (printing the screen after
 * each), then with -Dthen starts the activity again on that text and prints it. After each start
 * it prints what the after-clean action did. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class MainStart {
    @Test
    fun run() {
        val main = startMain(System.getProperty("text"))
        println(main.settle())
        printActionDone()
        // Labels are split on | and clicked in order, and the settled screen is printed after each
        // click.
        System.getProperty("click")?.split("|")?.forEach { label ->
            println("\n> click \"$label\"")
            main.click(label)
            println(main.settle())
        }
        System.getProperty("then")?.let {
            println("\n> start again on \"$it\"")
            println(startMain(it).settle())
            printActionDone()
        }
    }
}

/** Starts MainActivity, with [text] as EXTRA_TEXT when given, and waits for its first screen. */
fun startMain(text: String?): MainActivity {
    val intent = Intent(Intent.ACTION_MAIN).apply { text?.let { putExtra(Intent.EXTRA_TEXT, it) } }
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
    // A root with children means the first composition has happened.
    main.awaitScreen { it.children.isNotEmpty() }
    return main
}

/** Runs the main looper until the screen passes check; the models' states arrive from other threads. */
fun MainActivity.awaitScreen(check: (ComposedNode) -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!check(composer.root)) {
        // After ten seconds this fails with the current rendering in its message.
        check(System.currentTimeMillis() < deadline) { "screen never showed it:\n" + composer.root.screen() }
        Thread.sleep(10)
        // idle runs the work queued on the main thread, so states posted from other threads are
        // composed.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Waits until the screen has stayed the same for half a second, then gives it. */
fun MainActivity.settle(): String {
    var last = composer.root.screen()
    var since = System.currentTimeMillis()
    awaitScreen {
        val now = it.screen()
        // Every change restarts the timer. Only 500 ms with no change ends the wait.
        if (now != last) {
            last = now
            since = System.currentTimeMillis()
        }
        System.currentTimeMillis() - since > 500
    }
    return last
}

/** A click as a user gives it on the node showing label: the nearest node around it that takes one. */
fun MainActivity.click(label: String) {
    // Builds the path from the root to the first node, depth-first, whose text is label.
    fun path(node: ComposedNode): List<ComposedNode>? =
        if (node.text == label) listOf(node) else node.children.firstNotNullOfOrNull { path(it) }?.let { listOf(node) + it }
    // The deepest node on that path with a handler gets the click, so a label inside a row clicks
    // the row.
    val target = path(composer.root)?.lastOrNull { it.onCheckedChange != null || it.onClick != null } ?: error("nothing to click shows \"$label\"")
    // A switch is handed the flipped state, and any other node gets its click.
    if (target.onCheckedChange != null) target.onCheckedChange.invoke(!target.checked) else target.onClick.invoke()
}

/** The screen as text: a row of leaves on one line, radio marks (•), switches [on]/[off], buttons [label]. */
fun ComposedNode.screen(): String = lines().filter { it.isNotBlank() }.joinToString("\n")

private fun ComposedNode.lines(): List<String> = when {
    children.isEmpty() -> listOf(leaf())
    // A layout whose children are all leaves prints as one line, with empty leaves skipped.
    children.all { it.children.isEmpty() } && kind == "layout" -> listOf(children.map { it.leaf() }.filter { it.isNotEmpty() }.joinToString(" "))
    else -> children.flatMap { it.lines() }
}

private fun ComposedNode.leaf(): String = when (kind) {
    "radio" -> if (checked) "(•)" else "( )"
    "switch" -> if (checked) "[on]" else "[off]"
    "button" -> "[$text]"
    else -> text ?: ""
}
