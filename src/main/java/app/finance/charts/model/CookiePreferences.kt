package app.finance.charts.model

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The API's crumb and the time it was stored, as kept in the preferences store. Either is null
 * until one has been stored.
 */
data class CookiePreferences(
    val crumb: String?,
    val timestamp: Long?
) {
    object Keys {
        val CRUMB = stringPreferencesKey("crumb")
        val TIMESTAMP = longPreferencesKey("crumb_timestamp")
    }
}
