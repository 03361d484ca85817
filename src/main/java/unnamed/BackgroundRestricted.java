package unnamed;

/**
 * The user restricted this app's background work.
 */
public final class BackgroundRestricted implements BackgroundRestrictionStatus {
    public static final BackgroundRestricted INSTANCE = new BackgroundRestricted();

    private BackgroundRestricted() {
    }

    @Override
    public String toString() {
        return "BackgroundRestricted";
    }
}
