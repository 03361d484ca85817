/*
 * Parses and writes the JSON form of a FixedValue: an object with type fixed and an integer value
 * that is converted to a long.
 */
package unnamed;

import org.json.JSONObject;

public final class FixedValueTemplate implements JsonParser, JsonSerializer {
    public static FixedValue parseFixedValue(ParseContext parseContext, FixedValue fixedValue, JSONObject jSONObject) {
        // The context's override flag and the existing template's value, if any, are passed to
        // readField, which uses them when reading value.
        boolean lenient = parseContext.allowsOverride();
        ParseScope logger = ParseScope.asOrWrap(parseContext);
        return new FixedValue(FieldReader.readField(logger, jSONObject, "value", TypeHelpers.INTEGER, lenient, fixedValue != null ? fixedValue.value : null, ValueConverter.TO_LONG, IconButtonRenderer.NONE));
    }

    public static JSONObject writeFixedValue(ParseContext parseContext, FixedValue fixedValue) {
        // The output always carries type fixed, so the object can be told apart from other value
        // kinds when it is read back.
        JSONObject createJson = ToStringUtils.jsonOf(parseContext, "type", "fixed");
        FieldReader.writeField(parseContext, createJson, "value", fixedValue.value);
        return createJson;
    }

    @Override
    public final Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        // Parsing from scratch has no existing template, so no earlier value is supplied.
        return parseFixedValue(parseContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return writeFixedValue(parseContext, (FixedValue) obj);
    }
}
