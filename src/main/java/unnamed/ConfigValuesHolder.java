/*
 * Holds one ConfigValues instance, fixed at construction, as an AbstractConfigBase.
 */
package unnamed;

public final class ConfigValuesHolder extends AbstractConfigBase {
    public final ConfigValues config;

    public ConfigValuesHolder(ConfigValues config) {
        this.config = config;
    }
}
