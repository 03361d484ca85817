package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 22); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Refresh {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }
}
