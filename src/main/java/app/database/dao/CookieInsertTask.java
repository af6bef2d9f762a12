/*
 * Saves one Cookie inside a transaction as the task behind CookieDaoImpl.insert: it borrows the
 * DAO's insert adapter statement, binds the cookie to it and executes the insert.
 */
package app.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import model.Cookie;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CookieInsertTask implements Callable {
    public final Cookie cookie;
    public final CookieDaoImpl dao;

    public CookieInsertTask(CookieDaoImpl cookieDaoImpl, Cookie cookie) {
        this.dao = cookieDaoImpl;
        this.cookie = cookie;
    }

    @Override
    public final Object call() {
        final CookieDaoImpl cookieDaoImpl = this.dao;
        final RoomDatabase database = cookieDaoImpl.db;
        database.beginTransaction();
        try {
            final CookieInsertAdapter cookieInsertAdapter = cookieDaoImpl.insertAdapter;
            final Cookie cookie = this.cookie;
            // The statement is acquired inside the transaction and released in its own finally, so
            // it goes back to the adapter even if binding or the insert throws.
            SupportSQLiteStatement statement = cookieInsertAdapter.acquire();
            try {
                cookieInsertAdapter.bind(statement, cookie);
                statement.executeInsert();
            } finally {
                cookieInsertAdapter.release(statement);
            }
            // Reached only when the insert succeeded; if anything threw, endTransaction runs
            // without this mark and the insert is rolled back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
