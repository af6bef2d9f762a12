/*
 * Inserts a whole array of quotes in one transaction, reusing a single acquired insert statement
 * for every element. Either every row is kept or, if any insert throws, none are.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteInsertAllTask implements Callable {
    public final QuoteDaoImpl dao;
    public final Quote[] quotes;

    public QuoteInsertAllTask(QuoteDaoImpl quoteDaoImpl, Quote[] quoteArray) {
        dao = quoteDaoImpl;
        quotes = quoteArray;
    }

    @Override
    public final Object call() {
        QuoteDaoImpl quoteDaoImpl = dao;
        RoomDatabase db = quoteDaoImpl.db;
        db.beginTransaction();
        try {
            QuoteInsertAdapter quoteInsertAdapter = quoteDaoImpl.insertAdapter;
            Quote[] quoteArray = quotes;
            SupportSQLiteStatement statement = quoteInsertAdapter.acquire();
            try {
                // The same statement is rebound for each quote; bind sets all seven positions, so
                // no values carry over from the previous row.
                for (Quote quote : quoteArray) {
                    quoteInsertAdapter.bind(statement, quote);
                    statement.executeInsert();
                }
                quoteInsertAdapter.release(statement);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } catch (Throwable t) {
                // On failure the statement is released before the exception is rethrown, and the
                // transaction ends without a success mark, rolling back earlier rows: with three
                // quotes where the second fails, the first is undone too.
                quoteInsertAdapter.release(statement);
                throw t;
            }
        } finally {
            db.endTransaction();
        }
    }
}
