package unnamed;

/**
 * Logging level of the network-state monitor's messages (android.util.Log levels); read before each
 * log lookup.
 */
public final class LogConfig {
    public static int level = android.util.Log.INFO;

    private LogConfig() {
    }
}
