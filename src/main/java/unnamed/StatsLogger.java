package unnamed;

import ru.yandex.translate.core.stats.LoggerHelper;

/**
 * The older screens' screen-open reports, each handed to the app's event logger (LoggerHelper).
 */
public final class StatsLogger {

    private StatsLogger() {
    }

    /**
     * The feedback form was shown (the older form reports it on every resume, as the current one
     * does).
     */
    public static void logFeedbackOpened() {
        LoggerHelper.logFeedbackFormScreen();
    }
}
