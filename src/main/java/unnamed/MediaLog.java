/*
 * Gives the media code one set of log calls, all funnelled through logThrowable under the shared
 * LOG_LOCK.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

/**
 * The logging entry points of the media code (subtitle cues, extractors): each takes one shared
 * lock and formats its message with the throwable's details; nothing is written out.
 */
public final class MediaLog {
    /**
     * Every public form takes this lock, and logThrowable takes it again inside. Java monitors are
     * reentrant, so the nested lock does not block.
     */
    public static final Object LOG_LOCK;

    static {
        LOG_LOCK = new Object();
    }

    /**
     * For a non-null throwable, walks the cause chain. An UnknownHostException anywhere in it
     * replaces the whole trace with a short note. For example, an IOException caused by one yields
     * only that note. Otherwise the full stack trace is used, trimmed and with tabs turned into
     * four spaces.
     */
    public static void logThrowable(String message, Throwable throwable) {
        String details;
        if (throwable == null) {
            details = null;
        } else {
            synchronized (LOG_LOCK) {
                Throwable cause = throwable;
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        }
        // The formatted details are built but not written anywhere.
        if (!TextUtils.isEmpty(details)) {
            details.replace("\n", "\n  ");
        }
    }

    /**
     * The message-only forms pass a null throwable, so details stays null and the empty check
     * skips the indent step.
     */
    public static void logWarning(String message) {
        synchronized (LOG_LOCK) {
            logThrowable(message, null);
        }
    }

    public static void logError(String message) {
        synchronized (LOG_LOCK) {
            logThrowable(message, null);
        }
    }

    public static void logWithThrowable(String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            logThrowable(message, throwable);
        }
    }

    public static void logInfo(String message) {
        synchronized (LOG_LOCK) {
            logThrowable(message, null);
        }
    }

    public static void logVerbose(String message) {
        synchronized (LOG_LOCK) {
            logThrowable(message, null);
        }
    }

    public static void logErrorWithThrowable(String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            logThrowable(message, throwable);
        }
    }
}
