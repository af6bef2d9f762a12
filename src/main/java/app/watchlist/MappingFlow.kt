/*
 * Adapts a flow of stored Quote rows into a flow of watchlist items, emitting one mapped list for
 * each upstream list.
 */
package app.watchlist

import com.galravan.candelabra.data.model.db.Quote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.QuoteData
import model.WatchlistItem

/**
 * Maps [Quote] to [WatchlistItem]
 */
class MappingFlow(private val upstream: Flow<List<Quote>>) : Flow<List<WatchlistItem>> {

    /**
     * Each call starts its own collection of the upstream flow, and the emits run in the caller's
     * coroutine.
     */
    override suspend fun collect(collector: FlowCollector<List<WatchlistItem>>) {

        // Each item gets an empty regularTradingTime, so it carries no chart points, and the raw
        // quote is kept as inputs.
        upstream.collect { quotes ->
            val watchlistItems = quotes.map { quote ->
                WatchlistItem(
                    quote = QuoteData(
                        symbol = quote.symbol,
                        currency = quote.currency,
                        current = quote.price,
                        previous = quote.previousClose,
                        regularTradingTime = listOf()
                    ),
                    inputs = quote
                )
            }
            // For example, an upstream list of two quotes yields one emitted list of two items,
            // and an empty list emits an empty list.
            collector.emit(watchlistItems)
        }
    }
}
