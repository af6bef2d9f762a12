package app.database.dao;

import android.database.Cursor;

import androidx.activity.k_2;
import androidx.activity.l_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Cookie;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * One-shot read of all cookies. The query is released in the finally block after a single pass, so
 * each task covers one read.
 */
public final class CookieQueryTask implements Callable {
    public final RoomSQLiteQuery roomSql;
    public final CookieDaoImpl dao;

    public CookieQueryTask(CookieDaoImpl cookieDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cookieDaoImpl;
        this.roomSql = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase db = this.dao.db;
        RoomSQLiteQuery query = this.roomSql;
        Cursor queryResult = l_2.t(db, query);
        try {
            int columnName = k_2.j(queryResult, "name");
            int columnValue = k_2.j(queryResult, "value");
            int columnExpiresAt = k_2.j(queryResult, "expires_at");
            int columnDomain = k_2.j(queryResult, "domain");
            int columnPath = k_2.j(queryResult, "path");
            int columnSecure = k_2.j(queryResult, "secure");
            int columnHttpOnly = k_2.j(queryResult, "http_only");
            int columnPersistent = k_2.j(queryResult, "persistent");
            int columnHostOnly = k_2.j(queryResult, "host_only");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                String name = queryResult.isNull(columnName) ? null : queryResult.getString(columnName);
                String value = queryResult.isNull(columnValue) ? null : queryResult.getString(columnValue);
                long expiresAt = queryResult.getLong(columnExpiresAt);
                String domain = queryResult.isNull(columnDomain) ? null : queryResult.getString(columnDomain);
                String path = queryResult.isNull(columnPath) ? null : queryResult.getString(columnPath);
                // Booleans are stored as integers. Any non-zero value reads as true, matching the
                // 0 or 1 written by CookieInsertAdapter.
                boolean secure = queryResult.getInt(columnSecure) != 0;
                boolean httpOnly = queryResult.getInt(columnHttpOnly) != 0;
                boolean persistent = queryResult.getInt(columnPersistent) != 0;
                boolean hostOnly = queryResult.getInt(columnHostOnly) != 0;
                arrayList.add(new Cookie(name, value, expiresAt, domain, path, secure, httpOnly, persistent, hostOnly));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, even when reading a row throws.
            queryResult.close();
            query.release();
        }
    }
}
