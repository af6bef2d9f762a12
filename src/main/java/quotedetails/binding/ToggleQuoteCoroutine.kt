/*
 * If the view model marks the quote as a favorite, its symbol's row is deleted; otherwise the
 * current quote is inserted. A null value skips the call.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsViewModel

suspend fun ToggleQuoteCoroutine(viewModel: QuoteDetailsViewModel) {
    val repository = viewModel.stockRepository
    if (viewModel.isFavorite.value == true) {
        viewModel.symbol.value?.let {
            repository.database.quoteDao().deleteBySymbol(it)
        }
    } else {
        viewModel.quote.value?.let {
            repository.database.quoteDao().insert(it)
        }
    }
}
