package app.database.dao;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

/**
 * Single-symbol delete used by deleteBySymbol. One compiled statement is shared and reused across
 * calls.
 */
public final class QuoteDeleteStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM quote WHERE symbol = ?";
    }

    public QuoteDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
