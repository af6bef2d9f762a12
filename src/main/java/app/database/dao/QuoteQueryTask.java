package app.database.dao;

import android.database.Cursor;

import androidx.activity.k_2;
import androidx.activity.l_2;

import com.galravan.candelabra.data.model.db.Quote;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Reads all quotes for the flow. The RoomSQLiteQuery is not released after a call, so the same
 * task can run again on every table change.
 */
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
        Cursor cursor = l_2.t(db, this.roomSql);
        try {
            int columnSymbol = k_2.j(cursor, "symbol");
            int columnName = k_2.j(cursor, "name");
            int columnCurrency = k_2.j(cursor, "currency");
            int columnPrice = k_2.j(cursor, "price");
            int columnPreviousClose = k_2.j(cursor, "previousClose");
            int columnChange = k_2.j(cursor, "change");
            int columnChangePercent = k_2.j(cursor, "changePercent");
            // An empty table yields an empty list.
            final ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String symbolObj = cursor.isNull(columnSymbol) ? null : cursor.getString(columnSymbol);
                String nameObj = cursor.isNull(columnName) ? null : cursor.getString(columnName);
                String currencyObj = cursor.isNull(columnCurrency) ? null : cursor.getString(columnCurrency);
                // The numeric columns are read directly as doubles, with no null check.
                final Quote quote = new Quote(symbolObj, nameObj, currencyObj,
                        cursor.getDouble(columnPrice), cursor.getDouble(columnPreviousClose),
                        cursor.getDouble(columnChange), cursor.getDouble(columnChangePercent));
                list.add(quote);
            }
            return list;
        } finally {
            // Only the cursor is closed here. Releasing the query would break the next re-run.
            cursor.close();
        }
    }

    // The query is re-run by the flow, so it is only released once this task is collected.
    @Override
    public final void finalize() {
        this.roomSql.release();
    }
}
