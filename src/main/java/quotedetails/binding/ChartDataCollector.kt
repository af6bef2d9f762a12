/*
 * Applies each chart data result to the fragment's price chart. On success it puts the new entries
 * into the chart's first data set, passes the current period to the axis formatter and marker,
 * then refreshes and animates the chart. An error shows the retry info view, and loading leaves
 * the chart unchanged.
 */
package quotedetails.binding

import androidx.core.view.isVisible
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import formatter.ChartAxisFormatter
import com.github.mikephil.charting.data.LineDataSet
import kotlinx.coroutines.flow.FlowCollector
import model.ChartData
import app.finance.model.Resource
import app.infobar.PriceDateView

class ChartDataCollector(
    private val fragment: QuoteDetailsFragment
) : FlowCollector<Resource<ChartData>> {
    override suspend fun emit(value: Resource<ChartData>) {
        // The period is read as each value arrives, so it is the view model's latest chartPeriod
        // rather than one fixed when the collector was built.
        val period = fragment.getViewModel().chartPeriod.value
        when (value) {
            is Resource.Success -> {
                // A Success with null data throws here, as does any binding!! below once the view
                // binding is null.
                val chartData = value.data!!
                val entries = chartData.entries
                val lineData = fragment.binding!!.chartPrices.data
                // If the first data set isn't a LineDataSet, entries are not replaced but the chart still
                // redraws.
                val dataSet = lineData.getDataSetByIndex(0) as? LineDataSet
                // Replace the entries of the first data set and recalculate its bounds
                dataSet?.let {
                    it.entries = entries
                    it.notifyDataSetChanged()
                }

                val axisFormatter = fragment.binding!!.chartPrices.xAxis.valueFormatter as? ChartAxisFormatter
                axisFormatter?.let { it.periodFormatter.setPeriod(period) }

                val marker = fragment.binding!!.chartPrices.getMarker() as? PriceDateView
                marker?.setCurrency(chartData.currency)
                marker?.setPeriod(period)

                // Notifying both the data and the chart recalculates their bounds for the replaced
                // entries before invalidate redraws and the x-axis animates over 500 ms.
                with(fragment.binding!!.chartPrices) {
                    with(data) {
                        notifyDataChanged()
                    }
                    notifyDataSetChanged()
                    invalidate()
                    animateX(500)
                }
                // One entry or none draws no line, so the no-data view shows: 1 entry gives true,
                // 2 entries hide it.
                fragment.binding!!.noData.isVisible = entries.size <= 1
            }

            is Resource.Loading -> {}
            is Resource.Error -> fragment.binding!!.infoRetry.show()
        }
    }
}
