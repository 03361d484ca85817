package unnamed;

/** The dialog mode while the feature flag is off. */
public final class UnavailableMode implements DialogMode {
    public static final UnavailableMode INSTANCE = new UnavailableMode();

    private UnavailableMode() {
    }
}
