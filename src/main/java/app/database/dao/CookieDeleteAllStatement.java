/*
 * Reusable SQL statement with no parameters that removes every cookie row; ClearCookiesTask
 * acquires and releases it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CookieDeleteAllStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM cookie";
    }

    public CookieDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
