/*
 * Serves as a catch handler for a Preferences flow. An IOException becomes one empty Preferences
 * emission, so collection ends normally, and any other cause is rethrown.
 */
package app.finance.charts

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class CookiePreferencesErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            // Downstream sees no keys, which CookiePreferencesCollector turns into a null crumb
            // and a null timestamp.
            collector.emit(emptyPreferences())
        } else {
            throw cause
        }
    }
}
