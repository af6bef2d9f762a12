package mapper

import com.galravan.candelabra.data.remote.api.yahoofinance.model.ChartResult
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineDispatcher
import model.ChartData

/**
 * Maps a chart of the API to the chart's entries (time in epoch milliseconds, close price) and its
 * currency; points without a close are left out. A chart without a price series gives null.
 */
class ChartMapper(dispatcher: CoroutineDispatcher) : Mapper<ChartResult, ChartData?>(dispatcher) {

    override suspend fun transform(input: ChartResult): ChartData? = convertSync(input)

    override fun convertSync(input: ChartResult): ChartData? {
        val closes = input.indicators.quote.firstOrNull()?.close ?: return null
        val entries = input.timestamp.zip(closes).mapNotNull { (time, close) ->
            close?.let { Entry((time * 1000).toFloat(), it.toFloat()) }
        }
        return ChartData(entries, input.meta.currency)
    }
}
