/*
 * Runs the repository that the application's own generated component supplies, under Robolectric,
 * against a local quote server whose URL replaces every API host through a system property. Each
 * test drives one repository call, collects its flow with take, first or toList, and checks the
 * fixed prices and names the server answers.
 */
package app.finance.charts

import androidx.appcompat.app.AppCompatDelegate
import app.finance.model.ChartParams
import app.finance.model.Resource
import app.util.ext.DataStoreExtKt
import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.data.model.SearchItem
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Search
import di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import mapper.SearchMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import prefs.PreferenceKeys
import remote.YahooFinance
import standin.QuoteServer

/** The repository as the app's own object graph builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class YahooFinanceRepositoryTest {
    private val server = QuoteServer.start(0)
    private lateinit var application: CandelabraApplication
    private lateinit var repository: YahooFinanceRepository

    @Before
    fun setUp() {
        // Every YahooFinance URL getter reads this property when it is called, so the hosts now
        // resolve to server.url().
        System.setProperty(YahooFinance.API_URL_PROPERTY, server.url())
        application = RuntimeEnvironment.getApplication() as CandelabraApplication
        repository = (application.generatedComponent() as AppComponent).yahooStockRepository.get()
    }

    @After
    fun tearDown() {
        // Cleared so code that runs later reads the real hosts again.
        System.clearProperty(YahooFinance.API_URL_PROPERTY)
        server.close()
    }

    @Test
    fun savedQuotesArePolledAndTheSavedRowsTakeTheNewPrices() = runBlocking<Unit> {
        val dao = repository.stockDatabase.quoteDao()
        // Rows start at price 1.0, so the wait below passes only once the poll has written the
        // server's prices.
        dao.insert(Quote("AAPL", "Apple Inc.", "USD", 1.0, 1.0, 0.0, 0.0))
        dao.insert(Quote("MSFT", "Microsoft Corporation", "USD", 1.0, 1.0, 0.0, 0.0))

        val first = repository.getRealtimeQuotes(listOf("AAPL", "MSFT"), true, 10).take(2).toList()[0]

        assertEquals(listOf(189.84, 415.5), (first as Resource.Success).data!!.map { it.price })
        // One 5000 ms limit covers both waits: the rows, sorted so their order doesn't matter,
        // must reach 189.84 and 415.5, and LAST_UPDATE, read with a default of 0, must turn
        // positive.
        withTimeout(5000) {
            dao.getAllQuotes().first { rows -> rows.map { it.price }.sorted() == listOf(189.84, 415.5) }
            DataStoreExtKt.observeValue(repository.preferences.dataStore, PreferenceKeys.LAST_UPDATE, 0L).first { it > 0L }
        }
    }

    @Test
    fun pollingGoesOnWhileAMarketIsOpenAndStopsWhenNoneIs() = runBlocking<Unit> {
        val open = repository.getRealtimeQuotes(listOf("AAPL"), true, 10).take(2).toList()
        // This flow must complete on its own within 5 seconds, with exactly one emission.
        val closed = withTimeout(5000) { repository.getRealtimeQuotes(listOf("SAP.DE", "BMW.DE"), true, 10).toList() }

        assertTrue(open.all { it is Resource.Success })
        assertEquals(1, closed.size)
    }

    @Test
    fun noSymbolsGiveAnEmptySuccessWithoutACallAndAFailingServiceAnError() = runBlocking<Unit> {
        // With no symbols there is a single Success holding an empty list, and the server's
        // consents() count stays 0.
        val empty = repository.getRealtimeQuotes(emptyList(), true, 10).toList()
        assertEquals(emptyList<Quote>(), (empty.single() as Resource.Success).data)
        assertEquals(0, server.consents())

        repository.getQuotesSync(listOf("AAPL"))
        // With the server closed, the next call's first emission must be Resource.Error.
        server.close()
        assertTrue(repository.getRealtimeQuotes(listOf("AAPL"), true, 10).first() is Resource.Error)
    }

    @Test
    fun refreshWindowReturnsAtOnceWhenForcedOrUncachedAndElseWaitsForTheTimeout() = runTest {
        // The lambda throws if it is read, so both calls must return true without asking for the
        // last update.
        assertTrue(repository.waitForRefreshWindow(true, 60_000, true) { error("not read") })
        assertTrue(repository.waitForRefreshWindow(false, 60_000, false) { error("not read") })

        val lastUpdate = System.currentTimeMillis()
        // A last update of now inside a 60 000 ms window gives false, after runTest's virtual
        // clock has moved 59 to 60 seconds.
        assertEquals(false, repository.waitForRefreshWindow(false, 60_000, true) { lastUpdate })
        assertTrue(testScheduler.currentTime in 59_000L..60_000L)
    }

    @Test
    fun searchGivesLoadingThenTheMatchesMappedBySearchMapper() = runBlocking<Unit> {
        val results = repository.search("micro").toList()

        assertTrue(results[0] is Resource.Loading)
        // The raw Search is mapped by a SearchMapper built here, and "micro" must yield only MSFT
        // as a quote item.
        val items = SearchMapper(Dispatchers.Default).dataToEntities((results[1] as Resource.Success<Search>).data!!)
        assertEquals(listOf("MSFT"), items.map { (it as SearchItem.Quote).symbol })
    }

    @Test
    fun oneQuoteAndOneChartArePolledForTheDetails() = runBlocking<Unit> {
        val quote = repository.getRealtimeQuote("AAPL", 10).first() as Resource.Success
        val chart = repository.getRealtimeChart("AAPL", ChartParams.MONTH, 10).first() as Resource.Success

        assertEquals("Apple Inc.", quote.data!!.name)
        assertEquals(189.84, quote.data!!.price, 0.0)
        assertEquals("USD", chart.data!!.currency)
        assertEquals(189.84f, chart.data!!.entries.last().y, 0.01f)
    }

    @Test
    fun applicationStartInjectsItsRepositoriesAndAppliesTheStoredNightMode() = runBlocking<Unit> {
        DataStoreExtKt.observeValue(application.preferencesRepository.dataStore, PreferenceKeys.THEME, -1).first()
        application.preferencesRepository.dataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { set(PreferenceKeys.THEME, AppCompatDelegate.MODE_NIGHT_YES) }
        }

        // Robolectric has already run onCreate once; running it again after the write must make it
        // apply MODE_NIGHT_YES.
        application.onCreate()
        withTimeout(5000) {
            while (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Both repositories must hold the same database from the graph.
        assertEquals(application.stockRepository.database, repository.stockDatabase)
    }
}
