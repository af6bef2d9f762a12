package overviewui

import app.finance.model.Resource
import com.galravan.candelabra.ui.overview.OverviewViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * One load of the saved quotes' prices: the repository's real-time flow (polling while a market is
 * open) into the view model's load state. A failure that the flow throws (no session: the host
 * can't be reached) ends the load as an error too.
 */
class RefreshTask(
    private val viewModel: OverviewViewModel,
    private val symbols: List<String>,
    private val limit: Long,
    private val reload: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.yahooRepository.getRealtimeQuotes(symbols, reload, limit)
            .catch { if (it is CancellationException) throw it else emit(Resource.Error(it.message, it)) }
            .collect { viewModel._uiState.value = it }
    }
}
