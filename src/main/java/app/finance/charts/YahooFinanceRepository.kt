/*
 * Serves Yahoo Finance data: one-off quote calls, searches, and flows that re-read quotes or
 * charts while markets are open. Quote calls set up the API session first when it has no crumb.
 * The flow methods pass the repository itself to collector classes. Those classes use its public
 * API, database, mappers, appScope and preferences, and pace themselves with waitForRefreshWindow.
 */
package app.finance.charts

import app.finance.model.ChartParams
import app.finance.model.Resource
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Search
import remote.YahooFinanceApi
import remote.YahooFinanceFetcher
import com.galravan.candelabra.data.local.StockDatabase
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mapper.ChartMapper
import mapper.QuoteMapper
import model.ChartData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class YahooFinanceRepository(
    preferencesRepository: PreferencesRepository,
    val yahooFinanceApi: YahooFinanceApi,
    private val yahooInitializer: YahooFinanceFetcher,
    val stockDatabase: StockDatabase,
    val quoteMapper: QuoteMapper,
    val chartMapper: ChartMapper,
    val appScope: CoroutineScope
) : BaseRepository() {

    /**
     * Exposed so the polling collectors can reach the stored last update time.
     */
    val preferences = preferencesRepository

    /**
     * A null crumb means there is no session yet, so initialize runs then and later calls reuse
     * the session.
     */
    private suspend fun initializeIfNecessary() {
        if (yahooInitializer.session.crumb == null) {
            Timber.d("Yahoo Finance is not initialized")
            yahooInitializer.initialize()
        }
    }

    suspend fun getQuotesSync(symbols: List<String>): Resource<Quotes> {
        // For example, the list AAPL and MSFT becomes AAPL,MSFT, sent as a single request.
        val symbolsQuery = symbols.joinToString(",")
        // A session that can't be set up is a failed call too.
        return safeApiCall {
            initializeIfNecessary()
            yahooFinanceApi.getQuotes(symbolsQuery)
        }
    }

    /**
     * The saved quotes with their prices, read again every [timeoutMillis] while a market is open.
     */
    fun getRealtimeQuotes(symbols: List<String>, forceRefresh: Boolean, timeoutMillis: Long): Flow<Resource<List<Quote>>> =
        flow { RealtimeQuotesFlow(symbols, forceRefresh, this@YahooFinanceRepository, timeoutMillis)(this) }

    /**
     * One quote, read again every [delayMillis] while its market is open.
     */
    fun getRealtimeQuote(symbol: String, delayMillis: Long): Flow<Resource<Quote>> =
        flow { QuoteRealTimeCollector(this@YahooFinanceRepository, symbol, delayMillis).collect(this) }

    /**
     * One symbol's chart for a period, read again every [delayMillis] while its market is open.
     */
    fun getRealtimeChart(symbol: String, range: ChartParams, delayMillis: Long): Flow<Resource<ChartData>> =
        flow { ChartRealTimeCollector(this@YahooFinanceRepository, symbol, range, delayMillis).collect(this) }

    /**
     * The search runs through SafeApiCallSuspend, which is handed the call and this repository.
     */
    fun search(query: String): Flow<Resource<Search>> =
        flow(SafeApiCallSuspend({ SearchFetcher(this, query)() }, this))

    //#############################################================================================
    // Utils
    //#############################################################################################

    suspend fun waitForRefreshWindow(forceRefresh: Boolean,
                                     timeout: Long,
                                     useCache: Boolean,
                                     lastUpdateCall: suspend () -> Any): Boolean {
        // A forced refresh or a disabled cache skips the stored time entirely.
        if (forceRefresh || !useCache) {
            return true // refresh immediately
        }
        val now = System.currentTimeMillis()
        // The supplied value must be a Long or the cast throws.
        val lastUpdateTime = lastUpdateCall.invoke() as Long
        val nextRefreshTime = lastUpdateTime + timeout
        val timeToRefresh = nextRefreshTime - now
        // For example, a last update of 1,000 and a timeout of 5,000 at now 3,000 gives 6,000 −
        // 3,000 = 3,000 ms of waiting. A wait of zero or less, as with an old time or the default
        // 0, returns at once.
        delay(timeToRefresh)
        return false // waited until the refresh window
    }
}
