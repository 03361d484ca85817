/*
 * Converts between a JSON object and a BooleanValue. parseValue reads the "value" field as a
 * boolean, with a default and no extra validation. toJson writes an object with "type": "boolean"
 * and that value. The instance methods parse and serialize only cast and forward to these static
 * helpers.
 */
package unnamed;

import org.json.JSONObject;
import unnamed.divbool.BooleanValue;

public final class BooleanValueParser implements JsonParser, JsonDeserializer {
    public static BooleanValue parseValue(ParseContext parseContext, JSONObject jSONObject) {
        return new BooleanValue(JsonFieldUtil.readField(parseContext, jSONObject, "value", FieldDefaults.DEFAULT_VALUE, ValueConverter.TO_BOOLEAN, Validators.ANY));
    }

    public static JSONObject toJson(ParseContext parseContext, BooleanValue booleanValue) {
        JSONObject withType = ToStringUtils.jsonOf(parseContext, "type", "boolean");
        JsonFieldUtil.writeField(parseContext, withType, "value", booleanValue.value);
        return withType;
    }

    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        return parseValue(parseContext, jSONObject);
    }

    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (BooleanValue) obj);
    }
}
