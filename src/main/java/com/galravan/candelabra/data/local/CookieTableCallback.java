/*
 * Migrates a Room database from version 1 to 2 by creating the cookie table; the same migrate call
 * also runs when a new database is created.
 */
package com.galravan.candelabra.data.local;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CookieTableCallback extends Migration {

    // Version 1 held the quote table alone; version 2 adds the cookie table.
    public CookieTableCallback() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Create the 'cookie' table if it doesn't exist
        String createTableSQL = "CREATE TABLE IF NOT EXISTS `cookie` (\n" +
                "    `name` TEXT NOT NULL, \n" +
                "    `value` TEXT NOT NULL, \n" +
                "    `expires_at` INTEGER NOT NULL, \n" +
                "    `domain` TEXT NOT NULL, \n" +
                "    `path` TEXT NOT NULL, \n" +
                "    `secure` INTEGER NOT NULL, \n" +
                "    `http_only` INTEGER NOT NULL, \n" +
                "    `persistent` INTEGER NOT NULL, \n" +
                "    `host_only` INTEGER NOT NULL, \n" +
                "    PRIMARY KEY(`name`)\n" +
                ")";

        // IF NOT EXISTS lets this run on a database that already has the table without failing;
        // rows are keyed by name alone, so a second cookie with the same name conflicts with the
        // first.
        db.execSQL(createTableSQL);
    }
}
