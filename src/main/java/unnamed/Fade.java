package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 16 and 28); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Fade {
    public static final Fade INSTANCE = new Fade();

    private Fade() {
    }
}
