package unnamed;

import org.json.JSONObject;

/**
 * Serializes itself through the shared PayloadSerializer, using the app-wide hub.
 */
public final class JsonPayloadProvider2 implements JsonConvertible {

    public final PayloadSource delegate;

    public Integer cachedValue;

    public JsonPayloadProvider2(PayloadSource provider) {
        super();
        this.delegate = provider;
    }

    @Override
    public final JSONObject toJson() {
        // Makes sure the lazily held serializer is initialized before the static conversion.
        AppConfig.services.registry.getValue();
        return PayloadSerializer.toJson(DefaultParseContext.INSTANCE, this);
    }
}
