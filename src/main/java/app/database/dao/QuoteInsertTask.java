/*
 * Inserts one Quote inside a transaction as the task behind QuoteDaoImpl.insert, binding it with
 * the DAO's shared insert adapter.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteInsertTask implements Callable {
    public final QuoteDaoImpl dao;
    public final Quote quote;

    public QuoteInsertTask(QuoteDaoImpl quoteDaoImpl, Quote quote) {
        dao = quoteDaoImpl;
        this.quote = quote;
    }

    @Override
    public final Object call() {
        QuoteDaoImpl quoteDaoImpl = dao;
        RoomDatabase db = quoteDaoImpl.db;
        db.beginTransaction();
        try {
            QuoteInsertAdapter quoteInsertAdapter = quoteDaoImpl.insertAdapter;
            Quote quote = this.quote;
            SupportSQLiteStatement statement = quoteInsertAdapter.acquire();
            try {
                quoteInsertAdapter.bind(statement, quote);
                statement.executeInsert();
                // The statement goes back to the adapter before the commit mark here, and on the
                // failure path below before rethrowing, so it is released exactly once either way.
                quoteInsertAdapter.release(statement);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } catch (Throwable t) {
                quoteInsertAdapter.release(statement);
                throw t;
            }
        } finally {
            // If setTransactionSuccessful did not run, endTransaction rolls the insert back.
            db.endTransaction();
        }
    }
}
