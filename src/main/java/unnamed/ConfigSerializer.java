/*
 * Wraps a ByteFlagBase source and produces its JSON by passing itself and the shared
 * AppConfig.json to ConfigJsonEncoder.encode.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigSerializer implements JsonConvertible, Labeled2 {

    public final ByteFlagBase source;

    public ConfigSerializer(ByteFlagBase byteFlagBase) {
        this.source = byteFlagBase;
    }

    @Override
    public final JSONObject toJson() {
        ConfigJsonEncoder encoder = (ConfigJsonEncoder) AppConfig.components.encoder.getValue();
        return ConfigJsonEncoder.encode(AppConfig.json, this);
    }
}
