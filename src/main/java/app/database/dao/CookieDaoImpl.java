/*
 * Room-backed cookie store: each DAO call wraps its SQL work in a Callable task and runs it
 * through CoroutinesRoom, which suspends the caller until the task is done. The tasks read this
 * object's database and its adapter and statement fields, so the constructor must set them before
 * any call. The two writes pass true for the transaction flag, and the read passes false with a
 * cancellation signal.
 */
package app.database.dao;

import android.os.CancellationSignal;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.Cookie;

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
    public final Object getAllCookies(Continuation<? super List<Cookie>> continuation) {
        // The query has no placeholders, so zero bind slots are requested; CookieQueryTask
        // releases it once it has run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cookie", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        CookieQueryTask queryTask = new CookieQueryTask(this, query);
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, queryTask, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        ClearCookiesTask clearCookiesTask = new ClearCookiesTask(this);
        // Each call builds a new task, which reads deleteAllStatement and db from this object when
        // it runs.
        return CoroutinesRoom.execute(this.db, true, clearCookiesTask, continuation);
    }

    @Override
    public final Object insert(Cookie cookie, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new CookieInsertTask(this, cookie), continuation);
    }
}
