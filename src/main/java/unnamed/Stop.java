package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 7); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Stop {
    public static final Stop INSTANCE = new Stop();

    private Stop() {
    }
}
