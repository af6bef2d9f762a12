/*
 * Polls the chart endpoint for one symbol and range and emits each mapped ChartData, or a Loading
 * or Error state, into a flow collector. It repeats after a fixed delay while calls succeed and
 * the time lies inside the regular trading period.
 */
package app.finance.charts

import model.ChartData
import app.finance.model.ChartParams
import app.finance.model.Resource
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Charts
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChartRealTimeCollector(
    private val repository: YahooFinanceRepository,
    private val symbol: String,
    private val range: ChartParams,
    private val delayMillis: Long,
) {
    suspend fun collect(
        collector: FlowCollector<Resource<ChartData>>,
    ) {
        var response: Resource<Charts>
        var isOpen = false
        do {
            response = repository.safeApiCall { ChartSyncCall(repository, symbol, range)() }
            when (response) {
                is Resource.Success -> {
                    val charts = response.data!!
                    // An empty result list or a failed mapping emits a bare Error and returns at
                    // once, skipping the delay and any further polling.
                    val result = charts.chart.result.firstOrNull() ?: return collector.emit(Resource.Error())
                    val data = repository.chartMapper.transform(result) ?: return collector.emit(Resource.Error())
                    collector.emit(Resource.Success(data))

                    val now = System.currentTimeMillis()
                    // The period bounds are in seconds, so they are multiplied by 1000 to match
                    // currentTimeMillis; a start of 1000 s becomes 1,000,000 ms.
                    val start = charts.chart.result.first().meta.currentTradingPeriod.regular.start*1000
                    val end = charts.chart.result.first().meta.currentTradingPeriod.regular.end*1000
                    isOpen = now in start..end
                }
                is Resource.Loading -> collector.emit(Resource.Loading())
                is Resource.Error -> collector.emit(Resource.Error(response.message, response.throwable))
            }
            // The wait also runs on the final pass, so a closed session still delays the return by
            // delayMillis.
            delay(delayMillis)
            // Keep polling only while the regular trading session is open
        } while (response is Resource.Success && isOpen)
    }

}
