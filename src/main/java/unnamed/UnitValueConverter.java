/*
 * Converts between JSON objects with "unit" and "value" keys and UnitValueJson. parse reads both
 * fields through JsonFieldUtil, converting the unit from a string and the value to a double.
 * serialize writes them back, converting the unit to a string.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueConverter implements JsonParser, JsonDeserializer {

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        // Both fields get the same template flag, taken from whether the context allows overrides.
        boolean isTemplate = context.allowsOverride();
        ParseScope scope = ParseScope.asOrWrap(context);

        return new UnitValueJson(
                JsonFieldUtil.readField(
                        scope,
                        json,
                        "unit",
                        UnitTypes.HELPER,
                        isTemplate,
                        null,
                        UnitTypes.FROM_STRING,
                        Validators.ANY
                ),
                JsonFieldUtil.readField(
                        scope,
                        json,
                        "value",
                        TypeHelpers.NUMBER,
                        isTemplate,
                        null,
                        ValueConverter.TO_DOUBLE,
                        Validators.ANY
                ));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // value must be a UnitValueJson; any other type fails the cast.
        UnitValueJson basic = (UnitValueJson) value;
        JSONObject json = new JSONObject();

        JsonFieldUtil.writeField(context, json, "unit", basic.unit, UnitTypes.TO_STRING);
        JsonFieldUtil.writeField(context, json, "value", basic.value);

        return json;
    }
}
