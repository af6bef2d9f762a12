package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import room.EntityAdapter;
import room.RoomDatabase;
import sqlite.SupportSQLiteStatement;

/**
 * Full-row update keyed by symbol. UPDATE OR ABORT fails if the new values break a constraint.
 */
public final class QuoteUpdateAdapter extends EntityAdapter {
    public QuoteUpdateAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quote` SET `symbol` = ?,`name` = ?,`currency` = ?,`price` = ?,`previousClose` = ?,`change` = ?,`changePercent` = ? WHERE `symbol` = ?";
    }

    /**
     * Slots 1 to 7 hold the new values in column order, and slot 8 is the WHERE key. Both come
     * from getSymbol, so this adapter can never change a row's symbol.
     */
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        Quote quote = (Quote) obj;
        String symbol = quote.getSymbol();
        if (symbol == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(quote.getSymbol(), 1);
        }
        String name = quote.getName();
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(quote.getName(), 2);
        }
        String currency = quote.getCurrency();
        if (currency == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(quote.getCurrency(), 3);
        }
        double price = quote.getPrice();
        stmt.bindDouble(price, 4);
        double previousClose = quote.getPreviousClose();
        stmt.bindDouble(previousClose, 5);
        double change = quote.getChange();
        stmt.bindDouble(change, 6);
        double changePercent = quote.getChangePercent();
        stmt.bindDouble(changePercent, 7);
        // The symbol is bound again for the WHERE clause.
        String symbol1 = quote.getSymbol();
        if (symbol1 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(quote.getSymbol(), 8);
        }
    }
}
