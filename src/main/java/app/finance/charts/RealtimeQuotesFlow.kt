/*
 * Polls quotes for a list of symbols and emits each result to a flow collector, looping while the
 * last call succeeded and some symbol's market is in regular trading. Only the first round may
 * wait for the refresh window, counted from the last update time in preferences. Every round
 * pauses timeoutMillis after its call. Successful quotes are mapped, saved to the database in the
 * background and emitted, and then the update time is stored.
 */
package app.finance.charts

import app.util.ext.DataStoreExtKt
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceKeys
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.finance.model.Resource

internal class RealtimeQuotesFlow(
    private val symbols: List<String>,
    private val forceRefresh: Boolean,
    private val repository: YahooFinanceRepository,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<Quote>>>) {
        // With no symbols nothing is requested: one empty success is emitted and the flow ends.
        if (symbols.isEmpty()) {
            collector.emit(Resource.Success(data = listOf()))
            return
        }

        var shouldRefresh = forceRefresh
        var useCache = true
        var isMarketOpen = false
        do {
            val fetchFromRemote = repository.waitForRefreshWindow(
                forceRefresh = shouldRefresh,
                timeout = timeoutMillis,
                useCache = useCache,
                lastUpdateCall = { DataStoreExtKt.observeValue(repository.preferences.dataStore, PreferenceKeys.LAST_UPDATE, 0L).first() }
            )
            // Once the refresh window has been waited for, later rounds fetch right away
            if (!fetchFromRemote) {
                useCache = false
                shouldRefresh = false
            }

            val quoteResponse = repository.getQuotesSync(symbols)
            when (quoteResponse) {
                is Resource.Loading -> collector.emit(Resource.Loading())
                is Resource.Error -> collector.emit(Resource.Error(quoteResponse.message, quoteResponse.throwable))
                is Resource.Success -> {
                    val rawResults = quoteResponse.data!!.quoteResponse.result
                    val quotes = withContext(repository.quoteMapper.dispatcher) { repository.quoteMapper.mapList(rawResults) }

                    // The database writes run in appScope and are not awaited, so the emit below
                    // does not wait for them.
                    repository.appScope.launch {
                        quotes.forEach { quote ->
                            repository.stockDatabase.quoteDao().update(quote)
                        }
                    }
                    collector.emit(Resource.Success(data = quotes))

                    repository.appScope.launch {
                        // Saves the current time as LAST_UPDATE, the value the next
                        // waitForRefreshWindow call measures its wait from.
                        suspendCoroutineUninterceptedOrReturn<Unit> { DataStoreExtKt.setValue(repository.preferences.dataStore, PreferenceKeys.LAST_UPDATE, System.currentTimeMillis(), it) }
                    }

                    // For example, one result in REGULAR and one in CLOSED keeps the loop going,
                    // while all CLOSED ends it.
                    isMarketOpen = rawResults.any { result -> result.marketState == "REGULAR" }
                }
            }
            // The pause runs after every round, including the last one and rounds that failed.
            delay(timeoutMillis)
        } while (shouldKeepReading(quoteResponse, isMarketOpen))
    }

    private fun shouldKeepReading(quoteResponse: Resource<Quotes>, isMarketOpen: Boolean): Boolean {
        return quoteResponse is Resource.Success && isMarketOpen
    }
}
