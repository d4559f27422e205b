/*
 * Runs the app's process-text activity under Robolectric on text passed as a system property and
 * prints what came out. run first stores an optional after-clean action for requests from other
 * apps, and that write has to finish before the activity starts so the activity can read it.
 * processText then pumps the main looper until the activity finishes and reads its result. Last,
 * printActionDone inspects the clipboard and the next started activity for whatever that action
 * produced.
 */
package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import com.svenjacobs.app.leon.ProcessTextActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, run by hand on text given on the command line:
 * mvn -q -B test -Dtest=ProcessTextStart -Dtext='...' [-Daction=CopyToClipboard|OpenShareMenu]
 * Prints the text the activity returns, or "(canceled)", then what the after-clean action did.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessTextStart {
    @Test
    fun run() {
        val text = System.getProperty("text")
        // Without -Dtext the assumption marks the run as skipped rather than failed, so the text!!
        // further down is reached only when the property is set.
        assumeTrue("no -Dtext given", text != null)
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("action")?.let { action ->
            val settings = CleanerSettings(DatabaseProvider(SingletonComponent(), ApplicationContextModule(app), 2).get() as SettingsStore)
            // runBlocking waits for the write to complete, so the setting is stored before the
            // activity is built.
            runBlocking { settings.setActionAfterClean(RequestSource.OtherApp, ActionValue.valueOf(action)) }
        }
        println(processText(text!!) ?: "(canceled)")
        printActionDone()
    }
}

/** Prints what an after-clean action did: the clipboard's text, or the text handed to the share menu. */
fun printActionDone() {
    val app = RuntimeEnvironment.getApplication()
    // Only the first clip item is printed, and nothing is printed when the clipboard holds no
    // clip.
    app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.let { println("clipboard: " + it.getItemAt(0).text) }
    // The started intent wraps another intent in EXTRA_INTENT, and the printed text is that inner
    // intent's EXTRA_TEXT; nothing prints if no activity was started.
    shadowOf(app).nextStartedActivity?.let { println("share menu: " + it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)) }
}

/** Starts ProcessTextActivity on [text] as the selected text; gives the text it returns, or null when it cancels. */
fun processText(text: String): String? {
    val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
    // create() runs only onCreate, and whatever the activity starts there is allowed to proceed
    // before the loop below waits for it.
    val controller = Robolectric.buildActivity(ProcessTextActivity::class.java, intent).create()
    val activity = controller.get()
    // The cleaning runs off the main thread and hands its result back to it.
    val deadline = System.currentTimeMillis() + 30_000
    while (!activity.isFinishing) {
        check(System.currentTimeMillis() < deadline) { "ProcessTextActivity did not finish" }
        // The sleep gives the background work time to advance, and idle() then runs any
        // main-looper tasks it posted, including the one that finishes the activity.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // The shadow is taken before destroy, so the result code and result intent can still be read
    // afterwards.
    val shadow = shadowOf(activity)
    controller.destroy()
    // Any result code other than RESULT_OK, including RESULT_CANCELED, gives null.
    return if (shadow.resultCode == Activity.RESULT_OK) shadow.resultIntent.getStringExtra(Intent.EXTRA_PROCESS_TEXT) else null
}
