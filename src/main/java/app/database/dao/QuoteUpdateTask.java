/*
 * Applies one Quote's values to its stored row inside a transaction, as the task behind
 * QuoteDaoImpl.update, using the DAO's shared update statement.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteUpdateTask implements Callable {
    public final QuoteDaoImpl dao;
    public final Quote quote;

    public QuoteUpdateTask(QuoteDaoImpl quoteDaoImpl, Quote listing) {
        dao = quoteDaoImpl;
        quote = listing;
    }

    @Override
    public final Object call() {
        QuoteDaoImpl quoteDaoImpl = dao;
        RoomDatabase database = quoteDaoImpl.db;
        database.beginTransaction();
        try {
            QuoteUpdateAdapter quoteUpdateAdapter = quoteDaoImpl.updateAdapter;
            Quote entity = quote;
            SupportSQLiteStatement statement = quoteUpdateAdapter.acquire();
            try {
                quoteUpdateAdapter.bind(statement, entity);
                // The count of changed rows is not checked, so an update that matches nothing
                // still commits and returns Unit.
                statement.executeUpdateDelete();
                quoteUpdateAdapter.release(statement);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } catch (Throwable t) {
                // On failure the statement is released before rethrowing, and endTransaction then
                // rolls back because no success mark was set.
                quoteUpdateAdapter.release(statement);
                throw t;
            }
        } finally {
            database.endTransaction();
        }
    }
}
