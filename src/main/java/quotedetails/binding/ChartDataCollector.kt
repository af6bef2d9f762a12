package quotedetails.binding

import androidx.core.view.isVisible
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import formatter.ChartAxisFormatter
import j3.h_2
import kotlinx.coroutines.flow.FlowCollector
import model.ChartData
import model.Resource
import app.infobar.PriceDateView

class ChartDataCollector(
    private val fragment: QuoteDetailsFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Period is read at emission time, so formatter and marker follow the latest selected
        // period, not the one the data was requested with.
        val period = fragment.getViewModel().chartPeriod.value
        when (value) {
            is Resource.Success -> {
                val chartData = value.data!! as ChartData
                val entries = chartData.entries
                val charts = fragment.binding!!.chart.data
                // If the first data set isn't h_2, entries are not replaced but the chart still
                // redraws.
                val chart = charts.b(0) as? h_2
                // Replace the entries of the first data set and recalculate its bounds
                chart?.let {
                    it.o = entries
                    it.b0()
                    it.b0()
                }

                val xAxis = fragment.binding!!.chart.getXAxis().d() as? ChartAxisFormatter
                xAxis?.let { it.periodFormatter.setPeriod(period) }

                val marker = fragment.binding!!.chart.getMarker() as? PriceDateView
                marker?.setCurrency(chartData.currency)
                marker?.setPeriod(period)

                with(fragment.binding!!.chart) {
                    with(data) {
                        a()
                    }
                    g()
                    invalidate()
                    v.animateX(500)
                }
                // Zero or one entry shows the no-data view; two or more hide it.
                fragment.binding!!.noData.isVisible = entries.size <= 1
            }

            is Resource.Loading -> {}
            is Resource.Error -> fragment.binding!!.errorView.f()
        }
    }
}
