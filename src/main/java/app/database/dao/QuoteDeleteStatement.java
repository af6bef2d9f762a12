/*
 * Delete-by-symbol statement that QuoteDaoImpl.deleteBySymbol acquires, binds at index 1 and
 * releases; a null symbol deletes nothing.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuoteDeleteStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM quote WHERE symbol = ?";
    }

    public QuoteDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
