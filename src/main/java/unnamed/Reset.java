package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 0); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Reset {
    public static final Reset INSTANCE = new Reset();

    private Reset() {
    }
}
