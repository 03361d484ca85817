package com.yandex.passport.common.logger;

/**
 * Where the sign-in library's log lines go. Callers ask isEnabled before building a message.
 * Levels are the android.util.Log priorities (2 VERBOSE ... 6 ERROR).
 */
public interface Logger {
    boolean isEnabled();

    void log(int level, String tag, String message, Throwable throwable);
}
