package remote

import com.galravan.candelabra.data.remote.api.yahoofinance.model.Charts
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Search
import model.ValueHolder
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The quote API; every call carries the session's cookies and crumb. */
interface YahooFinanceApi {
    /** Quotes of the given symbols, comma-separated ("AAPL,MSFT"). */
    @GET("v7/finance/quote")
    suspend fun getQuotes(@Query("symbols") symbols: String): Quotes

    /** The symbol's prices over the range ("1d", "1y", ...), one per interval ("5m", "1d", ...). */
    @GET("v8/finance/chart/{symbol}")
    suspend fun chart(
        @Path("symbol") symbol: String,
        @Query("interval") interval: ValueHolder,
        @Query("range") range: ValueHolder
    ): Charts

    @GET("v1/finance/search")
    suspend fun search(@Query("q") query: String): Search
}
