/*
 * Collects the view model's quote state flow into a QuoteStateCollector, suspending while
 * collection runs.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment

class QuoteStateCoroutine(
    private val fragment: QuoteDetailsFragment
) {

    suspend fun invokeSuspend() {
        fragment.getViewModel().quoteState.collect(QuoteStateCollector(fragment))
    }
}
