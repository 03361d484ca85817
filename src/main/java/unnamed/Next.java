package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 9); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Next {
    public static final Next INSTANCE = new Next();

    private Next() {
    }
}
