package app.finance.charts

import api.YahooFinanceApi
import api.YahooFinanceFetcher
import com.galravan.candelabra.data.local.StockDatabase
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mapper.ChartMapper
import mapper.QuoteMapper
import resource.Resource

class YahooFinanceRepository(
    preferencesRepository: PreferencesRepository,
    val yahooFinanceApi: YahooFinanceApi,
    private val yahooInitializer: YahooFinanceFetcher,
    val stockDatabase: StockDatabase,
    val quoteMapper: QuoteMapper,
    private val chartMapper: ChartMapper,
    val appScope: CoroutineScope
) : BaseRepository() {

    val preferences = preferencesRepository

    /**
     * The session is set up only when it has no crumb, so later calls reuse it.
     */
    private suspend fun initializeIfNecessary() {
        if (yahooInitializer.session.crumb == null) {
            j7.a_2.a.a("Yahoo Finance is not initialized")
            yahooInitializer.initialize()
        }
    }

    suspend fun getQuotesSync(symbols: List<String>): Resource<Quotes> {
        initializeIfNecessary()
        // For example, ["AAPL", "MSFT"] becomes "AAPL,MSFT".
        val symbolsQuery = symbols.joinToString(",")
        return safeApiCall { yahooFinanceApi.getQuotes(symbolsQuery) }
    }

    //#############################################================================================
    // Utils
    //#############################################################################################

    suspend fun waitForRefreshWindow(forceRefresh: Boolean,
                                     timeout: Long,
                                     useCache: Boolean,
                                     lastUpdateCall: suspend () -> Any): Boolean {
        if (forceRefresh || !useCache) {
            return true // refresh immediately
        }
        val now = System.currentTimeMillis()
        // The stored value must be a Long, or this cast throws ClassCastException.
        val lastUpdateTime = lastUpdateCall.invoke() as Long
        val oldRefreshTime = lastUpdateTime + timeout
        // For example, a last update at 1000, a timeout of 60000 and now at 31000 give a 30000 ms
        // wait. A negative result makes delay return at once.
        val timeToRefresh = oldRefreshTime - now
        delay(timeToRefresh)
        return false // waited until the refresh window
    }
}
