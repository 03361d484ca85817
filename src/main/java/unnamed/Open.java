package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 20); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Open {
    public static final Open INSTANCE = new Open();

    private Open() {
    }
}
