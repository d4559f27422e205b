// Stand-in for DataStore's Preferences.Key under another name: a setting's name; one key may hold any value type.
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias SettingKey = Preferences.Key<Any>
