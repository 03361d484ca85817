package unnamed.cookierefresh;

/**
 * Named only by ActionDispatcher2 kind 24 (the web chat's smart cookie refresh, "on cookie used") and the
 * CookieRefreshTask it reads, which nothing builds: the member they read (the preferences the cookie time
 * is stored in), no more known.
 */
public final class AppDirs {
    public final Object target;

    public AppDirs(Object target) {
        this.target = target;
    }
}
