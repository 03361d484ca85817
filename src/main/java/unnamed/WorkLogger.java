package unnamed;

/**
 * The background-work logger: one shared instance. The copied work code keeps only the lookup of
 * the logger (its log lines were stripped), so it has no log methods.
 */
public final class WorkLogger {
    private static final Object LOCK = new Object();
    private static WorkLogger instance;

    private WorkLogger() {
    }

    public static WorkLogger get() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new WorkLogger();
            }
            return instance;
        }
    }
}
