// Stand-in for renamed Kotlin and DataStore helpers: C is the ContinuationInterceptor key, i is DataStore's preferences-store factory over a file producer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object e31 {
    @JvmField
    val C: CoroutineContext.Key<*> = ContinuationInterceptor.Key

    /** The store runs in its own IO scope, as DataStore's factory gives it by default. */
    @JvmStatic
    fun i(produceFile: () -> File): SettingsStore =
        SettingsStore(produceFile(), CoroutineScope(Dispatchers.IO + SupervisorJob()))
}
