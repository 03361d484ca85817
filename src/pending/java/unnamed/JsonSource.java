package unnamed;

import org.json.JSONObject;

public final class JsonSource implements JsonConvertible, Labeled2 {
    public final ByteFlagBase source;

    public JsonSource(ByteFlagBase source) {
        this.source = source;
    }

    /**
     * Serialization goes through the static serialize with the shared service hub; the looked-up
     * serializer is not passed in.
     */
    @Override
    public final JSONObject toJson() {
        Application app = AppConfig.app;
        JsonSerializer serializer = (JsonSerializer) app.serializer.getValue();
        ServiceHub hub = AppConfig.services;
        return JsonSerializer.serialize(hub, this);
    }
}
