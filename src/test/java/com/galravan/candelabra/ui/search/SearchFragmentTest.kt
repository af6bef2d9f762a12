/*
 * Drives the search screen opened by MainActivity's add button. YahooFinance.API_URL_PROPERTY
 * points either at a local QuoteServer or at a port nothing listens on. Helpers type into
 * search_input and read the symbols of the result rows on screen. waitUntil polls the main looper
 * because the search is debounced and answered on other threads. Tests check that a query lists
 * its matches and a tap opens the chosen quote's details, that a blank query calls nothing, and
 * that a failed search shows the error and clears earlier results.
 */
package com.galravan.candelabra.ui.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.galravan.candelabra.MainActivity
import com.galravan.candle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.YahooFinance
import standin.QuoteServer
import java.net.URI
import java.time.Duration

/** The search, from the add button to a quote's details, with the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /**
     * Null in the blank-query test, which only needs a closed port.
     */
    private var server: QuoteServer? = null

    @After
    fun tearDown() {
        System.clearProperty(YahooFinance.API_URL_PROPERTY)
        server?.close()
    }

    /** Starts the app against [url] and opens the search with the add button. */
    private fun openSearch(url: String): MainActivity {
        System.setProperty(YahooFinance.API_URL_PROPERTY, url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.fabAdd.performClick()
        // Runs the navigation to the search so currentFragment() is the SearchFragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * requireView throws if the fragment has no view, which fails the test at once.
     */
    private fun view(activity: MainActivity) = (activity.currentFragment() as SearchFragment).requireView()

    private fun type(activity: MainActivity, query: String) =
        view(activity).findViewById<EditText>(R.id.search_input).setText(query)

    private fun results(activity: MainActivity): List<View> {
        val list = view(activity).findViewById<RecyclerView>(R.id.list_results)
        // Only attached children are read, so the result is the rows currently laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun symbols(activity: MainActivity) = results(activity).map { it.findViewById<TextView>(R.id.symbol).text.toString() }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 20 s of wall-clock time. Each round advances the main looper by 100 ms
        // for the debounce and sleeps 20 ms for network threads.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Port 0 picks a free port, and use closes the server at once, so the URL names a port that
     * refuses connections.
     */
    private fun closedPortUrl() = "http://127.0.0.1:${QuoteServer.start(0).use { URI(it.url()).port }}/"

    @Test
    fun aQueryListsItsMatchesAfterTheDebounceAndATapOpensTheirDetails() {
        server = QuoteServer.start(0)
        val activity = openSearch(server!!.url())

        type(activity, "corporation")
        // The server's data has exactly two matches for "corporation", listed as MSFT then NVDA.
        waitUntil { symbols(activity) == listOf("MSFT", "NVDA") }
        // Index 1 is the NVDA row.
        results(activity)[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val navController = Navigation.findNavController(activity, R.id.fragment_container)
        assertEquals(R.id.quote_details, navController.currentDestination!!.id)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("NVDA" to "NVIDIA Corporation", arguments.getString("symbol") to arguments.getString("name"))
    }

    @Test
    fun aBlankQueryCallsNothing() {
        val activity = openSearch(closedPortUrl())

        type(activity, "   ")
        // Two seconds of looper time give any debounced search time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // A call to the closed port would have shown the error.
        assertFalse(view(activity).findViewById<View>(R.id.search_error).isVisible)
        // The blank query also produced no result rows.
        assertEquals(emptyList<String>(), symbols(activity))
    }

    @Test
    fun aRefusedSearchShowsTheErrorRatherThanTheLastResults() {
        server = QuoteServer.start(0)
        val port = URI(server!!.url()).port
        val activity = openSearch(server!!.url())
        type(activity, "corporation")
        waitUntil { symbols(activity).size == 2 }

        // With the server closed, the next search is refused.
        server!!.close()
        type(activity, "apple")
        waitUntil { view(activity).findViewById<View>(R.id.search_error).isVisible }
        // The earlier two results are cleared, not left beside the error.
        assertEquals(emptyList<String>(), symbols(activity))
        // url() still reports the port the closed server had.
        assertEquals(port, URI(server!!.url()).port)
    }
}
