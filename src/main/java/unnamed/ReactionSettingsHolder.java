package unnamed;

/**
 * Holds the cached story reactions (ComponentProvider 5 over RequestGraphSwitch 22; the request
 * module's serviceBuilderProvider, which nothing reads).
 */
public final class ReactionSettingsHolder {
    public final CachedSettingsRepository settings;

    public ReactionSettingsHolder(CachedSettingsRepository settings) {
        this.settings = settings;
    }
}
