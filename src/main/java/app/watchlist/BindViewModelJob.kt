/*
 * Binds the watchlist screen to its view model for as long as the fragment's view exists. The
 * returned job runs two child coroutines: one only collects the quotes flow, and the other turns
 * each state update into the list the adapter shows.
 */
package app.watchlist

import androidx.lifecycle.lifecycleScope
import com.galravan.candelabra.ui.watchlist.WatchlistFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.Resource

/**
 * Because it is launched in the view's lifecycle scope, both children are cancelled when the view
 * is destroyed.
 */
fun WatchlistFragment.bindViewModelJob(): Job = viewLifecycleOwner.lifecycleScope.launch {

    launch {
        // Collecting with no action only keeps the quotes flow being collected while the view
        // exists.
        viewModel.quotes.collect()
    }

    launch {
        viewModel.state.collect { resource ->
            when (resource) {

                is Resource.Success -> {
                    // The data is asserted non-null, so a Success carrying null throws here.
                    watchlistAdapter.submitList(resource.data!!)
                }

                is Resource.Error -> {
                    binding!!.b.f()
                    // fall back to the quotes without chart data
                    viewModel.quotes.value?.let { quotes ->
                        watchlistAdapter.submitList(quotes)
                    }
                }

                is Resource.Loading -> {}
            }
        }
    }
}
