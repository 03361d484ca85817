package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 6); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Pause {
    public static final Pause INSTANCE = new Pause();

    private Pause() {
    }
}
