/*
 * Opens quote_details in MainActivity with a symbol and name, as the overview does, against a
 * local QuoteServer reached through YahooFinance.API_URL_PROPERTY. One test checks the header,
 * quoteDetailsAdapter's figure rows, and that the month chip shows the series the repository
 * returns for ChartParams.MONTH. One opens with the server closed, waits for the error and info
 * bar, restarts the server on the same port and retries. One toggles the saved state twice,
 * checking both the icon and the Room table. waitFor polls because answers arrive on other
 * threads.
 */
package com.galravan.candelabra.ui.quotedetails

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import app.finance.model.ChartParams
import app.finance.model.Resource
import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.MainActivity
import com.galravan.candle.R
import di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.YahooFinance
import standin.QuoteServer
import java.net.URI

/** A quote's details, opened in the app the way the overview opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuoteDetailsFragmentTest {
    /**
     * JUnit builds a new instance per test, so each test starts its own server on a free port. It
     * is a var so the refused-load test can replace it.
     */
    private var server = QuoteServer.start(0)
    private val component get() = (RuntimeEnvironment.getApplication() as CandelabraApplication).generatedComponent() as AppComponent

    @Before
    fun setUp() {
        System.setProperty(YahooFinance.API_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(YahooFinance.API_URL_PROPERTY)
        // Closes whatever server the field holds at the end, including one started mid-test.
        server.close()
    }

    private fun open(symbol: String, name: String): QuoteDetailsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only symbol and name are passed; the fragment loads the quote itself.
        Navigation.findNavController(activity, R.id.fragment_container)
            .navigate(R.id.quote_details, bundleOf("symbol" to symbol, "name" to name))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.currentFragment() as QuoteDetailsFragment
    }

    /** Runs the main looper until [condition] holds; the stand-in answers on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Waits up to 10 s of wall-clock time. idle() runs only tasks due now, and the sleep lets
        // network threads post their answers.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun entries(fragment: QuoteDetailsFragment) = fragment.binding!!.chartPrices.data.getDataSetByIndex(0).entries

    @Test
    fun showsTheQuoteItsFiguresAndTheChartOfTheChosenPeriod() {
        val fragment = open("AAPL", "Apple Inc.")
        val binding = fragment.binding!!
        // Waits for both the figure rows and a chart with more than one point before asserting.
        waitFor { fragment.quoteDetailsAdapter.currentList.isNotEmpty() && entries(fragment).size > 1 }

        assertEquals("Apple Inc.", binding.name.text)
        assertEquals("$189.84", binding.price.text)
        assertEquals(
            listOf(
                "Open" to "$187.90", "Day range" to "187.45 - 190.32", "52-week range" to "164.08 - 199.62",
                "Volume" to "51,234,567", "Market cap" to "2.95T", "P/E ratio" to "29.40",
                "Earnings date" to "02 May 2024", "Dividend rate" to "0.96", "Dividend date" to "16 May 2024"
            ),
            fragment.quoteDetailsAdapter.currentList.map { fragment.getString(it.id) to it.value }
        )

        binding.root.findViewById<View>(R.id.chip_period_month).performClick()
        val month = runBlocking {
            // Asks the app's repository, backed by the same server, for the month series to get
            // the expected points. The cast fails the test if the result is not a success.
            component.yahooStockRepository.get().getRealtimeChart("AAPL", ChartParams.MONTH, 0).first()
        } as Resource.Success
        // Waits until the chart holds as many points as the month series, then compares their y
        // values in order.
        waitFor { entries(fragment).size == month.data!!.entries.size }
        assertEquals(ChartParams.MONTH, fragment.getViewModel().chartPeriod.value)
        assertEquals(month.data!!.entries.map { it.y }, entries(fragment).map { it.y })
    }

    @Test
    fun aRefusedLoadShowsTheInfoBarAndItsActionLoadsAgain() {
        val port = URI(server.url()).port
        // The port is kept and the server closed, so the first load is refused.
        server.close()
        val fragment = open("MSFT", "Microsoft Corporation")
        val binding = fragment.binding!!
        // Waits for both the visible bar and the Error state, so the retry starts from a settled
        // failure.
        waitFor { binding.infoRetry.isVisible && fragment.getViewModel().quoteState.value is Resource.Error }

        // Reopens the same port the app's URL names and stores the new server, so tearDown closes
        // it.
        server = QuoteServer.start(port)
        binding.infoRetry.findViewById<View>(R.id.info_action).performClick()
        waitFor { fragment.getViewModel().quote.value != null && entries(fragment).size > 1 }

        assertEquals("$415.50", binding.price.text)
        assertFalse(binding.infoRetry.isVisible)
    }

    @Test
    fun theToggleSavesTheQuoteAndASecondToggleDeletesIt() {
        val fragment = open("AAPL", "Apple Inc.")
        val binding = fragment.binding!!
        val dao = component.stockRepository.get().database.quoteDao()
        // Reports which drawable resource the toggle's current image was created from.
        val icon = { shadowOf(binding.toggleQuote.drawable).createdFromResId }
        // The quote must be loaded and not yet saved, so the first click saves it.
        waitFor { fragment.getViewModel().quote.value != null && fragment.getViewModel().isFavorite.value == false }

        binding.toggleQuote.performClick()
        waitFor { icon() == R.drawable.ic_watchlist_remove }
        assertEquals(listOf("AAPL"), runBlocking { dao.getAllQuotes().first() }.map { it.symbol })

        binding.toggleQuote.performClick()
        waitFor { icon() == R.drawable.ic_watchlist_add }
        assertEquals(emptyList<String>(), runBlocking { dao.getAllQuotes().first() }.map { it.symbol })
    }
}
