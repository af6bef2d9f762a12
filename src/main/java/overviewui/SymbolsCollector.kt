package overviewui

import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.ui.overview.OverviewViewModel
import kotlin.coroutines.Continuation

/**
 * Records the symbols of the saved quotes each time the quote table changes. [continuation] is the
 * completion slot of a suspend lambda; the caller passes none.
 */
class SymbolsCollector(
    private val viewModel: OverviewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (List<Quote>) -> Unit {
    override suspend fun invoke(quotes: List<Quote>) {
        viewModel.symbols = quotes.map { it.symbol }
    }
}
