package com.galravan.candelabra.data.local;

import app.database.dao.CookieDao;
import app.database.dao.QuoteDao;

import androidx.room.RoomDatabase;

/**
 * Declares the two DAO accessors, which StockDatabase_Impl implements.
 */
public abstract class StockDatabase extends RoomDatabase {
    public abstract CookieDao cookieDao();
    public abstract QuoteDao quoteDao();

    /**
     * A single shared migration that creates the cookie table. It holds no state of its own.
     */
    public static final CookieTableCallback MIGRATION = new CookieTableCallback();
}
