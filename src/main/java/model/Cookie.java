package model;

/**
 * One HTTP cookie of the API's session, as a row of the cookie table. expiresAt is in epoch
 * milliseconds.
 */
public final class Cookie {
    public final String name;
    public final String value;
    public final long expiresAt;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final boolean persistent;
    public final boolean hostOnly;

    public Cookie(String name, String value, long expiresAt, String domain, String path, boolean secure,
            boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }
}
