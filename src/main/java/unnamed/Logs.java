package unnamed;

/** Logging of the layout renderer's views, through LogUtils' level check and output. */
public final class Logs {
    private Logs() {
    }

    /** Whether messages of this severity level (1 is the most severe) are logged. */
    public static boolean isLoggable(int level) {
        return LogUtils.isEnabled(level);
    }

    /** Writes the message with an android.util.Log priority. */
    public static void log(int priority, String tag, String message) {
        LogUtils.log(priority, tag, message);
    }
}
