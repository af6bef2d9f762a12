package di

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import com.galravan.candelabra.CandelabraApplication
import com.galravan.candelabra.data.local.StockDatabase

import common.KotlinSupport
import common.SharedSupport

import app.moshi.MoshiConverterFactory
import converter.scalars.ScalarsConverterFactory

import dao.QuoteDao

import datastore.DataStore
import datastore.MigrationInitializer
import datastore.SingleProcessDataStore

import delegate.PreferencesFileProducer

import executor.TaskExecutors

import http.OkHttpClient

import inject.Provider

import java.util.Arrays
import java.util.BitSet
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import modules.ApplicationContextModule

import moshi.Moshi

import preferences.CheckedFileProducer
import preferences.PreferenceDataStore
import preferences.Preferences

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

import app.finance.charts.PreferencesRepository
import app.finance.charts.StockRepository
import repository.YahooStockRepository

import retrofit.Retrofit

import room.AutoClosingRoomOpenHelper
import room.DatabaseConfiguration
import room.MultiInstanceInvalidationClient
import room.RoomDatabase
import room.SQLiteCopyOpenHelper
import room.TransactionExecutor

import scheduler.DefaultSchedulerCoordinator
import scheduler.DefaultSchedulerHolder
import scheduler.DefaultSchedulerLinker
import scheduler.DefaultSchedulerWrapper

import storage.DataStoreHolder
import storage.DatabaseCallback
import storage.DatabaseHolder

class AppComponent(
    val contextModule: ApplicationContextModule
) : ApplicationComponent() {
    /**
     * Passed to newBuilder so the builder is always tied to this component instance.
     */
    val self: AppComponent = this

    var preferencesDataStore: Provider<DataStore<Preferences>> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 1)

    var settingsRepository: Provider<PreferencesRepository> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 0)

    var stockDatabase: Provider<StockDatabase> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 3)

    var stockRepository: Provider<StockRepository> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 2)

    var moshi: Provider<Moshi> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 6)

    var yahooInterceptor: Provider<YahooInterceptor> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 12)

    var defaultSchedulerWrapper: Provider<DefaultSchedulerWrapper> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 14)

    var stockDao: Provider<QuoteDao> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 15)

    var applicationScope: Provider<CoroutineScope> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 16)

    var yahooCookieJar: Provider<YahooCookieJar> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 13)

    var okHttpClient: Provider<OkHttpClient> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 11)

    var yahooFinanceCrumbApi: Provider<YahooFinanceCrumb> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 10)

    var crumbRepository: Provider<CrumbRepository> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 9)

    var crumbInterceptor: Provider<CrumbInterceptor> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 8)

    var yahooOkHttpClient: Provider<OkHttpClient> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 7)

    var yahooFinanceApi: Provider<YahooFinanceApi> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 5)

    var yahooFinanceDataSource: Provider<YahooFinance> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 18)

    var yahooConsentApi: Provider<YahooConsent> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 19)

    var yahooFinanceFetcher: Provider<YahooFinanceFetcher> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 17)

    var defaultSchedulerHolder: Provider<DefaultSchedulerHolder> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 20)

    var defaultSchedulerLinker: Provider<DefaultSchedulerLinker> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 21)

    var yahooStockRepository: Provider<YahooStockRepository> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 4)

    var defaultSchedulerCoordinator: Provider<DefaultSchedulerCoordinator> =
        androidx.datastore.preferences.protobuf.h_2.e(this, 22)

    /**
     * Both repositories are read through their providers here, so building them builds everything
     * they depend on, including the data store and the Room database.
     */
    override fun injectApplication(application: CandelabraApplication) {
        application.preferencesRepository = settingsRepository.get()
        application.stockRepository = stockRepository.get()
    }

    /**
     * Always empty; this component reports no unused keys.
     */
    override fun getUnusedKeys(): Set<Boolean> {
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
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each id builds one dependency and pulls its own dependencies back through the
            // component's fields. Ids outside 0 to 22 reach the else branch and throw
            // AssertionError.
            return when (id) {
                0 -> {
                    val dataStore = component.preferencesDataStore.get()
                    PreferencesRepository(dataStore) as T
                }

                1 -> {
                    val context: Context = component.contextModule.applicationContext
                    SharedSupport.checkNotNullFromProvides(context)
                    val delegate = DataStoreHolder.dataStoreDelegate
                    var dataStore = delegate.instance
                    // The outer null check skips the lock once the store exists. The inner check
                    // under the lock stops two threads that both saw null from each building a
                    // store over the same file.
                    if (dataStore == null) {
                        // Lazily creates the single preferences data store instance.
                        synchronized(delegate.lock) {
                            if (delegate.instance == null) {
                                // Migrations and the file producer receive the application
                                // context, so the store never holds a shorter-lived context.
                                val applicationContext = context.applicationContext
                                val produceMigrations = delegate.produceMigrations
                                val migrations = produceMigrations.invoke(applicationContext)
                                val scope = delegate.scope
                                val fileProducer = PreferencesFileProducer(applicationContext, delegate)
                                val checkedFileProducer = CheckedFileProducer(fileProducer)
                                val corruptionHandler = SharedSupport()
                                val initTasks = KotlinSupport.listOf(MigrationInitializer(migrations, null))
                                val singleProcessDataStore =
                                    SingleProcessDataStore(checkedFileProducer, initTasks, corruptionHandler, scope)
                                delegate.instance = PreferenceDataStore(singleProcessDataStore)
                            }
                            // Non-null here, because either this thread or the one holding the
                            // lock before it set the instance.
                            dataStore = delegate.instance!!
                        }
                    }
                    dataStore as T
                }

                2 -> {
                    val database = component.stockDatabase.get()
                    StockRepository(database) as T
                }

                3 -> {
                    // Builds and initialises the Room database for "stock_db".
                    val context: Context = component.contextModule.applicationContext
                    SharedSupport.checkNotNullFromProvides(context)
                    if ("stock_db".isBlank()) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    val callbacks = ArrayList<Any>()
                    val typeConverterList = ArrayList<Any>()
                    val autoMigrationSpecList = ArrayList<Any>()
                    val migrationContainer = RoomDatabase.MigrationContainer()
                    val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                    callbacks.add(DatabaseCallback())
                    val migrations = arrayOf(StockDatabase.MIGRATION)
                    val migrationVersions = HashSet<Int>()
                    val migration = migrations[0]
                    // Both ends of the migration are recorded so the loop below can reject either
                    // one if it also appears in migrationsNotRequiredFrom.
                    migrationVersions.add(migration.startVersion)
                    migrationVersions.add(migration.endVersion)
                    // The array holds exactly one migration, so copying one element passes all of
                    // them.
                    migrationContainer.addMigrations(*Arrays.copyOf(migrations, 1))
                    val ioExecutor = TaskExecutors.ioThreadExecutor
                    for (version in migrationVersions) {
                        if (migrationsNotRequiredFrom.contains(version)) {
                            throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version")
                        }
                    }
                    val openHelperFactory = androidx.activity.l_2()
                    val systemService = context.getSystemService("activity")
                    // Low-RAM devices get mode 2. Only mode 3 turns on write-ahead logging further
                    // down, so those devices run without it.
                    val journalMode = if ((systemService as ActivityManager).isLowRamDevice) 2 else 3
                    val configuration = DatabaseConfiguration(
                        context, "stock_db", openHelperFactory, migrationContainer, callbacks, journalMode,
                        ioExecutor, ioExecutor, true, migrationsNotRequiredFrom, typeConverterList, autoMigrationSpecList
                    )
                    // The generated class name comes from the database class name. For
                    // com.galravan.candelabra.data.local.StockDatabase the package plus its dot is
                    // cut off, leaving StockDatabase, which becomes StockDatabase_Impl and is
                    // loaded from the same package. A nested Outer.Inner would become
                    // Outer_Inner_Impl.
                    val fullPackage = StockDatabase::class.java.getPackage()!!.name
                    var canonicalName = StockDatabase::class.java.canonicalName!!
                    if (fullPackage.isNotEmpty()) {
                        canonicalName = canonicalName.substring(fullPackage.length + 1)
                    }
                    val implBaseName = canonicalName.replace('.', '_')
                    val implName = implBaseName + "_Impl"
                    val instance: Any = try {
                        // The class is loaded through StockDatabase's own class loader and
                        // initialised before it is instantiated.
                        val implClass = Class.forName(
                            if (fullPackage.isEmpty()) implName else "$fullPackage.$implName", true,
                            StockDatabase::class.java.classLoader
                        )
                        implClass.newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException(
                            "Cannot find implementation for " + StockDatabase::class.java.canonicalName +
                                ". " + implName + " does not exist"
                        )
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(
                            "Cannot access the constructor " + StockDatabase::class.java.toString() + ".canonicalName"
                        )
                    } catch (e: InstantiationException) {
                        throw RuntimeException(
                            "Failed to create an instance of " + StockDatabase::class.java.toString() + ".canonicalName"
                        )
                    }
                    val database = instance as RoomDatabase
                    // The open helper must exist before the spec, migration and WAL steps below,
                    // which all read it through getOpenHelper.
                    database.internalOpenHelper = database.createOpenHelper(configuration)

                    // Matches every required auto migration spec with a provided one.
                    val requiredSpecs = database.getRequiredAutoMigrationSpecs()
                    val usedSpecs = BitSet()
                    val autoMigrationSpecMap = database.autoMigrationSpecs
                    val providedSpecs = configuration.autoMigrationSpecs
                    for (specClass in requiredSpecs) {
                        var foundIndex = -1
                        // The search runs from the end, so when several provided specs fit, the
                        // one added last wins.
                        for (index in providedSpecs.indices.reversed()) {
                            if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                                usedSpecs.set(index)
                                foundIndex = index
                                break
                            }
                        }
                        if (foundIndex < 0) {
                            throw IllegalArgumentException(
                                "A required auto migration spec (" + specClass.canonicalName +
                                    ") is missing in the database configuration."
                            )
                        }
                        autoMigrationSpecMap.put(specClass, providedSpecs[foundIndex])
                    }
                    // Every provided spec must have been claimed by a required one, and any spec
                    // left over is rejected.
                    for (index in providedSpecs.indices.reversed()) {
                        if (!usedSpecs.get(index)) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                    }

                    // Adds auto migrations that are not already covered by a manual one.
                    for (autoMigration in database.getAutoMigrations(autoMigrationSpecMap)) {
                        val startVersion = autoMigration.startVersion
                        val container = configuration.migrationContainer
                        val migrationsByStart = container.migrations
                        val containsKey: Boolean
                        // A manual migration takes precedence over an auto migration with the same
                        // start and end. For example, if a manual 1 to 2 exists, an auto 1 to 2 is
                        // skipped, while an auto 2 to 3 is still added.
                        if (migrationsByStart.containsKey(startVersion)) {
                            // A start version mapped to null counts as having no targets.
                            val targets = (migrationsByStart[startVersion] as Map<Any?, Any?>?) ?: emptyMap()
                            containsKey = targets.containsKey(autoMigration.endVersion)
                        } else {
                            containsKey = false
                        }
                        if (!containsKey) {
                            container.addMigrations(autoMigration)
                        }
                    }
                    val copyOpenHelper = RoomDatabase.unwrapOpenHelper(
                        SQLiteCopyOpenHelper::class.java, database.getOpenHelper()
                    ) as SQLiteCopyOpenHelper?
                    if (copyOpenHelper != null) {
                        // The copy helper only gets the configuration once it has been found
                        // wrapped inside the open helper.
                        copyOpenHelper.databaseConfiguration = configuration
                    }
                    val autoClosingHelper = RoomDatabase.unwrapOpenHelper(
                        AutoClosingRoomOpenHelper::class.java, database.getOpenHelper()
                    ) as AutoClosingRoomOpenHelper?
                    val invalidationTracker = database.invalidationTracker
                    if (autoClosingHelper != null) {
                        throw NullPointerException("autoCloser")
                    }
                    // Derived from the journal mode chosen above, so this has to run after the
                    // open helper exists.
                    val writeAheadLoggingEnabled = configuration.journalMode == 3
                    database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                    database.callbacks = configuration.callbacks
                    database.internalQueryExecutor = configuration.queryExecutor
                    val transactionExecutor: Executor = configuration.transactionExecutor
                    // Transactions are not run on the configured executor directly but through a
                    // TransactionExecutor wrapper.
                    database.internalTransactionExecutor = TransactionExecutor(transactionExecutor)
                    database.allowMainThreadQueries = configuration.allowMainThreadQueries
                    val serviceIntent: Intent? = configuration.multiInstanceInvalidationServiceIntent
                    if (serviceIntent != null) {
                        // A multi-instance invalidation client needs the database name, so a
                        // service intent without a name fails here.
                        val databaseName = configuration.name
                            ?: throw IllegalArgumentException("Required value was null.")
                        val invalidationContext: Context = configuration.context
                        val queryExecutor = invalidationTracker.database.internalQueryExecutor
                        MultiInstanceInvalidationClient(
                            invalidationContext, databaseName, serviceIntent, invalidationTracker, queryExecutor
                        )
                    }

                    // Matches every required type converter with a provided one.
                    val requiredConverters = database.getRequiredTypeConverters()
                    val usedConverters = BitSet()
                    val providedConverters = configuration.typeConverters
                    for ((daoClass, converterClasses) in requiredConverters) {
                        for (converterClass in converterClasses) {
                            var foundIndex = -1
                            // As with the specs, the last matching converter added wins.
                            for (index in providedConverters.indices.reversed()) {
                                if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                                    usedConverters.set(index)
                                    foundIndex = index
                                    break
                                }
                            }
                            if (foundIndex < 0) {
                                throw IllegalArgumentException(
                                    "A required type converter (" + converterClass + ") for " +
                                        daoClass.canonicalName + " is missing in the database configuration."
                                )
                            }
                            database.typeConverters.put(converterClass, providedConverters[foundIndex])
                        }
                    }
                    // Any provided converter that no DAO required is rejected.
                    for (index in providedConverters.indices.reversed()) {
                        if (!usedConverters.get(index)) {
                            throw IllegalArgumentException(
                                "Unexpected type converter " + providedConverters[index] +
                                    ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                            )
                        }
                    }
                    val stockDatabase = database as StockDatabase
                    // Each build overwrites the holder, so it refers to the database built most
                    // recently.
                    DatabaseHolder.instance = stockDatabase
                    stockDatabase as T
                }

                4 -> {
                    val settingsRepository = component.settingsRepository.get()
                    val yahooFinanceApi = component.yahooFinanceApi.get()
                    val yahooFinanceFetcher = component.yahooFinanceFetcher.get()
                    val stockDatabase = component.stockDatabase.get()
                    val defaultSchedulerHolder = component.defaultSchedulerHolder.get()
                    val defaultSchedulerLinker = component.defaultSchedulerLinker.get()
                    val applicationScope = component.applicationScope.get()
                    YahooStockRepository(
                        settingsRepository, yahooFinanceApi, yahooFinanceFetcher, stockDatabase,
                        defaultSchedulerHolder, defaultSchedulerLinker, applicationScope
                    ) as T
                }

                5 -> {
                    val moshi = component.moshi.get()
                    // This API goes through the client that also carries the crumb interceptor.
                    val okHttpClient = component.yahooOkHttpClient.get()
                    val builder = Retrofit.Builder()
                    builder.baseUrl("https://query1.finance.yahoo.com/")
                    val moshiConverterFactory = MoshiConverterFactory(moshi)
                    // Moshi is added first and the API factory second, so that is the order they
                    // are kept in.
                    builder.converterFactories.add(moshiConverterFactory)
                    val apiConverterFactory = ApiConverterFactory()
                    builder.converterFactories.add(apiConverterFactory)
                    builder.callFactory = okHttpClient
                    val api = builder.build().create(YahooFinanceApi::class.java)
                    api as T
                }

                6 -> {
                    val builder = Moshi.Builder()
                    Moshi(builder) as T
                }

                7 -> {
                    // The crumb chain is 8 to 9 to 10 to 11. Because 10 uses client 11, which has
                    // no crumb interceptor, fetching a crumb never passes back through this
                    // client.
                    val crumbInterceptor = component.crumbInterceptor.get()
                    val yahooInterceptor = component.yahooInterceptor.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val builder = OkHttpClient.Builder()
                    // Added before yahooInterceptor, so it runs first in the interceptor chain.
                    builder.interceptors.add(crumbInterceptor)
                    builder.interceptors.add(yahooInterceptor)
                    builder.cookieJar = yahooCookieJar
                    OkHttpClient(builder) as T
                }

                8 -> {
                    val crumbRepository = component.crumbRepository.get()
                    CrumbInterceptor(crumbRepository) as T
                }

                9 -> {
                    // Also depends on the settings repository, so building the crumb chain builds
                    // the preferences data store as well.
                    val yahooFinanceCrumb = component.yahooFinanceCrumbApi.get()
                    val settingsRepository = component.settingsRepository.get()
                    CrumbRepository(yahooFinanceCrumb, settingsRepository) as T
                }

                10 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    // This is the same host as id 5, but with a scalars converter and the client
                    // without crumb handling. It is used to obtain the crumb itself.
                    builder.baseUrl("https://query1.finance.yahoo.com/")
                    val scalarsConverterFactory = ScalarsConverterFactory()
                    builder.converterFactories.add(scalarsConverterFactory)
                    builder.callFactory = okHttpClient
                    val api = builder.build().create(YahooFinanceCrumb::class.java)
                    api as T
                }

                // This base client has no crumb interceptor. It is shared by the crumb, finance
                // and consent APIs.
                11 -> {
                    val yahooInterceptor = component.yahooInterceptor.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val builder = OkHttpClient.Builder()
                    builder.interceptors.add(yahooInterceptor)
                    builder.cookieJar = yahooCookieJar
                    OkHttpClient(builder) as T
                }

                12 -> YahooInterceptor() as T

                13 -> {
                    // The cookie jar needs the quote DAO, so any client built with it also builds
                    // the Room database.
                    val defaultSchedulerWrapper = component.defaultSchedulerWrapper.get()
                    val stockDao = component.stockDao.get()
                    val applicationScope = component.applicationScope.get()
                    YahooCookieJar(defaultSchedulerWrapper, stockDao, applicationScope) as T
                }

                14 -> {
                    val dispatcher = Dispatchers.Default
                    SharedSupport.checkNotNullFromProvides(dispatcher)
                    DefaultSchedulerWrapper(dispatcher) as T
                }

                15 -> {
                    // The DAO is taken from a database obtained through the component, not built
                    // here.
                    val stockDatabase = component.stockDatabase.get()
                    val dao = stockDatabase.quoteDao()
                    SharedSupport.checkNotNullFromProvides(dao)
                    dao as T
                }

                16 -> {
                    val dispatcher = Dispatchers.Default
                    SharedSupport.checkNotNullFromProvides(dispatcher)
                    SharedSupport.coroutineScope(KotlinSupport.newJob() + dispatcher) as T
                }

                17 -> {
                    val yahooFinance = component.yahooFinanceDataSource.get()
                    val yahooConsent = component.yahooConsentApi.get()
                    val crumbRepository = component.crumbRepository.get()
                    val yahooCookieJar = component.yahooCookieJar.get()
                    val settingsRepository = component.settingsRepository.get()
                    // The fetcher is handed the IO dispatcher, while the scheduler types and the
                    // application scope use Default.
                    val ioDispatcher = Dispatchers.IO
                    SharedSupport.checkNotNullFromProvides(ioDispatcher)
                    YahooFinanceFetcher(
                        yahooFinance, yahooConsent, crumbRepository, yahooCookieJar, settingsRepository, ioDispatcher
                    ) as T
                }

                18 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    // Unlike ids 5, 10 and 19, the base URL here comes from YahooFinance.BASE_URL
                    // and not a literal.
                    builder.baseUrl(YahooFinance.BASE_URL)
                    // No converter factory is added here, unlike ids 5 and 10.
                    builder.callFactory = okHttpClient
                    val api = builder.build().create(YahooFinance::class.java)
                    api as T
                }

                19 -> {
                    val okHttpClient = component.okHttpClient.get()
                    val builder = Retrofit.Builder()
                    // The consent API has its own host but shares the client and cookie jar of the
                    // other plain APIs.
                    builder.baseUrl("https://consent.yahoo.com/")
                    builder.callFactory = okHttpClient
                    val api = builder.build().create(YahooConsent::class.java)
                    api as T
                }

                20 -> {
                    val dispatcher = Dispatchers.Default
                    SharedSupport.checkNotNullFromProvides(dispatcher)
                    DefaultSchedulerHolder(dispatcher) as T
                }

                21 -> {
                    val dispatcher = Dispatchers.Default
                    SharedSupport.checkNotNullFromProvides(dispatcher)
                    DefaultSchedulerLinker(dispatcher) as T
                }

                22 -> {
                    val dispatcher = Dispatchers.Default
                    SharedSupport.checkNotNullFromProvides(dispatcher)
                    DefaultSchedulerCoordinator(dispatcher) as T
                }

                else -> throw AssertionError(id)
            }
        }
    }
}
