/*
 * Reusable SQL statement that deletes the quote row whose symbol equals the single value bound at
 * index 1.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class QuoteDeleteAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `quote` WHERE `symbol` = ?";
    }

    public QuoteDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
