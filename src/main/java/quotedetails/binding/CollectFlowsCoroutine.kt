/*
 * Refreshes the chart whenever the view model's time or chart period changes, passing the latest
 * pair to ChartUpdateCoroutine.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CollectFlowsCoroutine(
    private val fragment: QuoteDetailsFragment
) {
    suspend fun invokeSuspend() {
        val viewModel = fragment.getViewModel()
        // Both StateFlows already hold a value, so combine fires once when collection starts and
        // again on each change.
        viewModel.time.asStateFlow().combine(viewModel.chartPeriod.asStateFlow()) { time, period ->
            ChartUpdateCoroutine(fragment).invoke(time, period)
        }.collect()
    }
}
