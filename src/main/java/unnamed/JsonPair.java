/*
 * Pairs two JsonField values and turns them into a JSONObject through JsonPairSerializer, using
 * the context held in JsonRegistry.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair implements JsonSerializable, JsonConvertible {
    public final JsonField first;
    public final JsonField second;

    public JsonPair(JsonField first, JsonField second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        JsonPairSerializer serializer = (JsonPairSerializer) JsonRegistry.serializers.jsonPairSerializer.getValue();
        ParseContext context = JsonRegistry.context;
        // The result depends on whatever JsonRegistry.context holds at call time, since that
        // context is passed along.
        return JsonPairSerializer.serialize(context, this);
    }
}
