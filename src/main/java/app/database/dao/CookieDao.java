package app.database.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.Cookie;

public abstract class CookieDao {
    // Deletes every stored cookie.
    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Returns all stored cookies, one Cookie per row of the cookie table.
     */
    public abstract Object getAllCookies(Continuation<? super List<Cookie>> continuation);

    // Saves one cookie; a stored cookie of the same name is replaced.
    public abstract Object insert(Cookie cookie, Continuation<? super Unit> continuation);
}
