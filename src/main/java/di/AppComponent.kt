/*
 * Builds and caches the app's object graph: each property holds a lazily created single instance,
 * made by SwitchingProvider for an integer id. Calling get() on a property runs one switch branch,
 * which pulls its own dependencies through other properties. Asking for the Yahoo repository
 * therefore also builds the Retrofit services, both OkHttp clients, the cookie jar, the crumb
 * repository and the Room database. Of the two OkHttp clients, the plain one (id 11) serves the
 * crumb, front page and consent services. The crumb client (id 7) adds CrumbInterceptor and serves
 * the main API. injectApplication is the entry point that puts the two repositories into the
 * application.
 */
package di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room

import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.data.local.StockDatabase
import com.squareup.moshi.Moshi

import app.database.dao.CookieDao
import app.finance.charts.PreferencesRepository
import app.finance.charts.StockRepository
import app.finance.charts.YahooFinanceRepository
import app.moshi.MoshiConverterFactory

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import mapper.ChartMapper
import mapper.CookieMapper
import mapper.QuoteMapper
import mapper.SearchMapper

import okhttp3.OkHttpClient

import remote.ApiConverterFactory
import remote.CrumbInterceptor
import remote.CrumbRepository
import remote.YahooConsent
import remote.YahooCookieJar
import remote.YahooFinance
import remote.YahooFinanceApi
import remote.YahooFinanceCrumb
import remote.YahooFinanceFetcher
import remote.YahooInterceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import storage.DatabaseCallback
import storage.DatabaseHolder

class AppComponent(
    val contextModule: ApplicationContextModule
) : ApplicationComponent() {
    /**
     * Alias of this, handed to RetainedComponentBuilder in newBuilder.
     */
    val self: AppComponent = this

    /**
     * DoubleCheck caches the first value returned for the rest of the component's life. This
     * matters here because DataStore allows only one active instance per file.
     */
    var preferencesDataStore: Provider<DataStore<Preferences>> =
        DoubleCheck.provider(SwitchingProvider(this, 1))

    var settingsRepository: Provider<PreferencesRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 0))

    /**
     * On first creation, id 3 also stores the database in DatabaseHolder.instance. That holder is
     * therefore empty until something requests this provider, directly or through cookieDao,
     * stockRepository or the Yahoo repository.
     */
    var stockDatabase: Provider<StockDatabase> =
        DoubleCheck.provider(SwitchingProvider(this, 3))

    var stockRepository: Provider<StockRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 2))

    var moshi: Provider<Moshi> =
        DoubleCheck.provider(SwitchingProvider(this, 6))

    var yahooInterceptor: Provider<YahooInterceptor> =
        DoubleCheck.provider(SwitchingProvider(this, 12))

    var cookieMapper: Provider<CookieMapper> =
        DoubleCheck.provider(SwitchingProvider(this, 14))

    /**
     * Comes from the same cached StockDatabase, so cookies persist in "stock_db".
     */
    var cookieDao: Provider<CookieDao> =
        DoubleCheck.provider(SwitchingProvider(this, 15))

    /**
     * One scope is shared by the cookie jar and the Yahoo repository, because both resolve this
     * same cached provider.
     */
    var applicationScope: Provider<CoroutineScope> =
        DoubleCheck.provider(SwitchingProvider(this, 16))

    var yahooCookieJar: Provider<YahooCookieJar> =
        DoubleCheck.provider(SwitchingProvider(this, 13))

    var okHttpClient: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchingProvider(this, 11))

    var yahooFinanceCrumbApi: Provider<YahooFinanceCrumb> =
        DoubleCheck.provider(SwitchingProvider(this, 10))

    var crumbRepository: Provider<CrumbRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 9))

    var crumbInterceptor: Provider<CrumbInterceptor> =
        DoubleCheck.provider(SwitchingProvider(this, 8))

    /**
     * Distinct from okHttpClient: the two OkHttpClient properties differ only by id, so id 7 adds
     * CrumbInterceptor while id 11 leaves it out.
     */
    var crumbOkHttpClient: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchingProvider(this, 7))

    var yahooFinanceApi: Provider<YahooFinanceApi> =
        DoubleCheck.provider(SwitchingProvider(this, 5))

    var yahooFinanceDataSource: Provider<YahooFinance> =
        DoubleCheck.provider(SwitchingProvider(this, 18))

    var yahooConsentApi: Provider<YahooConsent> =
        DoubleCheck.provider(SwitchingProvider(this, 19))

    var yahooFinanceFetcher: Provider<YahooFinanceFetcher> =
        DoubleCheck.provider(SwitchingProvider(this, 17))

    var quoteMapper: Provider<QuoteMapper> =
        DoubleCheck.provider(SwitchingProvider(this, 20))

    var chartMapper: Provider<ChartMapper> =
        DoubleCheck.provider(SwitchingProvider(this, 21))

    var yahooStockRepository: Provider<YahooFinanceRepository> =
        DoubleCheck.provider(SwitchingProvider(this, 4))

    var searchMapper: Provider<SearchMapper> =
        DoubleCheck.provider(SwitchingProvider(this, 22))

    /**
     * The first call creates the DataStore (ids 0 and 1) and the Room database (ids 2 and 3), and
     * it sets DatabaseHolder.instance as a side effect.
     */
    override fun injectApplication(application: CandelabraApplication) {
        application.preferencesRepository = settingsRepository.get()
        application.stockRepository = stockRepository.get()
    }

    /**
     * Always empty; no module opts out of the fragment getContext fix.
     */
    override fun getFragmentGetContextFixOptOuts(): Set<Boolean> {
        return emptySet()
    }

    override fun newBuilder(): RetainedComponentBuilder {
        return RetainedComponentBuilder(self)
    }

    // Creates the dependency registered under the given id each time it is requested.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * The cast is unchecked, so each property's declared type must match what its id builds. A
         * wrong id fails with ClassCastException only where the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // SwitchingProvider creates a new object on every call, but every property wraps it in
            // DoubleCheck, so each branch runs at most once per component. Ids above 22 or below 0
            // reach the AssertionError.
            return when (id) {
                0 -> {
                    val dataStore = component.preferencesDataStore.get()
                    PreferencesRepository(dataStore) as T
                }

                1 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    // DataStore calls produceFile lazily, and preferencesDataStoreFile("settings")
                    // resolves to settings.preferences_pb under the app's datastore directory.
                    PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("settings") }) as T
                }

                2 -> {
                    val database = component.stockDatabase.get()
                    StockRepository(database) as T
                }

                3 -> {
                    // Builds and initialises the Room database for "stock_db".
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    val stockDatabase = Room.databaseBuilder(context, StockDatabase::class.java, "stock_db")
                        .addCallback(DatabaseCallback())
                        .addMigrations(StockDatabase.MIGRATION)
                        .build()
                    // This runs inside the cached creation, so the holder gets the same instance
                    // that every injected consumer receives.
                    DatabaseHolder.instance = stockDatabase
                    stockDatabase as T
                }

                4 -> {
                    val settingsRepository = component.settingsRepository.get()
                    val yahooFinanceApi = component.yahooFinanceApi.get()
                    val yahooFinanceFetcher = component.yahooFinanceFetcher.get()
                    val stockDatabase = component.stockDatabase.get()
                    val quoteMapper = component.quoteMapper.get()
                    val chartMapper = component.chartMapper.get()
                    val applicationScope = component.applicationScope.get()
                    // Example: the first get() on yahooStockRepository builds ids 0, 1, 5 (which
                    // builds 6, 7 through 16, and 3), 17 through 19, 20, 21 and 3. Providers
                    // already built, such as 3, 11 and 13, are reused instead of created again.
                    YahooFinanceRepository(
                        settingsRepository, yahooFinanceApi, yahooFinanceFetcher, stockDatabase,
                        quoteMapper, chartMapper, applicationScope
                    ) as T
                }

                5 -> {
                    val moshi = component.moshi.get()
                    val okHttpClient = component.crumbOkHttpClient.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(YahooFinance.QUERY_URL)
                    // Retrofit asks converter factories in the order they were added.
                    // ApiConverterFactory therefore sees only the types the Moshi factory
                    // declines.
                    builder.addConverterFactory(MoshiConverterFactory(moshi))
                    builder.addConverterFactory(ApiConverterFactory())
                    // This uses the crumb client, so every call through YahooFinanceApi passes
                    // through CrumbInterceptor.
                    builder.callFactory(okHttpClient)
                    builder.build().create(YahooFinanceApi::class.java) as T
                }

                6 -> {
                    // No adapters are registered here; any custom adapters would have to come from
                    // the converter factories.
                    Moshi.Builder().build() as T
                }

                7 -> {
                    val crumbInterceptor = component.crumbInterceptor.get()
                    val yahooInterceptor = component.yahooInterceptor.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val builder = OkHttpClient.Builder()
                    // OkHttp runs application interceptors in the order added, so CrumbInterceptor
                    // sees each request before YahooInterceptor does.
                    builder.addInterceptor(crumbInterceptor)
                    builder.addInterceptor(yahooInterceptor)
                    builder.cookieJar(yahooCookieJar)
                    builder.build() as T
                }

                8 -> {
                    // The chain runs CrumbInterceptor, then CrumbRepository, then
                    // YahooFinanceCrumb, then the plain client (id 11). Requests that fetch the
                    // crumb thus never pass through CrumbInterceptor themselves.
                    val crumbRepository = component.crumbRepository.get()
                    CrumbInterceptor(crumbRepository) as T
                }

                9 -> {
                    val yahooFinanceCrumb = component.yahooFinanceCrumbApi.get()
                    val settingsRepository = component.settingsRepository.get()
                    CrumbRepository(yahooFinanceCrumb, settingsRepository) as T
                }

                10 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(YahooFinance.QUERY_URL)
                    // With the scalars converter, crumb responses are read as plain strings or
                    // primitives rather than parsed JSON.
                    builder.addConverterFactory(ScalarsConverterFactory.create())
                    builder.callFactory(okHttpClient)
                    // This uses the plain client from id 11, not the crumb client from id 7.
                    builder.build().create(YahooFinanceCrumb::class.java) as T
                }

                11 -> {
                    val yahooInterceptor = component.yahooInterceptor.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val builder = OkHttpClient.Builder()
                    // The interceptor and cookie jar here are the same cached instances that the
                    // crumb client uses. Cookies set through either client are therefore visible
                    // to both.
                    builder.addInterceptor(yahooInterceptor)
                    builder.cookieJar(yahooCookieJar)
                    builder.build() as T
                }

                // Has no dependencies.
                12 -> YahooInterceptor() as T

                13 -> {
                    // The cookie jar needs the cookie DAO, so any client built with it also builds
                    // the Room database.
                    val cookieMapper = component.cookieMapper.get()
                    val cookieDao = component.cookieDao.get()
                    val applicationScope = component.applicationScope.get()
                    YahooCookieJar(cookieMapper, cookieDao, applicationScope) as T
                }

                14 -> {
                    val dispatcher = Dispatchers.Default
                    // checkNotNullFromProvides throws if the value is null. Dispatchers.Default is
                    // never null, so this check always passes.
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    CookieMapper(dispatcher) as T
                }

                15 -> {
                    val stockDatabase = component.stockDatabase.get()
                    // The DAO is taken from the cached database, so building the cookie jar opens
                    // the same Room instance that the repositories use.
                    val dao = stockDatabase.cookieDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }

                16 -> {
                    val dispatcher = Dispatchers.Default
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    // The parent is a plain Job, so an uncaught exception in one child cancels the
                    // whole scope along with its other children.
                    CoroutineScope(Job() + dispatcher) as T
                }

                17 -> {
                    val yahooFinance = component.yahooFinanceDataSource.get()
                    val yahooConsent = component.yahooConsentApi.get()
                    // These are the same crumbRepository and cookie jar instances used by the
                    // crumb client, so a crumb or cookie refreshed here is seen by the
                    // interceptors.
                    val crumbRepository = component.crumbRepository.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val settingsRepository = component.settingsRepository.get()
                    // The fetcher is handed the IO dispatcher, while the mappers and the
                    // application scope use Default.
                    val ioDispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(ioDispatcher)
                    YahooFinanceFetcher(
                        yahooFinance, yahooConsent, crumbRepository, yahooCookieJar, settingsRepository, ioDispatcher
                    ) as T
                }

                18 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    // The base URL here is the site's front page, YahooFinance.BASE_URL.
                    builder.baseUrl(YahooFinance.BASE_URL)
                    builder.callFactory(okHttpClient)
                    // With no converter factory added, only Retrofit's built-in converters apply,
                    // such as ResponseBody and Unit. This service also uses the plain client.
                    builder.build().create(YahooFinance::class.java) as T
                }

                19 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl(YahooFinance.CONSENT_URL)
                    builder.callFactory(okHttpClient)
                    // Like id 18, this uses the plain client with only the built-in converters,
                    // and differs only in base URL and service interface.
                    builder.build().create(YahooConsent::class.java) as T
                }

                20 -> {
                    val dispatcher = Dispatchers.Default
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    // Each mapper gets its own instance, cached separately under its own id,
                    // though all three share Dispatchers.Default.
                    QuoteMapper(dispatcher) as T
                }

                21 -> {
                    val dispatcher = Dispatchers.Default
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    ChartMapper(dispatcher) as T
                }

                22 -> {
                    val dispatcher = Dispatchers.Default
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    SearchMapper(dispatcher) as T
                }

                else -> throw AssertionError(id)
            }
        }
    }
}
