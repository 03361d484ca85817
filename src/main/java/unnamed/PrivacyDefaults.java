package unnamed;

/**
 * The privacy settings that apply when none are given.
 */
public final class PrivacyDefaults {
    public static final PrivacyDefaults INSTANCE = new PrivacyDefaults();

    private PrivacyDefaults() {
    }
}
