// Stand-in for DataStore's Preferences under another name: the stored settings as read.
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias ReadableSettings = Preferences
