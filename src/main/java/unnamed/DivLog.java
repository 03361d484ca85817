package unnamed;

/**
 * The layout renderer's log (LogUtils) under the name its callers use: a message of severity level
 * (1 is the most severe) goes out only while isEnabled(level) holds.
 */
public final class DivLog {
    private DivLog() {
    }

    public static boolean isEnabled(int level) {
        return LogUtils.isEnabled(level);
    }

    public static boolean isLoggable(int level) {
        return LogUtils.isEnabled(level);
    }

    public static void print(int priority, String tag, String message) {
        LogUtils.log(priority, tag, message);
    }
}
