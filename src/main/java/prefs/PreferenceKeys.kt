package prefs

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * The keys of the app's settings in the preferences store.
 */
object PreferenceKeys {
    // The night mode chosen on the settings screen (an AppCompatDelegate mode); also the key of
    // that entry on the screen.
    @JvmField
    val THEME = intPreferencesKey("theme")

    // When the saved quotes were last read from the API, in epoch milliseconds.
    @JvmField
    val LAST_UPDATE = longPreferencesKey("last_update")
}
