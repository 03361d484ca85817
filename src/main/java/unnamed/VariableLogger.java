package unnamed;

import android.util.Log;

/**
 * Logs problems met while changing layout variables.
 */
public final class VariableLogger {
    private static final String TAG = "Variables";

    private VariableLogger() {
    }

    /** Writes message at the android.util.Log priority, with the error's stack trace if any. */
    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, TAG, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
