package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 24 and the default); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Spacer {
    public static final Spacer INSTANCE = new Spacer();

    private Spacer() {
    }
}
