package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.cookierefresh.AppDirs;

/**
 * Named only by ActionDispatcher2 kind 24 (the web chat's smart cookie refresh, "on cookie used"),
 * which nothing builds: the members it reads, no more known.
 */
public final class CookieRefreshTask {
    public final Logger3 logger;
    public final AppDirs dirs;
    public final Function0 durationProvider;

    public CookieRefreshTask(Logger3 logger, AppDirs dirs, Function0 durationProvider) {
        this.logger = logger;
        this.dirs = dirs;
        this.durationProvider = durationProvider;
    }
}
