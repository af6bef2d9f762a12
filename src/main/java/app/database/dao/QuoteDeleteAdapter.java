package app.database.dao;

import room.EntityAdapter;
import room.RoomDatabase;

/**
 * Deletes the quote row whose symbol equals the bound value.
 */
public final class QuoteDeleteAdapter extends EntityAdapter {
    @Override // room.EntityAdapter
    public final String createQuery() {
        return "DELETE FROM `quote` WHERE `symbol` = ?";
    }

    public QuoteDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }
}
