/*
 * Launches five sibling coroutines in the given scope, one for each binding: chart refresh
 * trigger, adapter list, watchlist icon, quote state and chart data.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindViewModelCoroutine(
    private val scope: CoroutineScope,
    private val fragment: QuoteDetailsFragment
) {

    suspend fun invokeSuspend() {
        // Each collection suspends its coroutine, so separate launches keep one flow from blocking
        // the others, and this method returns without waiting for them.
        scope.launch {
            CollectFlowsCoroutine(fragment).invokeSuspend()
        }

        scope.launch {
            AdapterListCoroutine(fragment).invokeSuspend()
        }

        scope.launch {
            WatchlistCoroutine(fragment).invokeSuspend()
        }

        scope.launch {
            QuoteStateCoroutine(fragment).invokeSuspend()
        }

        scope.launch {
            ChartDataCoroutine(fragment).invokeSuspend()
        }
    }
}
