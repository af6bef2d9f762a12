package overviewui

import app.finance.model.Resource
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.ui.overview.OverviewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The overview's state for the saved quotes: the table's rows (which polling keeps up to date) with
 * the state of the latest load. [continuation] is the completion slot of a suspend lambda; the caller
 * passes none.
 */
class UiStateTransform(
    private val viewModel: OverviewViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (List<Quote>) -> Flow<Resource<List<Quote>>> {
    override suspend fun invoke(quotes: List<Quote>): Flow<Resource<List<Quote>>> =
        viewModel._uiState.map { load ->
            when (load) {
                is Resource.Success -> Resource.Success(quotes)
                is Resource.Loading -> Resource.Loading(quotes)
                is Resource.Error -> load
            }
        }
}
