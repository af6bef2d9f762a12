/*
 * Turns a Preferences flow into a CookiePreferences flow by collecting the upstream through a
 * CookiePreferencesCollector that wraps the downstream collector.
 */
package app.finance.charts

import androidx.datastore.preferences.core.Preferences
import app.finance.charts.model.CookiePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CookiePreferencesFlow(
    private val upstream: Flow<Preferences>
) : Flow<CookiePreferences> {
    override suspend fun collect(collector: FlowCollector<CookiePreferences>) {
        // Each collect starts a new upstream collection; nothing is shared between collectors.
        upstream.collect(CookiePreferencesCollector(collector))
    }
}
