/*
 * Converts JsonPayload3 values to and from JSON objects holding an index and a variable_name. The
 * instance methods parse and serialize only hand off to the static fromJson and toJson, so both
 * interfaces share one mapping.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayRemoveValueCodec implements JsonParser, JsonDeserializer {

    public static JsonPayload3 fromJson(ParseContext c, JSONObject j) {
        return new JsonPayload3(
                JsonFieldUtil.readField(c, j, "index", TypeHelpers.INTEGER, ValueConverter.TO_LONG, Validators.ANY),
                JsonFieldUtil.readField(c, j, "variable_name", TypeHelpers.STRING, JsonFieldUtil.AS_IS, Validators.ANY));
    }

    @Override
    public final Object parse(ParseContext cursor, JSONObject json) {
        return fromJson(cursor, json);
    }

    public static JSONObject toJson(ParseContext c, JsonPayload3 t) {
        JSONObject j = new JSONObject();
        JsonFieldUtil.writeField(c, j, "index", t.primary);
        // The type tag is written on output, but fromJson never reads it back, so input with any
        // type value parses the same way.
        JsonFieldUtil.writeField(c, j, "type", "array_remove_value");
        JsonFieldUtil.writeField(c, j, "variable_name", t.secondary);
        return j;
    }

    @Override
    public final JSONObject serialize(ParseContext cursor, Object node) {
        // A node that is not a JsonPayload3 throws ClassCastException at this cast.
        return toJson(cursor, (JsonPayload3) node);
    }
}
