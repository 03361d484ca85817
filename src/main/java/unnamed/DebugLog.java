package unnamed;

import android.util.Log;

/** Debug log of the view helpers: errors go to the Android log. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        Log.e("DebugLog", message);
    }
}
