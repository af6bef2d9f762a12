/*
 * Launches MainActivity under Robolectric and walks its navigation. It starts on the overview with
 * two bottom-navigation items, moves to settings and back, hides the bottom app bar and add button
 * on about, and shows them again after back. The activity then goes through pause, stop, restart
 * and resume. A single removeOnDestinationChangedListener call must stop the bars reacting, which
 * holds only if the activity is registered as a listener just once. idle() follows every step so
 * queued main-looper work has run before each assertion.
 */
package com.galravan.candelabra

import android.os.Looper
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.galravan.candelabra.ui.overview.OverviewFragment
import com.galravan.candle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app launched as Android launches it, the Application first, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Advances the paused main looper by 500 ms and runs every task due by then, including delayed
     * posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun startsOnTheOverviewAndTheBarsHideOnAboutUntilBack() {
        // Robolectric creates the application class declared in the manifest before the activity,
        // as the platform does.
        assertTrue(RuntimeEnvironment.getApplication() is CandelabraApplication)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val binding = activity.binding
        val navController = Navigation.findNavController(activity, R.id.fragment_container)

        assertEquals(2, binding.bottomNavigation.menu.size())
        assertEquals(R.id.overview, navController.currentDestination!!.id)
        assertTrue(activity.currentFragment() is OverviewFragment)
        assertTrue(binding.bottomAppBar.isVisible && binding.fabAdd.isVisible)

        binding.bottomNavigation.selectedItemId = R.id.settings
        idle()
        assertEquals(R.id.settings, navController.currentDestination!!.id)
        binding.bottomNavigation.selectedItemId = R.id.overview
        idle()
        assertEquals(R.id.overview, navController.currentDestination!!.id)

        navController.navigate(R.id.about)
        idle()
        assertFalse(binding.bottomAppBar.isVisible)
        assertFalse(binding.fabAdd.isVisible)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.overview, navController.currentDestination!!.id)
        assertTrue(binding.bottomAppBar.isVisible && binding.fabAdd.isVisible)

        // Leaving the app and coming back leaves the activity registered once: one removal
        // silences it.
        controller.pause().stop().restart().resume()
        idle()
        // The activity is itself the destination listener; after this call no listener reacts to
        // destination changes.
        navController.removeOnDestinationChangedListener(activity)
        navController.navigate(R.id.about)
        idle()
        // The bar stays visible on about because nothing is left to hide it.
        assertTrue(binding.bottomAppBar.isVisible)
    }
}
