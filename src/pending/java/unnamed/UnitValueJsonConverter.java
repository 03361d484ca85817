/*
 * Converts a value-with-unit object to and from JSON with two fields, "unit" and "value". parse
 * builds a UnitValueJsonSerializer from a JSONObject through the shared field readers, and
 * serialize writes the same two fields back out.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueJsonConverter implements JsonSerializer, JsonTemplateSerializer {
    @Override
    public final Labeled2 parse(ParseContext parseContext, JSONObject jSONObject) {
        // The override permission comes from the context and is passed to both field reads.
        boolean overrideAllowed = parseContext.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(parseContext);
        // unit is read through StringConverters.TO_SIZE_UNIT. value is read as an optional integer
        // expression, converted with ValueConverter.TO_LONG and checked by
        // UnitValueConstants.VALUE_VALIDATOR.
        return new UnitValueJsonSerializer(JsonFieldUtil.readField(asOrWrap, jSONObject, "unit", UnitValueConstants.UNIT_TYPE_HELPER, overrideAllowed, null, StringConverters.TO_SIZE_UNIT, ComposeUiUtils.defaultShapes), JsonFieldHelpers.readOptionalExpression(asOrWrap, jSONObject, "value", TypeHelpers.INTEGER, overrideAllowed, null, ValueConverter.TO_LONG, UnitValueConstants.VALUE_VALIDATOR));
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        // obj must be a UnitValueJsonSerializer; anything else fails with ClassCastException.
        UnitValueJsonSerializer unitValueJsonSerializer = (UnitValueJsonSerializer) obj;
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(parseContext, jSONObject, "unit", unitValueJsonSerializer.unit, SizeUnit.TO_STRING);
        JsonFieldUtil.writeField(parseContext, jSONObject, "value", unitValueJsonSerializer.value);
        return jSONObject;
    }
}
