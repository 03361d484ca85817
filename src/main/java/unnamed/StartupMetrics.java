package unnamed;

import ru.yandex.translate.core.stats.LoggerHelper;

/** Sends the screen's start-up time as the app launch report. */
public final class StartupMetrics {
    private StartupMetrics() {
    }

    /** GUESS: the launch report of LoggerHelper (hot = not the process's first start); it reads no abi argument. */
    public static void report(long millis, boolean hot) {
        LoggerHelper.logAppLaunch(hot, millis, null);
    }
}
