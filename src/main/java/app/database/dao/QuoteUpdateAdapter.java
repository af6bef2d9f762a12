/*
 * Binds a Quote to an OR ABORT update that rewrites all seven columns of the quote row with the
 * same symbol. QuoteUpdateTask uses it through the statement from acquire. The eight parameters
 * are the seven new values followed by the symbol to match.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public QuoteUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `quote` SET `symbol` = ?,`name` = ?,`currency` = ?,`price` = ?,`previousClose` = ?,`change` = ?,`changePercent` = ? WHERE `symbol` = ?";
    }

    /**
     * Positions 1 to 7 follow the SET list in createQuery; the text fields bind as SQL NULL when
     * absent.
     */
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        Quote quote = (Quote) entity;
        // The new symbol and the matched symbol come from the same quote, so an update never
        // changes a row's symbol: a quote with symbol X rewrites only the row keyed X.
        String symbol = quote.getSymbol();
        if (symbol == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, quote.getSymbol());
        }
        String name = quote.getName();
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, quote.getName());
        }
        String currency = quote.getCurrency();
        if (currency == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, quote.getCurrency());
        }
        double price = quote.getPrice();
        stmt.bindDouble(4, price);
        double previousClose = quote.getPreviousClose();
        stmt.bindDouble(5, previousClose);
        double change = quote.getChange();
        stmt.bindDouble(6, change);
        double changePercent = quote.getChangePercent();
        stmt.bindDouble(7, changePercent);
        // The symbol is bound again for the WHERE clause.
        String whereSymbol = quote.getSymbol();
        // A null symbol here makes the clause symbol = NULL, which matches no row, so the update
        // changes nothing.
        if (whereSymbol == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, quote.getSymbol());
        }
    }
}
