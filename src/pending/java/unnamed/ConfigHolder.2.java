package unnamed;

/**
 * Holds one ConfigValues reference as given, with no null check.
 */
public final class ConfigHolder extends AbstractConfigBase {
    public final ConfigValues config;

    public ConfigHolder(ConfigValues config) {
        this.config = config;
    }
}
