/*
 * Wraps android.util.Log behind one process-wide switch that starts off, so every logging call
 * writes nothing until setEnabled(true). The formatting methods run String.format only while the
 * switch is on and arguments are present. Many methods are other names that forward to d, debug,
 * warn, i, w or e, so a call's level and formatting follow the method it reaches.
 */
package com.yandex.suggest.utils;

/**
 * Logging of the suggest SDK. Messages go to the Android log while logging is enabled; callers
 * check {@link #isEnabled()} before building costly messages.
 */
public final class Log {

    private static final String DEFAULT_TAG = "[SSDK]";

    /**
     * Volatile, so a switch set on one thread is seen by the next log call on any other.
     */
    private static volatile boolean sEnabled = false;

    private Log() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static boolean a() {
        return isEnabled();
    }

    /**
     * With no arguments the text is returned untouched, so a lone '%' is kept. A bad pattern, such
     * as format("%d items", "x"), gives back "%d items" instead of throwing.
     */
    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    // Debug

    public static void d(String tag, String message, Object... args) {
        // The check comes before formatting, so disabled logging costs no String.format work.
        if (sEnabled) {
            // String.valueOf turns a null result into the text "null".
            android.util.Log.d(tag, String.valueOf(format(message, args)));
        }
    }

    /**
     * Forwards no arguments, so the message is logged literally.
     */
    public static void a(String tag, String message) {
        d(tag, message);
    }

    public static void debug(String tag, String format, Object... args) {
        if (sEnabled) {
            android.util.Log.d(tag, String.valueOf(format(format, args)));
        }
    }

    public static void debugFormat(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void verbose(String tag, String format, Object... args) {
        if (sEnabled) {
            android.util.Log.v(tag, String.valueOf(format(format, args)));
        }
    }

    // Info

    public static void i(String tag, String message) {
        if (sEnabled) {
            android.util.Log.i(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    // Warnings

    public static void w(String tag, String message) {
        // A call with just a tag and a message picks this non-varargs overload over the next one,
        // so it is never formatted.
        if (sEnabled) {
            android.util.Log.w(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String format, Object... args) {
        warn(tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        if (sEnabled) {
            android.util.Log.w(tag, String.valueOf(format(format, args)));
        }
    }

    public static void print(String tag, String format, Object... args) {
        warn(tag, format, args);
    }

    /**
     * Logs the fixed text "Warning" under the "[SSDK]" tag.
     */
    public static void w() {
        w(DEFAULT_TAG, "Warning");
    }

    public static void warn() {
        w();
    }

    public static void warning() {
        w();
    }

    public static void interrupted() {
        w(DEFAULT_TAG, "Interrupted");
    }

    // Errors

    public static void e(String tag, String message, Throwable throwable) {
        // Passing the throwable lets the Android log add its stack trace after the message.
        if (sEnabled) {
            android.util.Log.e(tag, String.valueOf(message), throwable);
        }
    }

    public static void e(String tag, String message) {
        if (sEnabled) {
            android.util.Log.e(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }

    public static void a(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }

    public static void b(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }

    public static void c(String tag, String message, Throwable throwable) {
        e(tag, message, throwable);
    }

    public static void e() {
        e(DEFAULT_TAG, "Error");
    }

    public static void error() {
        e();
    }

    public static void onError() {
        e();
    }
}
