/*
 * Reads and writes the JSON form of a pivot percentage. parseValue turns the "value" field into a
 * number source wrapped in a JsonSerializableSource, and toJson emits a "type": "pivot-percentage"
 * object that carries that source. parse passes no previous value.
 */
package unnamed;

import org.json.JSONObject;

public final class PivotPercentageParser implements JsonParser, JsonDeserializer {
    public static JsonSerializableSource parseValue(ParseContext parseContext, JsonSerializableSource jsonSerializableSource, JSONObject jSONObject) {
        // This flag goes to readField together with the previous source when one is given, or null
        // otherwise.
        boolean isStrict = parseContext.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(parseContext);
        // The field is read as a number type, converted to a double and accepted by any validator.
        return new JsonSerializableSource(JsonFieldUtil.readField(asOrWrap, jSONObject, "value", TypeHelpers.NUMBER, isStrict, jsonSerializableSource != null ? jsonSerializableSource.source : null, ValueConverter.TO_DOUBLE, Validators.ANY));
    }

    public static JSONObject toJson(ParseContext parseContext, JsonSerializableSource jsonSerializableSource) {
        JSONObject withType = ToStringUtils.jsonOf(parseContext, "type", "pivot-percentage");
        JsonFieldUtil.writeField(parseContext, withType, "value", jsonSerializableSource.source);
        return withType;
    }

    @Override // unnamed.JsonParser
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        return parseValue(parseContext, null, jSONObject);
    }

    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (JsonSerializableSource) obj);
    }
}
