package unnamed;

/**
 * Per-thread scratch value for resource lookups, shared by the views that read colours from
 * Resources.
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal cache = new ThreadLocal();

    private ThreadLocalHolder() {
    }
}
