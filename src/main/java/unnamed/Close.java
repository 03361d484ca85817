package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 21); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Close {
    public static final Close INSTANCE = new Close();

    private Close() {
    }
}
