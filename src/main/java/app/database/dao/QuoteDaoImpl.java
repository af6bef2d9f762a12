/*
 * Room-backed Quote store: the read returns a Flow that re-runs its query when the quote table
 * changes, while each write is a Callable run through CoroutinesRoom.execute, which suspends the
 * caller until it finishes. The write tasks reach back into this object for the database and the
 * insert, update and delete statement fields, so the constructor must set them before any call.
 * Inserts go through an OR ABORT adapter and updates match rows by symbol.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteDaoImpl extends QuoteDao {
    public final RoomDatabase db;
    public final QuoteInsertAdapter insertAdapter;
    public final QuoteUpdateAdapter updateAdapter;
    public final QuoteDeleteStatement deleteStatement;

    public QuoteDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.db = roomDatabase;
        this.insertAdapter = new QuoteInsertAdapter(roomDatabase);
        new QuoteInsertReplaceAdapter(roomDatabase);
        new QuoteDeleteAdapter(roomDatabase);
        this.updateAdapter = new QuoteUpdateAdapter(roomDatabase);
        this.deleteStatement = new QuoteDeleteStatement(roomDatabase);
    }

    @Override
    public final Flow<List<Quote>> getAllQuotes() {
        // One query object is built per getAllQuotes call and handed to the task, which keeps it
        // for every re-run of the flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quote", 0);
        QuoteQueryTask queryTask = new QuoteQueryTask(this, query);
        RoomDatabase database = this.db;
        // Flow body that re-runs the query whenever the "quote" table changes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"quote"}, (Callable<List<Quote>>) queryTask);
    }

    @Override
    public final Object deleteBySymbol(String symbol, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {

            @Override
            public final Object call() {
                SharedSQLiteStatement deleteStatement = QuoteDaoImpl.this.deleteStatement;
                // The statement is acquired and bound before the transaction begins; the finally
                // below releases it only after the transaction has ended.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // A null symbol binds SQL NULL, and symbol = NULL matches no row, so nothing is
                // deleted.
                if (symbol == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, symbol);
                }
                RoomDatabase database = QuoteDaoImpl.this.db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        };
        // Suspends the caller until the delete callable completes; an exception it throws reaches
        // the caller.
        return CoroutinesRoom.execute(this.db, true, callable, continuation);
    }

    @Override
    public final Object insert(Quote quote, Continuation<? super Unit> continuation) {
        // Each call wraps the quote in a new QuoteInsertTask, which reads insertAdapter and db
        // from this object.
        return CoroutinesRoom.execute(this.db, true, new QuoteInsertTask(this, quote), continuation);
    }

    @Override
    public final Object insertAll(Quote[] quotes, Continuation<? super Unit> continuation) {
        // All quotes in the array go in one transaction, so one failing row also undoes the rows
        // inserted before it; an empty array commits with no change.
        return CoroutinesRoom.execute(this.db, true, new QuoteInsertAllTask(this, quotes), continuation);
    }

    @Override
    public final Object update(Quote quote, Continuation<? super Unit> continuation) {
        // The update matches on the quote's symbol; a symbol with no stored row changes nothing
        // and raises no error.
        return CoroutinesRoom.execute(this.db, true, new QuoteUpdateTask(this, quote), continuation);
    }
}
