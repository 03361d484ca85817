package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 8); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Skip {
    public static final Skip INSTANCE = new Skip();

    private Skip() {
    }
}
