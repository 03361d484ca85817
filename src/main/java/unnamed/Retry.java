package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 23); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Retry {
    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
}
