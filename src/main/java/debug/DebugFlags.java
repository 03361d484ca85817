package debug;

import android.util.Log;

/**
 * Debug switch of the suggest code: debug logging runs only while it is enabled (off unless set).
 */
public final class DebugFlags {
    private static final String TAG = "SuggestDebug";

    private static volatile boolean enabled;

    public static final Logger logger = new Logger();

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isLogEnabled() {
        return enabled;
    }

    public static boolean isLoggingEnabled() {
        return enabled;
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    /**
     * Logs that a JSON reader met a field it does not know and skipped it.
     */
    public static void logUnknownField() {
        Log.d(TAG, "Unknown field skipped in " + caller());
    }

    public static void logUnknownFieldWarning() {
        Log.w(TAG, "Unknown field skipped in " + caller());
    }

    /**
     * The frame that called into DebugFlags (or its logger).
     */
    private static String caller() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        boolean inside = false;
        for (StackTraceElement element : trace) {
            boolean ours = element.getClassName().startsWith(DebugFlags.class.getName());
            if (ours) {
                inside = true;
            } else if (inside) {
                return element.getClassName() + "." + element.getMethodName();
            }
        }
        return "?";
    }

    /**
     * Logs that the calling code was reached.
     */
    public static final class Logger {
        private Logger() {
        }

        public void log() {
            Log.d(TAG, "Reached " + caller());
        }
    }
}
