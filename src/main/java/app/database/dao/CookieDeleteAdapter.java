package app.database.dao;

import room.EntityAdapter;
import room.RoomDatabase;

/**
 * Matches rows by name alone, so every row with that name is removed.
 */
public final class CookieDeleteAdapter extends EntityAdapter {
    @Override // room.EntityAdapter
    public final String createQuery() {
        return "DELETE FROM `cookie` WHERE `name` = ?";
    }

    public CookieDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }
}
