/*
 * Checks YahooFinanceFetcher against a local QuoteServer, through an okhttp and Retrofit stack
 * assembled in the test. Every Client in a test shares one in-memory Room database, one DataStore
 * file and one coroutine scope. That sharing is what lets a second Client find the cookies and
 * crumb that the first one stored. setUp points YahooFinance.API_URL_PROPERTY at the server before
 * any Client is made, and tearDown undoes each setup step.
 */
package remote

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.finance.charts.CookiePreferencesFlow
import app.finance.charts.PreferencesRepository
import app.finance.charts.api.ApiException
import app.moshi.MoshiConverterFactory
import com.galravan.candelabra.data.local.StockDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import mapper.CookieMapper
import model.ValueHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import standin.QuoteServer

/** The API's session with the stand-in server, through the network layer as AppComponent builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YahooFinanceFetcherTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and its
     * consent count starts fresh.
     */
    private val server = QuoteServer.start(0)
    /**
     * The cookie jar and the DataStore both launch work on this scope, and the first test joins
     * its children to wait for that work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var database: StockDatabase
    private lateinit var preferences: PreferencesRepository

    @Before
    fun setUp() {
        System.setProperty(YahooFinance.API_URL_PROPERTY, server.url())
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDatabase::class.java).build()
        preferences = PreferencesRepository(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("test.preferences_pb") })
    }

    @After
    fun tearDown() {
        System.clearProperty(YahooFinance.API_URL_PROPERTY)
        // The scope is cancelled before the database closes, so jobs launched on it are told to
        // stop before their storage goes away.
        scope.cancel()
        database.close()
        server.close()
    }

    /** A fresh client: the cookie jar, both okhttp clients and the Retrofit APIs of AppComponent. */
    private inner class Client(apiUrl: String = YahooFinance.QUERY_URL) {
        /**
         * Each Client gets a new jar and crumb repository, but all of them write to the shared
         * database and preferences.
         */
        val cookieJar = YahooCookieJar(CookieMapper(Dispatchers.Default), database.cookieDao(), scope)
        val plain = OkHttpClient.Builder().addInterceptor(YahooInterceptor()).cookieJar(cookieJar).build()
        val crumbRepository = CrumbRepository(
            retrofit(YahooFinance.QUERY_URL, plain).addConverterFactory(ScalarsConverterFactory.create()).build()
                .create(YahooFinanceCrumb::class.java), preferences
        )
        /**
         * CrumbInterceptor goes in at index 0 so that it runs ahead of YahooInterceptor. The crumb
         * client `plain` lacks it, so fetching a crumb never passes through it again.
         */
        val api: YahooFinanceApi = retrofit(
            apiUrl, plain.newBuilder().apply { interceptors().add(0, CrumbInterceptor(crumbRepository)) }.build()
        ).addConverterFactory(MoshiConverterFactory(Moshi.Builder().build())).addConverterFactory(ApiConverterFactory())
            .build().create(YahooFinanceApi::class.java)
        val fetcher = YahooFinanceFetcher(
            retrofit(YahooFinance.BASE_URL, plain).build().create(YahooFinance::class.java),
            retrofit(YahooFinance.CONSENT_URL, plain).build().create(YahooConsent::class.java),
            crumbRepository, cookieJar, preferences, Dispatchers.IO
        )

        /**
         * Returns the builder rather than a built Retrofit, so each caller can add its own
         * converters first.
         */
        private fun retrofit(url: String, client: OkHttpClient) = Retrofit.Builder().baseUrl(url).client(client)
    }

    @Test
    fun initializeAgreesOnceAndAFreshClientTakesUpTheStoredSession() = runBlocking {
        val first = Client()
        first.fetcher.initialize()
        // Waits until the cookie and preference writes launched on the scope have finished, so the
        // stored state read below is complete.
        scope.coroutineContext.job.children.toList().joinAll()

        assertEquals(1, server.consents())
        val stored = CookiePreferencesFlow(preferences.dataStore.data).first()
        assertEquals(first.fetcher.session.crumb, stored.crumb)
        val cookies = database.cookieDao().getAllCookies()
        assertEquals(listOf(QuoteServer.COOKIE_NAME), cookies.map { it.name })
        assertEquals(listOf("AAPL", "SAP.DE"), first.api.getQuotes("AAPL,SAP.DE").quoteResponse.result.map { it.symbol })

        // A new jar and crumb repository over the same storage. Reusing the stored session is
        // shown by the consent count still being 1 afterwards.
        val fresh = Client()
        fresh.fetcher.initialize()
        assertEquals(listOf("MSFT"), fresh.api.getQuotes("MSFT").quoteResponse.result.map { it.symbol })
        assertEquals("MSFT", fresh.api.chart("MSFT", ValueHolder("1d"), ValueHolder("1mo")).chart.result[0].meta.symbol)
        assertEquals(1, server.consents())
    }

    @Test
    fun aRefusedCallOrAnUnknownPathGivesApiExceptionWithTheCode() {
        // No initialize call was made, so the request carries no session and the server's 401
        // comes back as ApiException.code.
        val noSession = assertThrows(ApiException::class.java) { runBlocking { Client().api.getQuotes("AAPL") } }
        assertEquals(401, noSession.code)
        val unknownPath = assertThrows(ApiException::class.java) {
            // Rooting the API at a path the server does not serve turns the search into a 404.
            runBlocking { Client(server.url() + "v0/").api.search("apple") }
        }
        assertEquals(404, unknownPath.code)
    }
}
