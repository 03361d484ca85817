package unnamed;

import android.util.Log;

/**
 * Static logging helpers.
 */
public final class Logger2 {
    private static final String TAG = "Logger";

    private Logger2() {
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
