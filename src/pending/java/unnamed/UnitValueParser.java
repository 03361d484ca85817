/*
 * Builds a UnitValue from JSON using a template. It reads an optional validated unit expression
 * that falls back to a default, and a required value expression read as an integer and converted
 * to Long. deserialize is the interface entry point, which casts the template and delegates to
 * parseUnitValue.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueParser implements Deserializer {
    public static UnitValue parseUnitValue(ParseContext context, UnitValueTemplate unitValueTemplate, JSONObject jSONObject) {
        Expression unit = null;
        Expression readOptionalPropertyWithDefault = InsertionAdapter.readOptionalPropertyWithDefault(context, unitValueTemplate.unitSource, jSONObject, "unit", UnitValidators.UNIT_VALIDATOR, UnitTypes.TYPE_CHECK, UnitValidators.UNIT_DEFAULT);
        if (readOptionalPropertyWithDefault != null) {
            unit = readOptionalPropertyWithDefault;
        }
        // If the reader yields null, UNIT_DEFAULT is used, so the unit passed on is never null.
        if (unit == null) {
            unit = UnitValidators.UNIT_DEFAULT;
        }
        // The value field is type-checked as an integer and converted to Long.
        return new UnitValue(unit, InsertionAdapter.readComponentWithType(context, unitValueTemplate.valueSource, jSONObject, "value", TypeHelpers.INTEGER, ValueConverter.TO_LONG));
    }

    @Override
    public final Object deserialize(ParseContext parseContext, Labeled2 labeled2, JSONObject jSONObject) {
        // The template must be a UnitValueTemplate, or the cast throws ClassCastException.
        return parseUnitValue(parseContext, (UnitValueTemplate) labeled2, jSONObject);
    }
}
