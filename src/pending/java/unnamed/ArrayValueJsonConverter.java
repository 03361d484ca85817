/*
 * Converts an ArrayValue to and from a JSON object with "name", "type" and "value" keys. The two
 * interface methods only forward to the static helpers, and serialize casts the untyped value
 * first.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayValueJsonConverter implements JsonParser, JsonDeserializer {
    public static ArrayValue parseArrayValue(ParseContext context, JSONObject data) {
        String name = (String) JsonWriter2.read("name", data);
        // The value is read as an array expression; the stored "type" is not checked on the way
        // in.
        Expression value = JsonFieldUtil.readField(context, data, "value", TypeHelpers.ARRAY, JsonFieldUtil.AS_IS, Validators.ANY);
        return new ArrayValue(value, name);
    }

    public static JSONObject toJson(ParseContext context, ArrayValue value) {
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(context, json, "name", value.name);
        JsonFieldUtil.writeField(context, json, "type", "array");
        JsonFieldUtil.writeField(context, json, "value", value.value);
        return json;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject data) {
        return parseArrayValue(context, data);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return toJson(context, (ArrayValue) value);
    }
}
