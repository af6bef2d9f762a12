/*
 * Routes each quote state to the fragment: success binds the quote, an error shows the retry info
 * view, and loading does nothing.
 */
package quotedetails.binding

import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import app.finance.model.Resource

class QuoteStateCollector(
    private val fragment: QuoteDetailsFragment
) : FlowCollector<Resource<Quote>> {
    override suspend fun emit(value: Resource<Quote>) {
        // Success with null data throws on the assertion.
        when (value) {
            is Resource.Success -> fragment.bindQuote(value.data!!)
            is Resource.Loading -> {}
            is Resource.Error -> fragment.binding!!.infoRetry.show()
        }
    }
}
