/*
 * Converts a UnitValue to and from a JSONObject with a unit field and a value field. parse reads
 * the unit as optional with a default and the value as a required number read as a double; toJson
 * writes the unit only when present and then the value, and serialize hands over to toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitValueJsonSerializer2 implements JsonParser, JsonDeserializer {
    public static JSONObject toJson(ParseContext parseContext, UnitValue unitValue) {
        JSONObject jSONObject = new JSONObject();
        Expression expression = unitValue.unit;
        if (expression != null) {
            Object key = expression.key();
            boolean z = expression instanceof ExpressionEvaluator;
            try {
                // A plain expression's key is a DimensionUnit, whose value is written; an
                // evaluator's key is written as it stands.
                if (!z) {
                    jSONObject.put("unit", ((DimensionUnit) key).value);
                } else {
                    jSONObject.put("unit", key);
                }
            } catch (JSONException e) {
                // A JSONException is logged, not thrown, so the value is still written.
                parseContext.getLogger().logError(e);
            }
        }
        JsonFieldUtil.writeField(parseContext, jSONObject, "value", unitValue.value);
        return jSONObject;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        Expression resolveOptional = JsonFieldUtil.readField(parseContext, jSONObject, "unit", UnitValueDefaults.UNIT_TYPE_HELPER, UnitConverter.FROM_STRING, Validators.ANY, UnitValueDefaults.UNIT_DEFAULT);
        if (resolveOptional == null) {
            // Falls back to the default unit when the read gives null.
            resolveOptional = UnitValueDefaults.UNIT_DEFAULT;
        }
        Expression resolveRequired = JsonFieldUtil.readField(parseContext, jSONObject, "value", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE, Validators.ANY);
        return new UnitValue(resolveOptional, resolveRequired);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return toJson(parseContext, (UnitValue) obj);
    }
}
