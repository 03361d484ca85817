/*
 * Wraps a ByteFlagBase and converts itself to JSON by taking the serializer held in AppConfig.app
 * and passing it DefaultParseContext.INSTANCE along with this object.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSource implements JsonConvertible, Labeled2 {
    public final ByteFlagBase source;

    public JsonSource(ByteFlagBase source) {
        this.source = source;
    }

    /**
     * Serialization goes through the looked-up serializer with the shared service hub.
     */
    @Override
    public final JSONObject toJson() {
        ParserComponent app = AppConfig.app;
        JsonSerializer serializer = (JsonSerializer) app.serializer.getValue();
        ParseContext hub = DefaultParseContext.INSTANCE;
        return serializer.serialize(hub, this);
    }
}
