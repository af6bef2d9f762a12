/*
 * Hands each emitted value to the fragment's quote details adapter as its new list.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class AdapterListCollector(
    private val fragment: QuoteDetailsFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes through as null; a non-list value fails the cast.
        fragment.quoteDetailsAdapter.submitList(value as List<Nothing>?)
    }
}
