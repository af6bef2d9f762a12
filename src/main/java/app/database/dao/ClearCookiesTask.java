/*
 * Empties the cookie table as the unit of work that CookieDaoImpl.deleteAll hands to Room's
 * coroutine executor, using the DAO's database and its shared delete-all statement.
 */
package app.database.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearCookiesTask implements Callable {
    public final CookieDaoImpl dao;

    public ClearCookiesTask(CookieDaoImpl cookieDaoImpl) {
        this.dao = cookieDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CookieDaoImpl cookieDaoImpl = this.dao;
        CookieDeleteAllStatement cookieDeleteAllStatement = cookieDaoImpl.deleteAllStatement;
        // The statement is acquired before the transaction opens and released in the finally after
        // it ends, so it goes back to the DAO even when the delete throws.
        SupportSQLiteStatement statement = cookieDeleteAllStatement.acquire();
        RoomDatabase database = cookieDaoImpl.db;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            // Unit is the result because the suspending deleteAll has nothing else to return.
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            cookieDeleteAllStatement.release(statement);
        }
    }
}
