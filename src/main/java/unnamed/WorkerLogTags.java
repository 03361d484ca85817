package unnamed;

/**
 * Logging level of the worker runner's messages (android.util.Log levels); read before each log
 * lookup.
 */
public final class WorkerLogTags {
    public static int level = android.util.Log.INFO;

    private WorkerLogTags() {
    }
}
