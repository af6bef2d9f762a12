/*
 * Writes the mode value under the THEME key into the preferences repository's data store,
 * suspending the caller until that write resumes it.
 */
package app.preferences

import app.util.ext.DataStoreExtKt
import com.galravan.candelabra.ui.preferences.PreferencesViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import prefs.PreferenceKeys

internal class SetNightModeCoroutine(
    private val model: PreferencesViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        val repository = model.preferencesRepository
        // setValue receives the continuation directly; if it returns the suspended marker, run
        // waits to be resumed, and any other return value finishes run at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { DataStoreExtKt.setValue(repository.dataStore, PreferenceKeys.THEME, mode, it) }
    }
}
