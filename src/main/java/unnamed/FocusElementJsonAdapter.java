/*
 * Converts a focus-element action to and from JSON with an element_id field and the fixed type
 * "focus_element".
 */
package unnamed;

import org.json.JSONObject;

public final class FocusElementJsonAdapter implements JsonParser, JsonDeserializer {
    public static JSONObject toJsonValue(ParseContext parseContext, SerializableWrapper wrapper) {
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(parseContext, json, "element_id", wrapper.data);
        JsonFieldUtil.writeField(parseContext, json, "type", "focus_element");
        return json;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject json) {
        // Reads only element_id, as a string; the type field is not checked here.
        return new SerializableWrapper(JsonFieldUtil.readField(parseContext, json, "element_id", TypeHelpers.STRING));
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object value) {
        return toJsonValue(parseContext, (SerializableWrapper) value);
    }
}
