package unnamed;

/**
 * Thread checks for code that must run on the main thread.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void checkMainThread() {
        ThreadChecks.assertMainThread();
    }
}
