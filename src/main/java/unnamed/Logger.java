package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Debug log of the screens and services: each call writes one line to the Android log. The short
 * names (d, e) and the long ones (debug, error, ...) log at the same levels.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * The message is used as a format only when arguments follow it.
     */
    private static String format(String message, Object[] args) {
        if (args == null || args.length == 0) {
            return String.valueOf(message);
        }
        return String.format(Locale.US, String.valueOf(message), args);
    }

    /**
     * The parts are joined with single spaces.
     */
    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs the parts under the given tag, or under the default tag when it is empty.
     */
    public static void log(String tag, Object[] parts) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, join(parts));
    }

    public static void debugFormat(String tag, Object[] parts) {
        log(tag, parts);
    }
}
