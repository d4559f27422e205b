package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.svenjacobs.app.leon.ProcessTextActivity
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, run by hand on text given on the command line:
 * mvn -q -B test -Dtest=ProcessTextStart -Dtext='...'
 * Prints the text the activity returns, or "(canceled)". Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessTextStart {
    @Test
    fun run() {
        val text = System.getProperty("text")
        assumeTrue("no -Dtext given", text != null)
        println(processText(text!!) ?: "(canceled)")
    }
}

/** Starts ProcessTextActivity on [text] as the selected text; gives the text it returns, or null when it cancels. */
fun processText(text: String): String? {
    val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
    val controller = Robolectric.buildActivity(ProcessTextActivity::class.java, intent).create()
    val activity = controller.get()
    // The cleaning runs off the main thread and hands its result back to it.
    val deadline = System.currentTimeMillis() + 30_000
    while (!activity.isFinishing) {
        check(System.currentTimeMillis() < deadline) { "ProcessTextActivity did not finish" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    val shadow = shadowOf(activity)
    controller.destroy()
    return if (shadow.resultCode == Activity.RESULT_OK) shadow.resultIntent.getStringExtra(Intent.EXTRA_PROCESS_TEXT) else null
}
