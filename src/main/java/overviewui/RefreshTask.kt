package overviewui

import com.galravan.candelabra.ui.overview.OverviewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One load of the saved quotes' prices: the repository's real-time flow (polling while a market is
 * open) into the view model's load state.
 */
class RefreshTask(
    private val viewModel: OverviewViewModel,
    private val symbols: List<String>,
    private val limit: Long,
    private val reload: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.yahooRepository.getRealtimeQuotes(symbols, reload, limit).collect { viewModel._uiState.value = it }
    }
}
