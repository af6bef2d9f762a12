package com.galravan.candelabra.data.local;

import app.database.dao.CookieDao;
import app.database.dao.QuoteDao;

import m1.s_2;

/**
 * Declares the two DAO accessors, which StockDatabase_Impl implements.
 */
public abstract class StockDatabase extends s_2 {
    public abstract QuoteDao cookieDao();
    public abstract CookieDao quoteDao();

    /**
     * A single shared callback that creates the cookie table. It holds no state of its own.
     */
    public static final CookieTableCallback CREATE_COOKIE_TABLE = new CookieTableCallback();
}
