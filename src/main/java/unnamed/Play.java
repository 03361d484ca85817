package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 5); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Play {
    public static final Play INSTANCE = new Play();

    private Play() {
    }
}
