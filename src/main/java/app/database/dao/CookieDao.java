package app.database.dao;

public abstract class CookieDao {
    // Deletes every stored cookie.
    public abstract Object withTransaction(ClearCookiesContinuation continuation);

    /**
     * Returns all stored cookies, one Cookie per row of the cookie table.
     */
    public abstract Object getAllCookies(GetCookiesContinuation continuation);
}
