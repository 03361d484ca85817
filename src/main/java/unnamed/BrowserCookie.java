package unnamed;

import okhttp3.Cookie;

/**
 * One HTTP cookie (an OkHttp Cookie). toString gives its Set-Cookie form, as a WebView cookie
 * store takes it.
 */
public final class BrowserCookie {
    public final Cookie cookie;

    public BrowserCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * A cookie that is not persistent keeps OkHttp's far-future expiry; a host-only cookie is
     * bound to exactly its domain.
     */
    public BrowserCookie(String name, String value, long expiresAt, String domain, String path, boolean secure, boolean httpOnly, boolean persistent, boolean hostOnly) {
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).path(path);
        if (persistent) {
            builder.expiresAt(expiresAt);
        }
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        this.cookie = builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BrowserCookie && this.cookie.equals(((BrowserCookie) obj).cookie);
    }

    @Override
    public final int hashCode() {
        return this.cookie.hashCode();
    }

    @Override
    public final String toString() {
        return this.cookie.toString();
    }
}
