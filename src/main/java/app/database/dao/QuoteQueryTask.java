/*
 * Maps the rows of a quote query into a list of Quote objects. QuoteDaoImpl.getAllQuotes hands
 * this task to a Room flow, which calls it again each time the quote table changes. Each call
 * closes its own cursor but keeps the query, so later runs can reuse it.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class QuoteQueryTask
        implements Callable {

    public final QuoteDaoImpl dao;
    public final RoomSQLiteQuery roomSql;

    public QuoteQueryTask(final QuoteDaoImpl quoteDaoImpl, final RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = quoteDaoImpl;
        this.roomSql = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        final RoomDatabase db = this.dao.db;
        // Each call opens a fresh cursor on the same kept query.
        Cursor cursor = DBUtil.query(db, this.roomSql, false, null);
        try {
            // Column indexes are found by name on each run; a missing column throws before any row
            // is read.
            int columnSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int columnPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int columnPreviousClose = CursorUtil.getColumnIndexOrThrow(cursor, "previousClose");
            int columnChange = CursorUtil.getColumnIndexOrThrow(cursor, "change");
            int columnChangePercent = CursorUtil.getColumnIndexOrThrow(cursor, "changePercent");
            // Sized from the row count; an empty table yields an empty list.
            final ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked for NULL so absent values become Java null; the four
                // price figures are read as plain doubles.
                String symbol = cursor.isNull(columnSymbol) ? null : cursor.getString(columnSymbol);
                String name = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                String currency = cursor.isNull(columnCurrency) ? null : cursor.getString(columnCurrency);
                final Quote quote = new Quote(symbol, name, currency,
                        cursor.getDouble(columnPrice), cursor.getDouble(columnPreviousClose),
                        cursor.getDouble(columnChange), cursor.getDouble(columnChangePercent));
                list.add(quote);
            }
            return list;
        } finally {
            // Only the cursor is closed here, which leaves the query usable for the next emission.
            cursor.close();
        }
    }

    // The query is re-run by the flow, so it is only released once this task is collected.
    @Override
    public final void finalize() {
        this.roomSql.release();
    }
}
