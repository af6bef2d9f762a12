/*
 * Stores a crumb and its timestamp in the DataStore as two separate setValue calls, first the
 * crumb and then the timestamp.
 */
package app.finance.charts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.finance.charts.model.CookiePreferences
import app.util.ext.DataStoreExtKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PreferencesRepository(
    @JvmField val dataStore: DataStore<Preferences>
) {
    suspend fun setCrumb(crumb: String, timestamp: Long) {
        // The call receives this coroutine's continuation, so setCrumb suspends until the crumb
        // write resumes it. The timestamp write starts only after that.
        suspendCoroutineUninterceptedOrReturn<Unit> { DataStoreExtKt.setValue(dataStore, CookiePreferences.Keys.CRUMB, crumb, it) }
        suspendCoroutineUninterceptedOrReturn<Unit> { DataStoreExtKt.setValue(dataStore, CookiePreferences.Keys.TIMESTAMP, timestamp, it) }
    }
}
