package unnamed;

import android.util.Log;

/**
 * Debug messages to the system log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }
}
