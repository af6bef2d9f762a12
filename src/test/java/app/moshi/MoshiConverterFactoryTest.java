/*
 * Builds a Retrofit client pointed at a MockWebServer, with the app's MoshiConverterFactory over a
 * plain Moshi as its only converter, and reads canned quote, chart and search JSON through three
 * Call methods. One test checks the decoded fields, one that a missing or null required symbol
 * throws JsonDataException, and one that text after the JSON value throws IOException. Each test
 * enqueues its responses in the same order as its calls.
 */
package app.moshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.galravan.candelabra.data.remote.api.yahoofinance.model.ChartResult;
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Charts;
import com.galravan.candelabra.data.remote.api.yahoofinance.model.QuoteResult;
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Quotes;
import com.galravan.candelabra.data.remote.api.yahoofinance.model.Search;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The API's JSON read into the app's models through the app's converter, as Retrofit calls it. */
public class MoshiConverterFactoryTest {
    /**
     * Call return types let each test run execute() synchronously, so a conversion error surfaces
     * as the exception thrown there.
     */
    interface Api {
        @GET("quote") Call<Quotes> quotes();
        @GET("chart") Call<Charts> chart();
        @GET("search") Call<Search> search();
    }

    /**
     * A single quote as the API returns it; symbol is the last key, which lets a test remove it
     * with one replace.
     */
    private static final String QUOTE = "{\"language\":\"en-US\",\"region\":\"US\",\"quoteType\":\"EQUITY\","
            + "\"currency\":\"USD\",\"exchange\":\"NMS\",\"shortName\":\"Apple Inc.\",\"longName\":\"Apple Inc.\","
            + "\"gmtOffSetMilliseconds\":-18000000,\"regularMarketChange\":1.5,\"regularMarketChangePercent\":0.8,"
            + "\"regularMarketPrice\":190.25,\"regularMarketDayHigh\":191.0,\"regularMarketDayLow\":188.5,"
            + "\"regularMarketPreviousClose\":188.75,\"regularMarketOpen\":189.0,\"regularMarketVolume\":51000000,"
            + "\"trailingPE\":29.4,\"marketState\":\"REGULAR\",\"tradeable\":false,\"marketCap\":2950000000000,"
            + "\"symbol\":\"AAPL\"}";
    /**
     * One trading period, reused for pre, regular and post.
     */
    private static final String PERIOD = "{\"timezone\":\"EST\",\"start\":1700000000,\"end\":1700023400,\"gmtoffset\":-18000}";
    /**
     * The close list holds null for the second timestamp, and that null must reach the model
     * unchanged.
     */
    private static final String CHART = "{\"chart\":{\"result\":[{\"meta\":{\"currency\":\"USD\",\"symbol\":\"AAPL\","
            + "\"exchangeName\":\"NMS\",\"instrumentType\":\"EQUITY\",\"regularMarketPrice\":190.25,"
            + "\"chartPreviousClose\":188.75,\"currentTradingPeriod\":{\"pre\":" + PERIOD + ",\"regular\":" + PERIOD
            + ",\"post\":" + PERIOD + "}},\"timestamp\":[1700000000,1700000300],"
            + "\"indicators\":{\"quote\":[{\"close\":[189.5,null]}]}}],\"error\":null}}";
    /**
     * The keys here are lowercase shortname and longname; the test reads shortname back as
     * shortName.
     */
    private static final String SEARCH = "{\"count\":1,\"quotes\":[{\"exchange\":\"NMS\",\"shortname\":\"Apple Inc.\","
            + "\"quoteType\":\"EQUITY\",\"symbol\":\"AAPL\",\"longname\":\"Apple Inc.\",\"isYahooFinance\":true}],\"news\":[]}";

    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before
    public void setUp() throws Exception {
        server.start();
        // No other converter is added, so every body goes through the factory under test.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(new MoshiConverterFactory(new Moshi.Builder().build()))
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void readsQuotesChartsAndSearchIntoTheModels() throws Exception {
        // Wraps QUOTE in the quoteResponse envelope; responses are served in the order they are
        // enqueued, matching the calls below.
        server.enqueue(new MockResponse().setBody("{\"quoteResponse\":{\"result\":[" + QUOTE + "],\"error\":null}}"));
        server.enqueue(new MockResponse().setBody(CHART));
        server.enqueue(new MockResponse().setBody(SEARCH));

        QuoteResult quote = api.quotes().execute().body().quoteResponse.result.get(0);
        assertEquals("AAPL", quote.symbol);
        assertEquals(190.25, quote.regularMarketPrice, 0.0);
        assertEquals(Double.valueOf(29.4), quote.trailingPE);

        ChartResult chart = api.chart().execute().body().chart.result.get(0);
        assertEquals(Arrays.asList(1700000000L, 1700000300L), chart.getTimestamp());
        assertEquals(Arrays.asList(189.5, null), chart.getIndicators().quote.get(0).getClose());
        assertEquals("USD", chart.getMeta().currency);

        Search search = api.search().execute().body();
        assertEquals("Apple Inc.", search.quotes.get(0).shortName);
        assertEquals("AAPL", search.quotes.get(0).symbol);
    }

    @Test
    public void aRequiredFieldMissingOrNullIsRejected() {
        // Removing the symbol key together with its leading comma leaves valid JSON that lacks a
        // required field.
        server.enqueue(new MockResponse().setBody("{\"quoteResponse\":{\"result\":[" + QUOTE.replace(",\"symbol\":\"AAPL\"", "") + "]}}"));
        server.enqueue(new MockResponse().setBody(SEARCH.replace("\"symbol\":\"AAPL\"", "\"symbol\":null")));

        // execute() both fetches and converts, so the Moshi error is thrown from it.
        assertThrows(JsonDataException.class, () -> api.quotes().execute());
        assertThrows(JsonDataException.class, () -> api.search().execute());
    }

    @Test
    public void contentAfterTheJsonValueIsRejected() {
        // A second value, {}, follows the complete search object.
        server.enqueue(new MockResponse().setBody(SEARCH + " {}"));

        // The converter must read the body to its end and reject the extra content.
        assertThrows(IOException.class, () -> api.search().execute());
    }
}
