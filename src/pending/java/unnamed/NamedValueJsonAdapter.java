/*
 * Converts NamedValue objects to and from JSON with name, type and value fields. Parsing requires
 * name, reads value as a string with as-is conversion and the ANY validator, and ignores type.
 * Writing always emits type "string" alongside name and value.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedValueJsonAdapter implements JsonParser, JsonSerializer {
    @Override // unnamed.Parser
    public final Object parse(ParseContext context2, JSONObject jSONObject) {
        return parseNamedValue(context2, jSONObject);
    }

    @Override // unnamed.Serializer
    public final JSONObject serialize(ParseContext context2, Object obj) {
        // The cast throws ClassCastException for anything other than a NamedValue.
        return writeNamedValue(context2, (NamedValue) obj);
    }

    public static NamedValue parseNamedValue(ParseContext context2, JSONObject jSONObject) {
        String str = (String) JsonUtils.readRequired("name", jSONObject);
        return new NamedValue(JsonFieldUtil.readField(context2, jSONObject, "value", TypeHelpers.STRING, JsonFieldUtil.AS_IS, Validators.ANY), str);
    }

    public static JSONObject writeNamedValue(ParseContext context2, NamedValue namedValue) {
        JSONObject jSONObject = new JSONObject();
        JsonUtils.writeField(context2, jSONObject, "name", namedValue.name);
        JsonUtils.writeField(context2, jSONObject, "type", "string");
        JsonFieldUtil.writeField(context2, jSONObject, "value", namedValue.value);
        return jSONObject;
    }
}
