/*
 * Exposes one preference as a Flow by delegating to a mapping of the DataStore data flow, so every
 * new Preferences snapshot is read again and emitted under the chosen index. An unknown index does
 * not fail when the object is built; it throws only once the flow is collected and the first
 * preferences arrive.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A setting read through CleanerSettings' own rules, as a flow. Index 0: the action after cleaning
 * for each RequestSource; 1: the browser package, null for the default browser. The settings are
 * the owner the view was made by; the rules it uses are its companion's.
 */
class StoredSetting(data: Flow<Preferences>, settings: CleanerSettings, index: Int) : Flow<Any?> by data.map({ prefs ->
    when (index) {
        0 -> {
            // A source without an action of its own takes the general one, which is also the
            // action for other apps.
            val general = CleanerSettings.readActionSetting(prefs, CleanerSettings.actionAfterClean, null)
            // Example: with the general action stored as A, the browser's as B and the in-app one
            // unset, the map is OtherApp → A, Browser → B, InApp → A.
            mapOf(
                RequestSource.OtherApp to general,
                RequestSource.Browser to CleanerSettings.readActionSetting(prefs, CleanerSettings.actionAfterCleanBrowser, general),
                RequestSource.InApp to CleanerSettings.readActionSetting(prefs, CleanerSettings.actionAfterCleanInApp, general),
            )
        }
        1 -> prefs[CleanerSettings.browserPackage]
        else -> throw IllegalArgumentException("No setting $index")
    }
})
