/*
 * Converts a fixed translation between JSON and a FixedTranslation that holds a unit expression
 * and a value expression. parseFixed reads an optional unit, keeping a default expression when
 * none is produced, and reads a value converted to long. serializeFixed writes the type tag, the
 * unit and the value. The instance methods cast and delegate to these static methods, which
 * TranslationConverter also calls directly.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedTranslationParser implements JsonParser, JsonDeserializer {
    public static FixedTranslation parseFixed(ParseContext context, JSONObject json) {
        TypedHolder4 unitType = FixedTranslationDefaults.UNIT_TYPE;
        DimensionUnitParsers unitParser = DimensionUnitParsers.FROM_STRING;
        Expression expression = FixedTranslationDefaults.UNIT_DEFAULT;
        ParseFallback parseFallback = ComposeUiUtils.DEFAULT;
        // A null from readField leaves the default unit expression in place.
        Expression unitExpression = JsonFieldUtil.readField(context, json, "unit", unitType, unitParser, parseFallback, expression);
        if (unitExpression != null) {
            expression = unitExpression;
        }
        // The value is read as an integer expression converted to long, with no default supplied,
        // so it may be whatever readField returns for a missing field.
        Expression valueExpression = JsonFieldUtil.readField(context, json, "value", TypeHelpers.INTEGER, ValueConverter.TO_LONG, parseFallback);
        return new FixedTranslation(expression, valueExpression);
    }

    public static JSONObject serializeFixed(ParseContext context, FixedTranslation translation) {
        JSONObject jsonObject = ToStringUtils.jsonOf(context, "type", "translation-fixed");
        Expression expression = translation.unit;
        if (expression != null) {
            // An ExpressionEvaluator has its key written unchanged. Any other expression must
            // yield a DimensionUnit, and its suffix is written instead.
            Object dimensionUnit = expression.key();
            boolean isConstant = expression instanceof ExpressionEvaluator;
            try {
                if (!isConstant) {
                    dimensionUnit = ((DimensionUnit) dimensionUnit).suffix;
                }
                jsonObject.put("unit", dimensionUnit);
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        JsonFieldUtil.writeField(context, jsonObject, "value", translation.value);
        return jsonObject;
    }

    public final JSONObject serialize(ParseContext context, Object value) {
        return serializeFixed(context, (FixedTranslation) value);
    }

    public final Object parse(ParseContext context, JSONObject json) {
        return parseFixed(context, json);
    }
}
