package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import room.EntityAdapter;
import room.RoomDatabase;
import sqlite.SupportSQLiteStatement;

/**
 * Default quote insert: a constraint conflict aborts and throws, which makes the insert tasks roll
 * back their transaction.
 */
public final class QuoteInsertAdapter extends EntityAdapter {

    public QuoteInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `quote` (`symbol`,`name`,`currency`,`price`,`previousClose`,`change`,`changePercent`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Seven slots in createQuery column order. The four numbers are bound as doubles and have no
     * null case.
     */
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Quote quote = (Quote) obj;
        if (quote.getSymbol() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(quote.getSymbol(), 1);
        }

        if (quote.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(quote.getName(), 2);
        }

        if (quote.getCurrency() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(quote.getCurrency(), 3);
        }

        statement.bindDouble(quote.getPrice(), 4);
        statement.bindDouble(quote.getPreviousClose(), 5);
        statement.bindDouble(quote.getChange(), 6);
        statement.bindDouble(quote.getChangePercent(), 7);
    }
}
