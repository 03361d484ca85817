/*
 * Converts a TextValue to and from a JSON object through JsonFieldUtil under the given
 * ParseContext. Writing produces a "type" of "text" plus a "value" field. Reading takes only
 * "value", as a string provider, and does not check "type".
 */
package unnamed;

import org.json.JSONObject;

public final class TextValueAdapter implements JsonParser, JsonDeserializer {
    public static JSONObject buildJson(ParseContext parseContext, TextValue textValue) {
        JSONObject json = ToStringUtils.jsonOf(parseContext, "type", "text");
        JsonFieldUtil.writeField(parseContext, json, "value", textValue.value);
        return json;
    }

    @Override
    public Object parse(ParseContext parseContext, JSONObject json) {
        ValueProvider<String> value = JsonFieldUtil.readField(parseContext, json, "value", TypeHelpers.STRING);

        return new TextValue(value);
    }

    @Override
    public JSONObject serialize(ParseContext parseContext, Object obj) {
        // The object must be a TextValue, or the cast throws ClassCastException.
        return buildJson(parseContext, (TextValue) obj);
    }
}
