/*
 * Runs the app's StockDatabase on in-memory storage, built in open() and closed in close() around
 * each test, through its quote and cookie DAOs. Quotes are inserted, updated and deleted while a
 * getAllQuotes flow is collected. An insertAll batch that repeats a saved symbol must throw and
 * leave the table unchanged. Cookies keep every field and clear with deleteAll. The last test
 * writes a version 1 file with plain SQLite and opens it through Room with
 * StockDatabase.MIGRATION, checking that quotes survive and an empty cookie table appears.
 */
package com.galravan.candelabra.data.local

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.galravan.candelabra.data.model.db.Quote
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The quote and cookie tables through the app's own Room database and DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockDatabaseTest {
    private lateinit var db: StockDatabase

    /**
     * Arguments follow the quote table's column order: symbol, name, currency, price,
     * previousClose, change, changePercent. For example, 190.25 - 188.75 = 1.5, and 1.5 / 188.75
     * is about 0.79 percent.
     */
    private val apple = Quote("AAPL", "Apple Inc.", "USD", 190.25, 188.75, 1.5, 0.79)
    private val microsoft = Quote("MSFT", "Microsoft", "USD", 410.0, 405.0, 5.0, 1.23)

    @Before
    fun open() {
        // An in-memory database disappears on close, so no rows pass from one test to the next.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDatabase::class.java).build()
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun quotesAreSavedUpdatedAndDeletedWhileTheFlowWatches() = runBlocking {
        val dao = db.quoteDao()
        dao.insert(apple)
        dao.insert(microsoft)
        // produceIn collects the flow in runBlocking's scope into a channel, so emissions that
        // come after later writes queue up for receive().
        val lists = dao.getAllQuotes().produceIn(this)
        // Sorting makes the check independent of the order in which the query returns rows.
        assertEquals(listOf(apple, microsoft), lists.receive().sortedBy { it.symbol })

        // 191.0 against the previous close of 188.75 gives a change of 2.25, about 1.19 percent.
        val moved = apple.copy(price = 191.0, change = 2.25, changePercent = 1.19)
        dao.update(moved)
        dao.deleteBySymbol("MSFT")
        // The table changed, so the flow reads it again by itself.
        withTimeout(5_000) {
            var quotes = lists.receive()
            // Intermediate emissions are skipped, such as the one after the update that still
            // holds two rows, until the list is exactly the moved quote. withTimeout fails the
            // test if that never comes.
            while (quotes.size != 1 || quotes[0] != moved) quotes = lists.receive()
        }
        // Cancelling the channel stops the collector; otherwise runBlocking would wait for it
        // forever.
        lists.cancel()
    }

    @Test
    fun insertingASavedSymbolFailsAndRollsBackTheBatch() = runBlocking {
        val dao = db.quoteDao()
        dao.insert(apple)
        // Same primary key symbol as the saved quote, so its insert violates the key.
        val clash = apple.copy(name = "Other", price = 1.0)
        try {
            dao.insertAll(arrayOf(microsoft, clash))
            fail("a saved symbol was inserted again")
        } catch (expected: SQLiteConstraintException) {
        }
        // The quote inserted first in the failed batch is gone too, so the whole batch was rolled
        // back.
        assertEquals(listOf(apple), dao.getAllQuotes().first())
    }

    @Test
    fun cookiesAreSavedReadAndCleared() = runBlocking {
        val dao = db.cookieDao()
        // Fields are name, value, expiresAt, domain, path, secure, httpOnly, persistent and
        // hostOnly. The two cookies take opposite flags, so every boolean column is checked both
        // ways.
        dao.insert(Cookie("A1", "d=x", 1_800_000_000_000, ".yahoo.com", "/", true, true, true, false))
        dao.insert(Cookie("GUC", "AQ", 1_700_000_000_000, "consent.yahoo.com", "/v2", false, false, false, true))

        val cookies = dao.getAllCookies().sortedBy { it.name }
        assertEquals(listOf("A1", "GUC"), cookies.map { it.name })
        val a1 = cookies[0]
        val guc = cookies[1]
        assertEquals(listOf("d=x", 1_800_000_000_000, ".yahoo.com", "/", true, true, true, false),
            listOf(a1.value, a1.expiresAt, a1.domain, a1.path, a1.secure, a1.httpOnly, a1.persistent, a1.hostOnly))
        assertEquals(listOf("AQ", 1_700_000_000_000, "consent.yahoo.com", "/v2", false, false, false, true),
            listOf(guc.value, guc.expiresAt, guc.domain, guc.path, guc.secure, guc.httpOnly, guc.persistent, guc.hostOnly))

        dao.deleteAll()
        assertEquals(0, dao.getAllCookies().size)
    }

    @Test
    fun aVersionOneDatabaseGetsTheCookieTableThroughTheMigration() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // This is the same file name the Room builder opens below, so Room finds this hand-made
        // database.
        val file = context.getDatabasePath("stock_v1.db")
        file.parentFile!!.mkdirs()
        // Version 1 held the quote table alone.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `quote` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
                "`price` REAL NOT NULL, `previousClose` REAL NOT NULL, `change` REAL NOT NULL, " +
                "`changePercent` REAL NOT NULL, PRIMARY KEY(`symbol`))")
            v1.execSQL("INSERT INTO quote VALUES ('AAPL', 'Apple Inc.', 'USD', 190.25, 188.75, 1.5, 0.79)")
            // Sets SQLite's user_version, which Room compares with StockDatabase's version to
            // decide to run a migration.
            v1.version = 1
        }
        val upgraded = Room.databaseBuilder(context, StockDatabase::class.java, "stock_v1.db")
            .addMigrations(StockDatabase.MIGRATION).build()
        try {
            // Opening runs the migration and then the schema check, which would throw on a mismatch.
            assertEquals(listOf(apple), upgraded.quoteDao().getAllQuotes().first())
            // The migration created the cookie table and left it empty.
            assertEquals(0, upgraded.cookieDao().getAllCookies().size)
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            upgraded.close()
        }
    }
}
