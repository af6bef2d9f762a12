/*
 * Turns a Cookie into the nine parameters of an insert-or-replace statement on the cookie table.
 * Room's EntityInsertionAdapter supplies the statement from acquire, and CookieInsertTask calls
 * bind and then executes it. Positions 1 to 9 follow the column list in createQuery.
 */
package app.database.dao;

import model.Cookie;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CookieInsertAdapter extends EntityInsertionAdapter {
    public CookieInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `cookie` (`name`,`value`,`expires_at`,`domain`,`path`,`secure`,`http_only`,`persistent`,`host_only`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Nullable text fields are bound as SQL NULL when absent, so bindString is never given null.
     */
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        Cookie cookie = (Cookie) entity;
        if (cookie.name == null)
            stmt.bindNull(1);
        else
            stmt.bindString(1, cookie.name);
        if (cookie.value == null)
            stmt.bindNull(2);
        else
            stmt.bindString(2, cookie.value);
        stmt.bindLong(3, cookie.expiresAt);
        if (cookie.domain == null)
            stmt.bindNull(4);
        else
            stmt.bindString(4, cookie.domain);
        if (cookie.path == null)
            stmt.bindNull(5);
        else
            stmt.bindString(5, cookie.path);
        // Booleans are stored as 1 or 0, the form CookieQueryTask reads back with a non-zero test;
        // a secure cookie binds 1 at position 6.
        stmt.bindLong(6, (long) (cookie.secure ? 1 : 0));
        stmt.bindLong(7, (long) (cookie.httpOnly ? 1 : 0));
        stmt.bindLong(8, (long) (cookie.persistent ? 1 : 0));
        stmt.bindLong(9, (long) (cookie.hostOnly ? 1 : 0));
    }
}
