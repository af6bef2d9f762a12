/*
 * Collects the view model's watchlist flag into a WatchlistIconCollector, so the toggle icon
 * follows every change.
 */
package quotedetails.binding

import com.galravan.candelabra.ui.quotedetails.QuoteDetailsFragment

class WatchlistCoroutine(
    private val fragment: QuoteDetailsFragment
) {

    suspend fun invokeSuspend() {
        fragment.getViewModel().isInWatchlist.collect(
            WatchlistIconCollector(fragment)
        )
    }
}
