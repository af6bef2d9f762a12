/*
 * Starts two independent jobs through launchInScope once base setup has run. One reads all stored
 * quotes once. The other reads the saved theme mode and applies it.
 */
package com.galravan.candelabra

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import app.base.BaseApplication
import app.finance.charts.PreferencesRepository
import app.finance.charts.StockRepository
import app.util.ext.DataStoreExtKt
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import prefs.PreferenceKeys

class CandelabraApplication : BaseApplication() {

    @Inject lateinit var stockRepository: StockRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate() {
        super.onCreate()
        launchInScope { stockRepository.database.quoteDao().getAllQuotes().first() }
        launchInScope {
            // first() takes only the current stored value, so theme changes made later are not
            // applied by this job.
            val mode: Int = DataStoreExtKt.observeValue(preferencesRepository.dataStore, PreferenceKeys.THEME, MODE_NIGHT_FOLLOW_SYSTEM).first()
            ThemeManager.apply(mode)
        }
    }
}
