/*
 * Wraps a CookiePreferences collector so it can collect Preferences. Each incoming value is read
 * for the crumb and timestamp keys and sent on as one CookiePreferences.
 */
package app.finance.charts

import androidx.datastore.preferences.core.Preferences
import app.finance.charts.model.CookiePreferences
import kotlinx.coroutines.flow.FlowCollector

class CookiePreferencesCollector(
    private val collector: FlowCollector<CookiePreferences>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If a key is absent, indexing the Preferences yields null, so that field of
        // CookiePreferences is null.
        val cookiePreferences = CookiePreferences(
            crumb = value[CookiePreferences.Keys.CRUMB],
            timestamp = value[CookiePreferences.Keys.TIMESTAMP]
        )
        collector.emit(cookiePreferences)
    }
}
