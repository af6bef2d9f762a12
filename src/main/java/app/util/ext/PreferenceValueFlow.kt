package app.util.ext

import androidx.datastore.preferences.core.Preferences
import app.finance.charts.CookiePreferencesErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class PreferenceValueFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A store that can't be read counts as empty, and a missing key gives the default value.
        upstream.catch(CookiePreferencesErrorHandler()).collect { collector.emit(it[key] ?: defaultValue) }
    }
}
