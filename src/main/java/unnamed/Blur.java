package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 14); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Blur {
    public static final Blur INSTANCE = new Blur();

    private Blur() {
    }
}
