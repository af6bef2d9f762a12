/*
 * Suspends while collecting the quote flow, turning each quote into rows via QuoteRowsCollector
 * for the given collector.
 */
package quotedetails.binding

import app.finance.model.QuoteRow
import com.galravan.candelabra.data.model.db.Quote
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun QuoteRowsTransform(flow: Flow<Quote?>, collector: FlowCollector<List<QuoteRow>>, context: Context) {
    val rowsCollector = QuoteRowsCollector(collector, context)
    flow.collect(rowsCollector)
}
