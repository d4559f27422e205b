// Stand-in for DataStore's PreferenceDataStoreFactory: create gives the preferences store over a file producer, one store per file.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

object PreferenceStoreFactory {
    private val stores = HashMap<File, SettingsStore>()

    /**
     * The store runs in its own IO scope, as DataStore's factory gives it by default. DataStore
     * allows one active store per file, so a file's store is made once and handed out again.
     */
    @JvmStatic
    fun create(produceFile: () -> File): SettingsStore = synchronized(stores) {
        // DataStore's factory makes a new store per call; only this stub caches.
        stores.getOrPut(produceFile()) { SettingsStore(produceFile(), CoroutineScope(Dispatchers.IO + SupervisorJob())) }
    }
}
