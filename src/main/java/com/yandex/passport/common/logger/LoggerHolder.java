package com.yandex.passport.common.logger;

import android.util.Log;

/**
 * Static entry to the sign-in library's logger. By default lines go to logcat.
 */
public final class LoggerHolder {
    private static final String DEFAULT_TAG = "Passport";

    /**
     * The logcat logger; also what the host's setup falls back to when it passes no logger.
     */
    public static final Logger DEFAULT = new Logger() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void log(int level, String tag, String message, Throwable throwable) {
            String text = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
            Log.println(level, tag == null ? DEFAULT_TAG : tag, text);
        }
    };

    public static Logger logger = DEFAULT;

    private LoggerHolder() {
    }

    /**
     * The call form with defaults: mask 8 leaves out the throwable.
     */
    public static void log(String tag, int level, int mask, String message) {
        logger.log(level, tag, message, null);
    }

    public static void log(int level, String tag, String message, Throwable throwable) {
        logger.log(level, tag, message, throwable);
    }

    public static void logThrowable(int level, String tag, String message, Throwable throwable) {
        logger.log(level, tag, message, throwable);
    }
}
