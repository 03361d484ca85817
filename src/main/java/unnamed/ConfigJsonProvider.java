/*
 * Wraps a ByteFlagBase and builds its JSON by taking the ConfigLoader from the delegate behind
 * AppConfig.accessor, then passing it AppConfig.config and this provider.
 */
package unnamed;

import org.json.JSONObject;

import unnamed.cfgjson.ConfigLoader;

public final class ConfigJsonProvider implements JsonConvertible, Labeled2 {
    public final ByteFlagBase source;

    public ConfigJsonProvider(ByteFlagBase source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        ConfigLoader configLoader = (ConfigLoader)AppConfig.accessor.loader$delegate.getValue();
        return configLoader.buildJson(AppConfig.config, this);
    }
}
