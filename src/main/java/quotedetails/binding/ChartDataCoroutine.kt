/*
 * Collects the view model's chart data flow into a ChartDataCollector, suspending while collection
 * runs.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment

class ChartDataCoroutine(
    private val fragment: QuoteDetailsFragment
) {

    suspend fun invokeSuspend() {
        fragment.getViewModel().chartData.collect(ChartDataCollector(fragment))
    }
}
