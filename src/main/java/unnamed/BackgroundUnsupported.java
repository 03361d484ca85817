package unnamed;

/**
 * The background restriction cannot be read below API 28.
 */
public final class BackgroundUnsupported implements BackgroundRestrictionStatus {
    public static final BackgroundUnsupported INSTANCE = new BackgroundUnsupported();

    private BackgroundUnsupported() {
    }

    @Override
    public String toString() {
        return "BackgroundUnsupported";
    }
}
