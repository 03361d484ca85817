package unnamed;

/**
 * State shared by image load requests made on the main thread.
 */
public final class LoaderUtils {
    /** Builds request cache keys; only main-thread callers use it, so it is never shared. */
    public static final StringBuilder keyBuilder = new StringBuilder();

    private LoaderUtils() {
    }
}
