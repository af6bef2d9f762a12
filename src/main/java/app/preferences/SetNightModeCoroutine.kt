package app.preferences

import app.preferences.PreferenceKeys
import app.util.ext.setValue
import com.galravan.candelabra.ui.preferences.PreferencesViewModel

internal class SetNightModeCoroutine(
    private val model: PreferencesViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        val repository = model.preferencesRepository
        // Mode is stored exactly as passed; no range check happens here.
        repository.dataStore.setValue(PreferenceKeys.nightMode, mode)
    }
}
