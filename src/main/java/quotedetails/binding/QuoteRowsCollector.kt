/*
 * Maps each non-null Quote to a list of display rows and passes that list to a downstream
 * collector. Each row pairs a formatted value with a label string resource. Null fields are
 * skipped, so the list can be short or empty.
 */
package quotedetails.binding

import android.content.Context
import app.util.ext.formatDecimal
import app.util.ext.formatEpochSeconds
import app.finance.model.QuoteRow
import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candle.R
import kotlinx.coroutines.flow.FlowCollector
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class QuoteRowsCollector(private val collector: FlowCollector<List<QuoteRow>>, private val context: Context) : FlowCollector<Quote?> {

    override suspend fun emit(value: Quote?) {
        // A null quote produces no emission at all, not an empty list, so the downstream collector
        // sees no update.
        if (value == null) return
        val list = mutableListOf<QuoteRow>()
        value.open?.let { open ->
            val currencyFormatter = NumberFormat.getCurrencyInstance()
            // Currency.getInstance throws when the code is not a valid ISO 4217 currency code.
            currencyFormatter.currency = Currency.getInstance(value.currency)
            currencyFormatter.maximumFractionDigits = 2
            // FLOOR rounds toward negative infinity, so an open of 12.349 shows as 12.34, not
            // 12.35.
            currencyFormatter.roundingMode = RoundingMode.FLOOR
            list.add(QuoteRow(currencyFormatter.format(open.toDouble()), R.string.quote_details_open))
        }
        // A range row needs both bounds. If either bound is null, the whole row is dropped.
        if (value.dayLow != null && value.dayHigh != null) {
            list.add(QuoteRow(formatDecimal(value.dayLow) + " - " + formatDecimal(value.dayHigh), R.string.quote_details_day_range))
        }
        if (value.ftwLow != null && value.ftwHigh != null) {
            list.add(QuoteRow(formatDecimal(value.ftwLow) + " - " + formatDecimal(value.ftwHigh), R.string.quote_details_ftw_range))
        }
        value.volume?.let { volume ->
            list.add(QuoteRow(NumberFormat.getInstance(Locale.getDefault()).format(volume.toLong()), R.string.quote_details_volume))
        }
        value.marketCap?.let { marketCap ->
            val longValue = marketCap.toLong()
            val formatted = when {
                // Values below 100,000 are shown in full with grouping. So 99,999 is never
                // abbreviated, while 150,000 goes to the thousands branch as 150.0.
                longValue < 100_000L -> NumberFormat.getInstance(Locale.getDefault()).format(longValue)
                longValue < 1_000_000L -> context.getString(R.string.number_format_thousands, longValue / 1000.0)
                // Example: 2,500,000 falls in this branch and is passed to the format string as
                // 2.5.
                longValue < 1_000_000_000L -> context.getString(R.string.number_format_millions, longValue / 1_000_000.0)
                longValue < 1_000_000_000_000L -> context.getString(R.string.number_format_billions, longValue / 1_000_000_000.0)
                else -> context.getString(R.string.number_format_trillions, longValue / 1_000_000_000_000.0)
            }
            list.add(QuoteRow(formatted, R.string.quote_details_market_cap))
        }
        value.peRatio?.let { peRatio ->
            list.add(QuoteRow(formatDecimal(peRatio.toDouble()), R.string.quote_details_pe_ratio))
        }
        value.earningsDate?.let { earningsDate ->
            list.add(QuoteRow(formatEpochSeconds(earningsDate.toLong(), context.getString(R.string.date_format_long)), R.string.quote_details_earnings_date))
        }
        value.dividendRate?.let { dividendRate ->
            list.add(QuoteRow(formatDecimal(dividendRate.toDouble()), R.string.quote_details_dividend_rate))
        }
        value.dividendDate?.let { dividendDate ->
            list.add(QuoteRow(formatEpochSeconds(dividendDate.toLong(), context.getString(R.string.date_format_long)), R.string.quote_details_dividend_date))
        }
        // Emits once per incoming non-null quote. The rows follow the order of the checks above.
        collector.emit(list)
    }
}
