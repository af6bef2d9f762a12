package app.database.dao;

import java.util.concurrent.Callable;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.j0_2;

import core.Unit;
import coroutines.Continuation;
import room.CreateFlowBlock;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;
import sqlite.SupportSQLiteStatement;

/**
 * Quote data access over one RoomDatabase. insertAdapter uses INSERT OR ABORT, so a conflicting
 * row fails rather than being replaced.
 */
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
    public final j0_2 getAllQuotes() {
        // The flow keeps this query across re-runs. QuoteQueryTask releases it only in finalize,
        // never after a call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM quote");
        QuoteQueryTask query = new QuoteQueryTask(this, statement);
        RoomDatabase database = this.db;
        // Flow body that re-runs the query whenever the "quote" table changes.
        CreateFlowBlock createFlowBlock = new CreateFlowBlock(false, database, new String[]{"quote"}, (Callable) query, null);
        return new j0_2<>(createFlowBlock);
    }

    @Override
    public final Object deleteBySymbol(String symbol, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {

            @Override
            public final Object call() {
                SharedSQLiteStatement deleteStatement = QuoteDaoImpl.this.deleteStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // A null symbol binds NULL. Because `symbol = NULL` matches no row in SQL, nothing
                // is deleted.
                String str = symbol;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(str, 1);
                }
                RoomDatabase database = QuoteDaoImpl.this.db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends before the shared statement is released, whether or not
                    // the delete threw.
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        };
        return e0_2.c(this.db, callable, continuation);
    }
}
