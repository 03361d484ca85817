package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 17); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Hide {
    public static final Hide INSTANCE = new Hide();

    private Hide() {
    }
}
