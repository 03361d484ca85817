/*
 * Serializes subclasses to a JSONObject through the injected JsonSerializer, using the default
 * parse context.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonConfigItem implements JsonConvertible {
    public Integer sortOrder;

    @Override
    public final JSONObject toJson() {
        JsonSerializer jsonSerializer = (JsonSerializer) AppConfig.injector.serializerLazy.getValue();
        return jsonSerializer.serialize(DefaultParseContext.INSTANCE, this);
    }

}
