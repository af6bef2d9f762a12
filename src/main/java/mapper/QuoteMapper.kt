/*
 * Turns one API QuoteResult into the app's Quote, copying the day's and year's figures field by
 * field. The suspend transform and the blocking convertSync give the same result.
 */
package mapper

import com.galravan.candelabra.data.model.db.Quote
import com.galravan.candelabra.data.remote.api.yahoofinance.model.QuoteResult
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Maps a quote of the API to the app's quote, with the day's figures that the details screen shows.
 */
class QuoteMapper(dispatcher: CoroutineDispatcher) : Mapper<QuoteResult, Quote>(dispatcher) {

    /**
     * transform does not switch threads itself; it runs convertSync in the caller's coroutine.
     */
    override suspend fun transform(input: QuoteResult): Quote = convertSync(input)

    /**
     * Values are copied without scaling or conversion, only renamed. For example, shortName
     * becomes name, fiftyTwoWeekLow becomes ftwLow, trailingPE becomes peRatio and
     * earningsTimestamp becomes earningsDate.
     */
    override fun convertSync(input: QuoteResult): Quote = Quote(
        symbol = input.symbol,
        name = input.shortName,
        currency = input.currency,
        price = input.regularMarketPrice,
        previousClose = input.regularMarketPreviousClose,
        change = input.regularMarketChange,
        changePercent = input.regularMarketChangePercent,
        open = input.regularMarketOpen,
        dayLow = input.regularMarketDayLow,
        dayHigh = input.regularMarketDayHigh,
        ftwLow = input.fiftyTwoWeekLow,
        ftwHigh = input.fiftyTwoWeekHigh,
        volume = input.regularMarketVolume,
        marketCap = input.marketCap,
        peRatio = input.trailingPE,
        earningsDate = input.earningsTimestamp,
        dividendRate = input.trailingAnnualDividendRate,
        dividendDate = input.dividendDate
    )
}
