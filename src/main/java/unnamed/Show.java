package unnamed;

/**
 * Event value that ActionInvoker hands to its callback (mode 15); it carries no data, so the
 * receiver tells it apart by identity.
 */
public final class Show {
    public static final Show INSTANCE = new Show();

    private Show() {
    }
}
