/*
 * Reusable SQL statement that deletes the cookie row whose name equals the one value bound at
 * index 1.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class CookieDeleteAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `cookie` WHERE `name` = ?";
    }

    public CookieDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
