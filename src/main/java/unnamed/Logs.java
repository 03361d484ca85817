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

    /** Warns that an H.264/H.265 SPS names an aspect_ratio_idc outside the table (media3 NalUnitUtil). */
    public static void warnUnexpectedAspectRatio() {
        log(android.util.Log.WARN, "NalUnitUtil", "Unexpected aspect_ratio_idc value");
    }

    /** Writes message as a warning. */
    public static void warn(String message) {
        log(android.util.Log.WARN, "Logs", message);
    }
}
