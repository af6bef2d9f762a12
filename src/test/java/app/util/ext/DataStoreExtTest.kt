/*
 * Checks the preference-store helpers against a real file-backed DataStore under Robolectric. A
 * value written with setValue comes back from observeValue, and a missing key or an unreadable
 * file gives the caller's default. A crumb stored through PreferencesRepository.setCrumb comes
 * back through CookiePreferencesFlow. Every store is built by store() on a file in the rule's
 * temporary folder, and all stores share the scope that stop() cancels after each test.
 */
package app.util.ext

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.finance.charts.CookiePreferencesFlow
import app.finance.charts.PreferencesRepository
import app.finance.charts.model.CookiePreferences
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.PreferenceKeys

/** The app's settings and the API's crumb in a preferences store, through the app's own calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreExtTest {
    /**
     * Each test gets a fresh directory that is deleted afterwards, so store files never carry over
     * between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The Job makes the scope cancellable as a whole, so cancel() in stop() ends every store's
     * background work at once.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Only one active DataStore may own a file in a process, so each test passes a file name of
     * its own.
     */
    private fun store(file: File): DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { file }

    @After
    fun stop() {
        // JUnit builds a new instance per test, so this scope and its stores live for one test
        // only.
        scope.cancel()
    }

    @Test
    fun aStoredValueComesBackAndAMissingOneGivesTheDefault() = runBlocking {
        val store = store(File(folder.root, "settings.preferences_pb"))
        // setValue is a static Java method: the caller hands it its continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { DataStoreExtKt.setValue(store, PreferenceKeys.THEME, 2, it) }
        // first() takes the current value: the stored 2 is returned and the default -1 is unused.
        assertEquals(2, DataStoreExtKt.observeValue(store, PreferenceKeys.THEME, -1).first())
        // LAST_UPDATE was never written, so the default 0L comes back.
        assertEquals(0L, DataStoreExtKt.observeValue(store, PreferenceKeys.LAST_UPDATE, 0L).first())
    }

    @Test
    fun anUnreadableStoreGivesTheDefault() = runBlocking {
        val file = folder.newFile("broken.preferences_pb")
        // Text that is not a valid protobuf makes the store's read fail; the test expects
        // observeValue to turn that failure into the default -1.
        file.writeText("not a preferences file")
        assertEquals(-1, DataStoreExtKt.observeValue(store(file), PreferenceKeys.THEME, -1).first())
    }

    @Test
    fun theCrumbAndItsTimeComeBackThroughTheCookiePreferencesFlow() = runBlocking {
        val store = store(File(folder.root, "crumb.preferences_pb"))
        PreferencesRepository(store).setCrumb("Xp0.crumb", 1_700_000_000_000)
        // Equality means both fields written by setCrumb come back unchanged through the flow.
        assertEquals(CookiePreferences("Xp0.crumb", 1_700_000_000_000), CookiePreferencesFlow(store.data).first())
    }
}
