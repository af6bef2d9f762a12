package overviewui

import app.finance.model.Resource
import com.galravan.candelabra.ui.overview.OverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The overview's collection of the view model's uiState while its view is started: the saved quotes
 * fill the grid, a failed load shows the info bar and a successful one hides it. [continuation] is
 * the completion slot of a suspend lambda; the caller passes none.
 */
class StartedCollector(
    private val fragment: OverviewFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect { state ->
            val binding = fragment.binding ?: return@collect
            state.data?.let { fragment.overviewAdapter.submitList(it) }
            when (state) {
                is Resource.Error -> binding.infoRetry.show()
                is Resource.Success -> binding.infoRetry.hide()
                is Resource.Loading -> {}
            }
        }
    }
}
