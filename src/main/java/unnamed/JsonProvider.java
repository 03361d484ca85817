/*
 * Exposes the wrapped ByteFlagBase as JSON: toJson hands this object and AppConfig.SCHEMA to the
 * ConfigJsonWriter obtained from AppConfig.components.jsonWriter.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonProvider implements JsonConvertible, Labeled2 {
    public final ByteFlagBase repository;

    public JsonProvider(ByteFlagBase configRepository) {
        this.repository = configRepository;
    }

    @Override
    public final JSONObject toJson() {
        return ((ConfigJsonWriter) AppConfig.components.jsonWriter.getValue()).write(AppConfig.SCHEMA, this);
    }
}
