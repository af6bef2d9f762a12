/*
 * Exercises the settings screen of MainActivity, opened by a click on the bottom navigation's
 * settings item. The night mode lives under PreferenceKeys.THEME in the application's
 * preferencesRepository.dataStore. Tests write it with setValue, read it back with storedMode()
 * and wait through themeSummary() until the theme preference's summary matches. They check that a
 * stored MODE_NIGHT_NO shows as Light, that choosing Dark applies, stores and shows it, and that
 * the about entry reaches the about destination. resetNightMode restores the process-wide default
 * after each test.
 */
package com.galravan.candelabra.ui.preferences

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.Navigation
import androidx.preference.Preference
import app.util.ext.DataStoreExtKt
import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.MainActivity
import com.galravan.candle.R
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceKeys

/** The settings screen reached from the bottom navigation, its night-mode dialog and its way to about. */
@RunWith(RobolectricTestRunner::class)
class PreferencesFragmentTest {
    private val application get() = RuntimeEnvironment.getApplication() as CandelabraApplication
    /**
     * Set only by openSettings, which must run before themeSummary or any use of the controller.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Returns -1 when nothing is stored under THEME.
     */
    private fun storedMode() = runBlocking {
        DataStoreExtKt.observeValue(application.preferencesRepository.dataStore, PreferenceKeys.THEME, -1).first()
    }

    /** Launches the app and taps the settings item of the bottom navigation. */
    private fun openSettings(): PreferencesFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Clicks the item's view, as a user tap would, rather than setting selectedItemId.
        controller.get().binding.bottomNavigation.findViewById<View>(R.id.settings).performClick()
        idle()
        return controller.get().currentFragment() as PreferencesFragment
    }

    /** The theme summary, given time to become [expected] as the store's value comes through the LiveData. */
    private fun themeSummary(expected: String): CharSequence? {
        var summary: CharSequence? = null
        // Up to 50 rounds of 500 ms looper time plus a 20 ms sleep, so the store's read on another
        // thread can reach the LiveData.
        repeat(50) {
            idle()
            summary = (controller.get().currentFragment() as PreferencesFragment)
                .findPreference<Preference>(PreferenceKeys.THEME.name)!!.summary
            if (summary == expected) return summary
            Thread.sleep(20)
        }
        // Returns the last summary seen, so a failing assertEquals shows the actual text.
        return summary
    }

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun theSettingsItemShowsTheStoredNightModeAsTheThemeSummary() {
        runBlocking {
            // setValue is called with this coroutine's continuation, so the write finishes before
            // the app launches.
            suspendCoroutineUninterceptedOrReturn<Unit> {
                DataStoreExtKt.setValue(application.preferencesRepository.dataStore, PreferenceKeys.THEME, AppCompatDelegate.MODE_NIGHT_NO, it)
            }
        }
        openSettings()
        assertEquals("Light", themeSummary("Light"))
    }

    @Test
    fun choosingDarkAppliesItStoresItAndShowsItAsTheSummary() {
        val fragment = openSettings()
        assertEquals("System default", themeSummary("System default"))

        fragment.findPreference<Preference>(PreferenceKeys.THEME.name)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // With nothing stored, the dialog checks position 2, the entry shown as System default.
        // Position 1 is then clicked for Dark.
        assertEquals(2, dialog.listView.checkedItemPosition)
        shadowOf(dialog.listView).performItemClick(1)
        idle()

        // Choosing an item dismisses the dialog.
        assertFalse(dialog.isShowing)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("Dark", themeSummary("Dark"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, storedMode())
    }

    @Test
    fun theAboutEntryOpensTheAboutScreen() {
        val fragment = openSettings()
        // The about preference is looked up by its key, "about".
        fragment.findPreference<Preference>("about")!!.performClick()
        idle()
        assertEquals(R.id.about, Navigation.findNavController(controller.get(), R.id.fragment_container).currentDestination!!.id)
    }
}
