/*
 * Resets the price chart, then requests chart and quote data for the navigation symbol at the
 * given time.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import app.finance.model.ChartParams

class ChartUpdateCoroutine(
    private val fragment: QuoteDetailsFragment
) {
    suspend operator fun invoke(time: Long, period: ChartParams) {

        with(fragment.binding!!.chartPrices) {
            // Reset the chart's zoom and translation before loading new data
            fitScreen()
            // Clearing the highlight without calling listeners removes any marker left from the
            // old data.
            highlightValue(null, false)
        }

        fragment.requestChart(fragment.getNavArgs().symbol, time)
        fragment.requestQuote(fragment.getNavArgs().symbol, period, time)
    }
}
