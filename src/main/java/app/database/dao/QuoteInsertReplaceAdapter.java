/*
 * Reusable insert for the quote table's seven columns in the listed order; OR REPLACE makes a row
 * with a clashing key overwrite the stored row instead of failing.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class QuoteInsertReplaceAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `quote` (`symbol`,`name`,`currency`,`price`,`previousClose`,`change`,`changePercent`) VALUES (?,?,?,?,?,?,?)";
    }

    public QuoteInsertReplaceAdapter(RoomDatabase database) {
        super(database);
    }
}
