/*
 * Emits whether any quote has the given symbol, compared case-insensitively; with a null symbol
 * nothing is emitted.
 */
package quotedetails.binding

import com.galravan.candelabra.data.model.db.Quote
import kotlinx.coroutines.flow.FlowCollector

class IsInWatchlistCoroutine(
    private val collector: FlowCollector<Boolean>,
    private val symbol: String?,
    private val quotes: List<Quote>
) {
    suspend fun invokeSuspend() {
        symbol?.let { collector.emit(quotes.any { it.symbol.equals(symbol, ignoreCase = true) }) }
    }
}
