/*
 * Drives the overview screen of MainActivity against a local QuoteServer, whose URL reaches the
 * app through the YahooFinance.API_URL_PROPERTY system property. Each test saves two quotes at
 * price 1 into the app's Room database before launch, so the grid first shows $1.00, then the
 * server's prices once a load succeeds. One test taps a cell and checks the quote_details
 * arguments. The other aims at a closed port, waits for the info bar, starts a server on that port
 * and retries through the bar's action. tearDown clears the property and closes any server.
 */
package com.galravan.candelabra.ui.overview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.MainActivity
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candle.R
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.YahooFinance
import standin.QuoteServer
import java.net.URI
import java.time.Duration

/** The overview of the saved quotes, with the stand-in server for the quote API. */
@RunWith(RobolectricTestRunner::class)
class OverviewFragmentTest {
    /**
     * Nullable because the refused-load test starts its server only partway through.
     */
    private var server: QuoteServer? = null

    @After
    fun tearDown() {
        System.clearProperty(YahooFinance.API_URL_PROPERTY)
        server?.close()
    }

    /** Saves AAPL and MSFT at a price of 1, then starts the app as Android does. */
    private fun startWithTwoSavedQuotes(url: String): MainActivity {
        // Set before the activity is built, so the app's first load uses this URL.
        System.setProperty(YahooFinance.API_URL_PROPERTY, url)
        val app = RuntimeEnvironment.getApplication() as CandelabraApplication
        // The database comes from the app's own component, so the rows inserted here are the ones
        // the overview reads.
        val dao = (app.generatedComponent() as AppComponent).stockDatabase.get().quoteDao()
        runBlocking {
            dao.insert(Quote("AAPL", "Apple Inc.", "USD", 1.0, 1.0, 0.0, 0.0))
            dao.insert(Quote("MSFT", "Microsoft Corporation", "USD", 1.0, 1.0, 0.0, 0.0))
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun overview(activity: MainActivity) = activity.currentFragment() as OverviewFragment

    /** Symbol to price text of the grid's cells. */
    private fun cells(activity: MainActivity): Map<String, String> {
        val grid = overview(activity).binding!!.listQuotes
        // Only attached children, the cells laid out on screen, are read. A repeated symbol would
        // keep the last cell's price.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.symbol).text.toString() to it.findViewById<TextView>(R.id.price).text.toString()
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s of wall-clock time. Each round advances the main looper by 100 ms
        // and sleeps 20 ms so network threads can deliver.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheSavedQuotesWithTheStandInsPricesAndATapOpensTheirDetails() {
        server = QuoteServer.start(0)
        val activity = startWithTwoSavedQuotes(server!!.url())

        // Both prices differ from the saved 1.0, so a match shows the server's quotes replaced the
        // stored ones.
        waitUntil { cells(activity) == mapOf("AAPL" to "$189.84", "MSFT" to "$415.50") }

        val grid = overview(activity).binding!!.listQuotes
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.symbol).text == "MSFT" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.fragment_container)
        assertEquals(R.id.quote_details, navController.currentDestination!!.id)
        val arguments = navController.currentBackStackEntry!!.arguments!!
        assertEquals("MSFT", arguments.getString("symbol"))
        assertEquals("Microsoft Corporation", arguments.getString("name"))
        // The quote argument carries the server's price, 415.5, not the stored 1.0.
        val quote = arguments.getSerializable("quote") as Quote
        assertEquals("MSFT" to 415.5, quote.symbol to quote.price)
    }

    @Test
    fun aRefusedLoadShowsTheInfoBarWhoseActionRetries() {
        // Port 0 picks a free port, and use closes the server at once, leaving a port that refuses
        // connections.
        val port = QuoteServer.start(0).use { URI(it.url()).port }
        val activity = startWithTwoSavedQuotes("http://127.0.0.1:$port/")
        val infoBar = { overview(activity).binding!!.infoRetry }

        waitUntil { infoBar().isVisible }
        // After the failed load the grid still shows the saved prices.
        assertEquals(mapOf("AAPL" to "$1.00", "MSFT" to "$1.00"), cells(activity))

        // Same port as the unchanged URL, so the retry now reaches a server.
        server = QuoteServer.start(port)
        infoBar().findViewById<View>(R.id.info_action).performClick()
        // The bar hides on the click itself, before the reload finishes.
        assertTrue(!infoBar().isVisible)
        waitUntil { cells(activity) == mapOf("AAPL" to "$189.84", "MSFT" to "$415.50") }
        assertTrue(!infoBar().isVisible)
    }
}
