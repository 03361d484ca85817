package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 1); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Clear {
    public static final Clear INSTANCE = new Clear();

    private Clear() {
    }
}
