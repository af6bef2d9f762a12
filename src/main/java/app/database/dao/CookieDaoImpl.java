package app.database.dao;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.w1_2;
import kotlinx.coroutines.x0_2;
import kotlinx.coroutines.z_2;

import coroutines.CoroutineContext;
import room.CallableRunnable;
import room.CancellationHandler;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.TransactionElement;
import util.CoroutineUtils;

/**
 * Cookie data access over one RoomDatabase. Its adapters and statements are built once per
 * instance and share that database.
 */
public final class CookieDaoImpl extends CookieDao {
    public final RoomDatabase db;
    public final CookieInsertAdapter insertAdapter;
    public final CookieDeleteAllStatement deleteAllStatement;

    public CookieDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        new CookieInsertAbortAdapter(db);
        this.insertAdapter = new CookieInsertAdapter(db);
        new CookieDeleteAdapter(db);
        new CookieUpdateAdapter(db);
        this.deleteAllStatement = new CookieDeleteAllStatement(db);
    }

    @Override
    public final Object getAllCookies(GetCookiesContinuation continuation) {
        // A fresh query is acquired on every call, and CookieQueryTask releases it when it is
        // done.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cookie");
        final CancellationSignal cancellationSignal = new CancellationSignal();
        CookieQueryTask queryTask = new CookieQueryTask(this, statement);
        // Already inside a transaction on an open database: run the query directly.
        if (this.db.isOpen() && this.db.inTransaction()) {
            // This runs on the calling thread and returns the list itself.
            return queryTask.call();
        }
        CoroutineContext coroutineContext = continuation.context;
        final TransactionElement transactionElement = coroutineContext.get(TransactionElement.KEY);
        final z_2 queryDispatcher = androidx.databinding.a_2.l(this.db);
        final k_2<Object> cancellable = new k_2<>(1, CoroutineUtils.intercepted(continuation));
        cancellable.t();
        final w1_2 launch = CoroutineUtils.launch(x0_2.d, queryDispatcher, 0, new CallableRunnable((Callable) queryTask, cancellable, null), 2);
        cancellable.v(new CancellationHandler(cancellationSignal, launch));
        Object result = cancellable.s();
        return result;
    }

    @Override
    public final Object withTransaction(ClearCookiesContinuation continuation) {
        ClearCookiesTask clearCookiesTask = new ClearCookiesTask(this);
        // Clearing goes through ClearCookiesTask, which opens and ends its own transaction.
        Object result = e0_2.c(this.db, clearCookiesTask, continuation);
        return result;
    }
}
