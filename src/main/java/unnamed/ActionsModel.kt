/*
 * Holds one cleaned text as snapshot state and offers the actions on it: copy to the clipboard,
 * share through a chooser, open as a URI, or dispatch by an ActionValue.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** What the result screen does with a cleaned text, through Android's clipboard and intents. */
class ActionsModel(private val context: Context, text: String) {

    /** The cleaned text the actions work on; reset empties it. A snapshot state, so screens follow it. */
    var text: String by mutableStateOf(text)
        private set

    fun copyToClipboard() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("Cleaned text", text))
    }

    fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // Started from outside an activity as well, hence a new task.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun open() {
        // The text is parsed as a URI; when no app handles ACTION_VIEW for it, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The after-clean action the settings hold for the text's source. */
    fun perform(action: ActionValue) {
        when (action) {
            ActionValue.OpenShareMenu -> share()
            ActionValue.CopyToClipboard -> copyToClipboard()
            // DoNothing leaves the text and the system untouched.
            ActionValue.DoNothing -> Unit
        }
    }

    fun reset() {
        // An empty text makes MainActivity hide the cleaned text and its actions.
        text = ""
    }
}
