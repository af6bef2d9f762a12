/*
 * Streams chart data from the repository into the view model's state. Before the first chart
 * arrives, it publishes the plain quotes as a Success, unless the state already holds a non-empty
 * Success.
 */
package app.watchlist

import com.galravan.candelabra.ui.watchlist.WatchlistViewModel
import kotlinx.coroutines.flow.onStart
import model.Resource
import model.WatchlistChartPeriod

suspend fun WatchlistViewModel.fetchChartsJob(
    symbols: List<String>,
    chartPeriod: WatchlistChartPeriod,
    delay: Long,
    isForced: Boolean
) {
    // All four arguments are passed to the repository unchanged.
    repository.getChartsInRealTime(symbols, chartPeriod, delay, isForced)

        // show the quotes unless items are already displayed
        .onStart {
            val currentState = state.value
            when(currentState) {
                is Resource.Success -> {
                    // For example, a Success with three items returns early, while an empty or
                    // null list, a Loading or an Error falls through to the quotes.
                    if (! currentState.data.isNullOrEmpty()) return@onStart
                }
                else -> {}
            }
            // If quotes has no value yet, an empty list is published.
            state.value = Resource.Success(quotes.value ?: emptyList())
        }

        // update UI
        .collect { state.value = it }
}
