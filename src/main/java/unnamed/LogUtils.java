package unnamed;

import android.util.Log;

/**
 * Logging of the layout renderer's views. A message of severity level (1 is the most severe) goes
 * out only while isEnabled(level) holds; log writes it with an android.util.Log priority.
 */
public final class LogUtils {
    /** The least severe level still logged; only level 1 messages by default. */
    public static volatile int verbosity = 1;

    private LogUtils() {
    }

    public static boolean isEnabled(int level) {
        return level <= verbosity;
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
