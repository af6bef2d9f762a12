/*
 * Reads every row the given query returns into a list of Cookie objects, as the work that
 * CookieDaoImpl.getAllCookies runs through Room. Column positions are looked up by name once, then
 * each cursor row is converted field by field into a Cookie. The task owns the query object: it
 * closes the cursor and releases the query when it finishes, so each task should run only once.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Cookie;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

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
        // No cancellation signal is passed here, and false is given for Room's copy-cursor option.
        Cursor queryResult = DBUtil.query(db, query, false, null);
        try {
            // Indexes are resolved by column name, not assumed, so the mapping holds whatever the
            // table's column order; a missing column throws IllegalArgumentException before any
            // row is read.
            int columnName = CursorUtil.getColumnIndexOrThrow(queryResult, "name");
            int columnValue = CursorUtil.getColumnIndexOrThrow(queryResult, "value");
            int columnExpiresAt = CursorUtil.getColumnIndexOrThrow(queryResult, "expires_at");
            int columnDomain = CursorUtil.getColumnIndexOrThrow(queryResult, "domain");
            int columnPath = CursorUtil.getColumnIndexOrThrow(queryResult, "path");
            int columnSecure = CursorUtil.getColumnIndexOrThrow(queryResult, "secure");
            int columnHttpOnly = CursorUtil.getColumnIndexOrThrow(queryResult, "http_only");
            int columnPersistent = CursorUtil.getColumnIndexOrThrow(queryResult, "persistent");
            int columnHostOnly = CursorUtil.getColumnIndexOrThrow(queryResult, "host_only");
            // The row count sizes the list up front; an empty table yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                // Each text column is checked for NULL first, so an absent value becomes Java null
                // rather than a string.
                String name = queryResult.isNull(columnName) ? null : queryResult.getString(columnName);
                String value = queryResult.isNull(columnValue) ? null : queryResult.getString(columnValue);
                // expiresAt is a primitive long in Cookie, so it is read with no NULL check.
                long expiresAt = queryResult.getLong(columnExpiresAt);
                String domain = queryResult.isNull(columnDomain) ? null : queryResult.getString(columnDomain);
                String path = queryResult.isNull(columnPath) ? null : queryResult.getString(columnPath);
                // Flags stored as integers map back by a non-zero test: 1 gives true and 0 gives
                // false, matching what CookieInsertAdapter binds.
                boolean secure = queryResult.getInt(columnSecure) != 0;
                boolean httpOnly = queryResult.getInt(columnHttpOnly) != 0;
                boolean persistent = queryResult.getInt(columnPersistent) != 0;
                boolean hostOnly = queryResult.getInt(columnHostOnly) != 0;
                arrayList.add(new Cookie(name, value, expiresAt, domain, path, secure, httpOnly, persistent, hostOnly));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if a column is missing or a row
            // fails, so the pooled query returns to Room's pool.
            queryResult.close();
            query.release();
        }
    }
}
