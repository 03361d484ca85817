/*
 * Each static method passes its arguments unchanged to the one shared AndroidLog instance, so
 * every call goes through a single logger, and that logger's isEnabled decides what is written.
 * The short names are aliases of the long ones at the same level, except a, which is the only
 * method here that logs a warning.
 */
package ru.yandex.searchlib.util;

import ru.yandex.searchlib.logger.AndroidLog;

/**
 * Static logging front of the search library; all calls go to {@link #logger}.
 */
public class Log {

    public static final AndroidLog logger = new AndroidLog();

    public static boolean isEnabled() {
        return logger.isEnabled();
    }

    public static void verbose(String tag, String message) {
        logger.verbose(tag, message);
    }

    /**
     * Same as verbose.
     */
    public static void b(String tag, String message) {
        logger.verbose(tag, message);
    }

    public static void debug(String tag, String message) {
        logger.debug(tag, message);
    }

    public static void d(String tag, String message) {
        logger.debug(tag, message);
    }

    public static void info(String tag, String message) {
        logger.info(tag, message);
    }

    public static void a(String tag, String message, Throwable throwable) {
        logger.warn(tag, message, throwable);
    }

    /**
     * Passes a null throwable to the logger's error.
     */
    public static void error(String tag, String message) {
        logger.error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        logger.error(tag, message, throwable);
    }

    /**
     * Same as error without a throwable.
     */
    public static void e(String tag, String message) {
        logger.error(tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        logger.error(tag, message, throwable);
    }
}
