/*
 * Log wraps android.util.Log with a global on/off switch and automatic caller tagging. Every
 * public entry point ends in one of a few tagged methods, directly or through the untagged
 * overloads that supply the tag "YTApp". Those methods check enabled, build the text and append
 * getCallerInfo(). The short aliases (v, d, e, debug, info, message and so on) only delegate. Most
 * paths catch and drop any exception thrown while formatting or logging.
 */
package ru.yandex.common.utils;

import android.text.TextUtils;

import ru.yandex.common.BuildConfig;

public class Log
{
    /**
     * Read once from the build configuration. When it is false, every method returns before
     * formatting or walking the stack, so disabled logging costs only the call and the varargs
     * array.
     */
    private static boolean enabled = BuildConfig.LOG_ENABLED;

    public static void logVerbose(String tag, String format, Object... arguments)
    {
        if (enabled)
        {
            try {
                // String.format runs inside the try, so a bad pattern is swallowed and that
                // message is simply lost. For example, logVerbose("T", "100%") throws
                // UnknownFormatConversionException and nothing is logged.
                android.util.Log.v(tag, String.format(format, arguments) + getCallerInfo());
            } catch (Exception ignore) {};
        }
    }

    public static void logDebug(String tag, String format, Object... arguments)
    {
        if (enabled)
        {
            try {
                android.util.Log.d(tag, String.format(format, arguments) + getCallerInfo());
            } catch (Exception ignore) {};
        }
    }

    public static void logInfo(String tag, String format, Object... arguments)
    {
        if (enabled)
        {
            try {
                android.util.Log.i(tag, String.format(format, arguments) + getCallerInfo());
            } catch (Exception ignore) {};
        }
    }

    public static void logWarning(String tag, String format, Object... arguments)
    {
        if (enabled)
        {
            try {
                android.util.Log.w(tag, String.format(format, arguments) + getCallerInfo());
            } catch (Exception ignore) {};
        }
    }

    public static void logWarningWithThrowable(String tag, String format, Throwable throwable) {
        if (enabled) {
            try {
                // Here format is concatenated, not passed to String.format, so a '%' in it prints
                // literally and no arguments are substituted.
                android.util.Log.w(tag, format + getCallerInfo(), throwable);
            } catch (Exception ignore) {};
        }
    }

    public static void logErrorWithThrowable(String tag, Throwable throwable) {
        if (enabled) {
            try {
                // The text comes from throwable.getMessage(), which can be null and then prints as
                // "null [..]". A null throwable throws inside the try and is dropped.
                android.util.Log.e(tag, throwable.getMessage() + getCallerInfo(), throwable);
            } catch (Exception ignore) {};
        }
    }

    public static void logError(String tag, String format, Object... arguments)
    {
        if (enabled)
        {
            try {
                android.util.Log.e(tag, String.format(format, arguments) + getCallerInfo());
            } catch (Exception ignore) {};
        }
    }

    public static void logVerbose(String format, Object... arguments)
    {
        // Untagged overloads all use the tag "YTApp" and add nothing else.
        logVerbose("YTApp", format, arguments);
    }

    public static void logDebug(String format, Object... arguments)
    {
        logDebug("YTApp", format, arguments);
    }

    public static void logInfo(String format, Object... arguments)
    {
        logInfo("YTApp", format, arguments);
    }

    public static void logWarning(String format, Object... arguments)
    {
        logWarning("YTApp", format, arguments);
    }
    
    public static void logWarningWithThrowable(String format, Throwable throwable)
    {
        logWarningWithThrowable("YTApp", format, throwable);
    }
   
    public static void logError(String format, Object... arguments)
    {
        logError("YTApp", format, arguments);
    }
    
    public static void logError(Throwable throwable) {
        logErrorWithThrowable("YTApp", throwable);
    }
    
    // Short names used across the app. Like the overloads above, a call with two String
    // arguments takes the first one as the tag.

    public static void v(String format, Object... arguments) {
        logVerbose(format, arguments);
    }

    public static void v(String tag, String format, Object... arguments) {
        logVerbose(tag, format, arguments);
    }

    public static void verbose(String format, Object... arguments) {
        logVerbose(format, arguments);
    }

    public static void d(String format, Object... arguments) {
        logDebug(format, arguments);
    }

    public static void d(String tag, String format, Object... arguments) {
        logDebug(tag, format, arguments);
    }

    public static void debug(String format, Object... arguments) {
        logDebug(format, arguments);
    }

    public static void debug(String tag, String format, Object... arguments) {
        logDebug(tag, format, arguments);
    }

    public static void debug(String message, Throwable throwable) {
        if (enabled) {
            // Like e(tag, message, throwable), this path has no try block and concatenates message
            // instead of formatting it.
            android.util.Log.d("YTApp", message + getCallerInfo(), throwable);
        }
    }

    public static void debugFormat(String format, Object... arguments) {
        logDebug(format, arguments);
    }

    public static void log(String format, Object... arguments) {
        logDebug(format, arguments);
    }

    public static void logFormat(String format, Object... arguments) {
        logDebug(format, arguments);
    }

    public static void i(String format, Object... arguments) {
        logInfo(format, arguments);
    }

    public static void info(String format, Object... arguments) {
        logInfo(format, arguments);
    }

    public static void info(String tag, String format, Object... arguments) {
        logInfo(tag, format, arguments);
    }

    public static void message(String format, Object... arguments) {
        logInfo(format, arguments);
    }

    public static void w(String format, Object... arguments) {
        logWarning(format, arguments);
    }

    public static void e(String format, Object... arguments) {
        logError(format, arguments);
    }

    public static void e(String tag, String format, Object... arguments) {
        logError(tag, format, arguments);
    }

    public static void e(String message, Throwable throwable) {
        // With a String and a Throwable argument, Java picks this fixed-arity overload over
        // e(String, Object...). It goes through error() to the three-argument e with tag "YTApp".
        error(message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (enabled) {
            android.util.Log.e(tag, message + getCallerInfo(), throwable);
        }
    }

    public static void e(Throwable throwable) {
        logError(throwable);
    }

    /**
     * a, error(Throwable) and exception all behave the same as e(Throwable): they log getMessage()
     * with the stack trace under "YTApp".
     */
    public static void a(Throwable throwable) {
        logError(throwable);
    }

    public static void error(Throwable throwable) {
        logError(throwable);
    }

    public static void error(String message, Throwable throwable) {
        e("YTApp", message, throwable);
    }

    public static void exception(Throwable throwable) {
        logError(throwable);
    }

    /**
     * Finds the first stack frame that follows this logger's own frames and returns it as "
     * [Class.method:line]". It returns " []" when there is none.
     */
    private static String getCallerInfo() {
        int realSource = 0;
        String loggingClassName = Log.class.getName();

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stackTraceElements.length; i++)
        {
            StackTraceElement stackTraceElement = stackTraceElements[i];
            try
            {
                // A two-state scan: frames above the first Log frame, such as Thread.getStackTrace
                // itself, are ignored. Once a Log frame is seen, the scan looks for the caller.
                // startsWith also matches nested classes like Log$1.
                if (realSource == 0)
                {
                    // wait for the first frame of this logger
                    if (stackTraceElement.getClassName().startsWith(loggingClassName))
                    {
                        realSource = 1;
                    }
                }
                else
                {
                    // skip calls inside this logger
                    if (stackTraceElement.getClassName().startsWith(loggingClassName))
                    {
                        // Several Log frames can be stacked, as in v -> logVerbose ->
                        // logVerbose(tag) -> getCallerInfo, so all of them are passed over.
                        continue;
                    }

                    // If the class can't be loaded, ClassNotFoundException is caught below and the
                    // scan moves on to the next frame, so an outer caller may be reported instead.
                    Class<?> loggingClass = Class.forName(stackTraceElement.getClassName());

                    String className = loggingClass.getSimpleName();
                    // getSimpleName() is empty for anonymous classes, so the binary name such as
                    // "com.example.Foo$1" is shown instead.
                    if (TextUtils.isEmpty(className)) {
                        // anonymous class
                        className = loggingClass.getName();
                    }

                    return String.format(" [%s.%s:%d]", className, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
                }
            }
            catch (ClassNotFoundException ignored)
            {
            }
        }

        // This result is reached when no Log frame is found, or when every later frame is Log's
        // own or fails to load.
        return " []";
    }
}
