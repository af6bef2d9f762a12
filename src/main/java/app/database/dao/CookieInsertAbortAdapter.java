/*
 * Reusable insert for the cookie table's nine columns, bound in the listed order; with OR ABORT, a
 * row that breaks a uniqueness constraint fails instead of replacing the stored row.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CookieInsertAbortAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR ABORT INTO `cookie` (`name`,`value`,`expires_at`,`domain`,`path`,`secure`,`http_only`,`persistent`,`host_only`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public CookieInsertAbortAdapter(RoomDatabase database) {
        super(database);
    }
}
