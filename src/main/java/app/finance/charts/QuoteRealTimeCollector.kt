/*
 * Polls quotes for a single symbol and emits each converted Quote, or the Loading or Error state,
 * into a flow collector. It repeats after a fixed delay while the response succeeds and reports a
 * regular market session.
 */
package app.finance.charts

import app.finance.model.Resource
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class QuoteRealTimeCollector(
    private val repository: YahooFinanceRepository,
    private val symbol: String,
    private val delayMillis: Long,
) {
    suspend fun collect(
        collector: FlowCollector<Resource<Quote>>,
    ) {
        var response: Resource<Quotes>
        var isMarketOpen = false
        do {
            response = repository.getQuotesSync(listOf(symbol))
            when (response) {
                is Resource.Success -> {
                    // An empty result list emits a bare Error and returns immediately, with no
                    // delay.
                    val result = response.data!!.quoteResponse.result.firstOrNull() ?: return collector.emit(Resource.Error())
                    val data = withContext(repository.quoteMapper.dispatcher) { repository.quoteMapper.convertSync(result) }
                    collector.emit(Resource.Success(data))
                    // Any other state string, including a differently cased one, stops polling
                    // after this pass.
                    isMarketOpen = result.marketState == "REGULAR"
                }
                is Resource.Loading -> collector.emit(Resource.Loading())
                is Resource.Error -> collector.emit(Resource.Error(response.message, response.throwable))
            }
            // A Loading or Error response also ends the loop, but only after this delay.
            delay(delayMillis)
            // Keep polling only while the market is in its regular session
        } while (response is Resource.Success && isMarketOpen)
    }

}
