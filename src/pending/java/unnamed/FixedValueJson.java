/*
 * Converts a fixed value between JSON and FixedValue. Reading takes an optional "unit", with a
 * default, and a numeric "value" that is validated. Writing emits "type": "fixed", the unit, and
 * then the value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedValueJson implements JsonParser, JsonDeserializer {

    public static FixedValue fromJson(ParseContext context, JSONObject jsonObject) {
        Object shared = FixedValue.shared;
        TypedHolder4 unitHelper = FixedValueDefaults.UNIT_HELPER;
        UnitParsers unitParser = UnitParsers.FROM_STRING;
        Expression defaultUnit = FixedValueDefaults.DEFAULT_UNIT;
        Expression unit = JsonFieldUtil.readField(context, jsonObject, "unit", unitHelper, unitParser, Validators.ANY, defaultUnit);
        // When "unit" is missing, the default unit expression is used.
        Expression unitOrDefault = unit != null ? unit : defaultUnit;
        // The value is read as a number, converted to double and checked by the value validator.
        Expression value = JsonFieldUtil.readField(context, jsonObject, "value", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE, FixedValueDefaults.VALUE_VALIDATOR);
        return new FixedValue(unitOrDefault, value);
    }

    public static JSONObject toJson(ParseContext context, FixedValue fixedValue) {
        JSONObject json = ToStringUtils.jsonOf(context, "type", "fixed");

        Expression unit = fixedValue.unit;
        if (unit != null) {
            Object value = unit.rawValue();
            // A plain unit expression holds a DimensionUnit and is written as its suffix; an
            // evaluator's raw value is written unchanged.
            boolean evaluated = unit instanceof ExpressionEvaluator;
            try {
                if (!evaluated) {
                    json.put("unit", ((DimensionUnit) value).suffix);
                } else {
                    json.put("unit", value);
                }
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }

        JsonFieldUtil.writeField(context, json, "value", fixedValue.value);
        return json;
    }

    @Override
    public final Object parse(ParseContext context, JSONObject jsonObject) {
        return fromJson(context, jsonObject);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (FixedValue) obj);
    }
}
