package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 13); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Focus {
    public static final Focus INSTANCE = new Focus();

    private Focus() {
    }
}
