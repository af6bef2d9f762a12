/*
 * Collects the view model's quote details flow into an AdapterListCollector, suspending while
 * collection runs.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment

class AdapterListCoroutine(
    private val fragment: QuoteDetailsFragment
) {

    suspend fun invokeSuspend() {
        fragment.getViewModel().quoteDetails.collect(
            AdapterListCollector(fragment)
        )
    }
}
