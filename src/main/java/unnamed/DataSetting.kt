/*
 * Maps a preferences flow to the value of one setting, chosen by index. Every emission of data is
 * read again, so this flow emits whenever data does, not only when this setting changes. Switches
 * fall back to false and the rule set to an empty set, while index 5 goes through
 * readActionSetting. An index outside 1 to 12 throws only while the flow is collected, not when
 * the object is made.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One setting as a flow: its stored value, else its default. The index is CleanerSettings' view
 * numbering (1 to 12), not BooleanTask's. Switches are off until set.
 */
class DataSetting(data: Flow<Preferences>, index: Int) : Flow<Any?> by data.map({ prefs ->
    when (index) {
        1 -> prefs[CleanerSettings.shortenLinks] ?: false
        2 -> prefs[CleanerSettings.resolveShortLinks] ?: false
        3 -> prefs[CleanerSettings.rememberPerSite] ?: false
        4 -> prefs[CleanerSettings.shortLinkDialogShown] ?: false
        5 -> CleanerSettings.readActionSetting(prefs, CleanerSettings.actionAfterClean, null)
        6 -> prefs[CleanerSettings.urlDecode] ?: false
        7 -> prefs[CleanerSettings.extractUrl] ?: false
        8 -> prefs[CleanerSettings.customTabs] ?: false
        9 -> prefs[CleanerSettings.protectScreen] ?: false
        // An unknown mode name reads as Off.
        10 -> AutoResetMode.entries.firstOrNull { it.name == prefs[CleanerSettings.autoReset] } ?: AutoResetMode.Off
        11 -> prefs[CleanerSettings.historyEnabled] ?: false
        // The stored set is handed on as it is; an absent key reads as no rules turned off.
        12 -> prefs[CleanerSettings.disabledRules] ?: emptySet<String>()
        else -> throw IllegalArgumentException("No setting $index")
    }
})
