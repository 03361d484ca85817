package unnamed;

import android.util.Log;

/**
 * Static logging helpers.
 */
public final class Logger2 {
    private static final String TAG = "Logger";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * The value goes after the message, e.g. "No environment for integer 7".
     */
    public static void error(int value, String message) {
        Log.e(TAG, message + value);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(int value, String message) {
        Log.w(TAG, message + value);
    }

    /**
     * A state the caller cannot go on from: throws with the message.
     */
    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
