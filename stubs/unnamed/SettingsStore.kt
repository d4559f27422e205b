// Stand-in for DataStore's preferences store: keeps the settings in a file, so a new store on the same file reads them back.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The file's name must end in .preferences_pb. Only one store may be open on a file at a time;
 * cancelling the scope closes it.
 */
class SettingsStore(file: File, scope: CoroutineScope) :
    DataStore<Preferences> by PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
