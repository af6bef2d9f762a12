package com.galravan.candelabra.data.local;

import r1.c_2;

public class CookieTableCallback extends n1.a_2 {

    @Override
    public final void a(c_2 db) {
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

        // IF NOT EXISTS leaves an existing table untouched. The columns must match the cookie
        // schema checked in StockDatabase_Impl, or validation fails. name is the only primary key,
        // so two cookies cannot share a name.
        db.o(createTableSQL);
    }
}
