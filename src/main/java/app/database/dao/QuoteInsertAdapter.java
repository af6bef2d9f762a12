/*
 * Binds a Quote to the seven placeholders of an OR ABORT insert into the quote table, for
 * QuoteInsertTask and QuoteInsertAllTask, which take the statement from acquire. A row that
 * clashes with a stored key makes the insert throw rather than overwrite the stored row.
 */
package app.database.dao;

import com.galravan.candelabra.data.model.db.Quote;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteInsertAdapter extends EntityInsertionAdapter {

    public QuoteInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `quote` (`symbol`,`name`,`currency`,`price`,`previousClose`,`change`,`changePercent`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Positions follow the createQuery column list; the three text fields at 1 to 3 bind as SQL
     * NULL when absent.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Quote quote = (Quote) entity;
        if (quote.getSymbol() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, quote.getSymbol());
        }

        if (quote.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, quote.getName());
        }

        if (quote.getCurrency() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, quote.getCurrency());
        }

        // The four numeric fields are primitive doubles, so they are bound directly with no null
        // case.
        statement.bindDouble(4, quote.getPrice());
        statement.bindDouble(5, quote.getPreviousClose());
        statement.bindDouble(6, quote.getChange());
        statement.bindDouble(7, quote.getChangePercent());
    }
}
