package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 10); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Previous {
    public static final Previous INSTANCE = new Previous();

    private Previous() {
    }
}
