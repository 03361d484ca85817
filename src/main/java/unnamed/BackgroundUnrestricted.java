package unnamed;

/**
 * This app's background work is not restricted.
 */
public final class BackgroundUnrestricted implements BackgroundRestrictionStatus {
    public static final BackgroundUnrestricted INSTANCE = new BackgroundUnrestricted();

    private BackgroundUnrestricted() {
    }

    @Override
    public String toString() {
        return "BackgroundUnrestricted";
    }
}
