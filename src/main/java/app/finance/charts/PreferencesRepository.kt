package app.finance.charts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.finance.charts.model.CookiePreferences
import app.util.ext.setValue

class PreferencesRepository(
    val preferencesDatastore: DataStore<Preferences>
) {
    /**
     * Crumb is stored before timestamp, in two separate setValue calls.
     */
    suspend fun setCrumb(crumb: String, timestamp: Long) {
        preferencesDatastore.setValue(CookiePreferences.Keys.CRUMB, crumb)
        preferencesDatastore.setValue(CookiePreferences.Keys.TIMESTAMP, timestamp)
    }
}
