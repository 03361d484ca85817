package unnamed;

/**
 * The "features.updater" part of the translator config; only whether the in-app updater is on is
 * kept.
 */
public final class UpdaterConfig {
    public final boolean enabled;

    public UpdaterConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
