/*
 * Reusable update that rewrites all nine cookie columns for the row matched by name; ten
 * parameters are bound, the tenth being the name looked up in the WHERE clause.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CookieUpdateAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `cookie` SET `name` = ?,`value` = ?,`expires_at` = ?,`domain` = ?,`path` = ?,`secure` = ?,`http_only` = ?,`persistent` = ?,`host_only` = ? WHERE `name` = ?";
    }

    public CookieUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
