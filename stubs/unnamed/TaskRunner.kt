// Stand-in for DataStore's Preferences.edit: runs a settings task as a suspend block on the store's MutablePreferences.
package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TaskRunner {
    /** The edit is written to the file before run returns. */
    suspend fun run(store: SettingsStore, task: BinaryFunction) {
        store.edit { preferences ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                // Suspend blocks take their continuation as a Completion.
                task.invoke(preferences, object : Completion {
                    override val context: CoroutineContext get() = continuation.context
                    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
                })
            }
        }
    }
}
