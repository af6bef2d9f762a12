/*
 * Fetches raw Charts for one symbol straight from the API, using the range's interval and period,
 * with no error handling of its own.
 */
package app.finance.charts

import app.finance.model.ChartParams
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Charts

class ChartSyncCall(
    private val repository: YahooFinanceRepository,
    private val symbol: String,
    private val range: ChartParams,
) {
    suspend operator fun invoke(): Charts {
        return repository.yahooFinanceApi.chart(symbol, range.interval, range.period)
    }
}
