package overviewui

import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.ui.overview.OverviewViewModel
import kotlin.coroutines.Continuation

/**
 * Starts polling the prices of the saved quotes when their symbols change (a quote added or removed):
 * the prices that polling writes back into the table change no symbol and start nothing. Mask 2 =
 * the default interval. [continuation] is the completion slot of a suspend lambda; the caller passes
 * none.
 */
class SymbolsRefresher(
    private val viewModel: OverviewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (List<Quote>) -> Unit {
    override suspend fun invoke(quotes: List<Quote>) {
        if (viewModel.symbols != viewModel.currentSymbols) {
            OverviewViewModel.refresh(viewModel, viewModel.symbols, false, 2)
        }
    }
}
