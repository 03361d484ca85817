package unnamed;

import android.util.Log;

/**
 * Debug messages to the system log.
 */
public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    /** The shared logger (its callers fetch it before logging at LogConfig.level). */
    public static AppLog get() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }
}
