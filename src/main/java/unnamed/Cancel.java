package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 11); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Cancel {
    public static final Cancel INSTANCE = new Cancel();

    private Cancel() {
    }
}
