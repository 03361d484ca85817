/*
 * Pair of two ByteFlagBase values that converts itself to JSON through the serializer in
 * AppConfig's lazy holder, using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload8 implements JsonConvertible, Labeled2 {

    public JsonPayload8(ByteFlagBase box1, ByteFlagBase box2) {

        this.first = box1;
        this.second = box2;
    }

    @Override
    public final JSONObject toJson() {
        JsonPayloadSerializer jsonTemplateTypeAdapter = (JsonPayloadSerializer) AppConfig.lazyHolder.serializer.getValue();
        ParseContext jsonSafe = DefaultParseContext.INSTANCE;
        // getClass here only throws if the lazily obtained serializer is null, because serialize
        // itself is static.
        jsonTemplateTypeAdapter.getClass();
        return JsonPayloadSerializer.serialize(jsonSafe, this);
    }

    public final ByteFlagBase first;
    public final ByteFlagBase second;

}
