/*
 * Base model whose toJson fetches the NetworkModeJsonConverter from AppConfig.registry.converter
 * and serializes this object with DefaultParseContext.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonBaseModel implements JsonConvertible, Labeled2 {
    @Override
    public final JSONObject toJson() {
        NetworkModeJsonConverter networkModeJsonConverter = (NetworkModeJsonConverter) AppConfig.registry.converter.getValue();
        return networkModeJsonConverter.serialize(DefaultParseContext.INSTANCE, this);
    }
}
