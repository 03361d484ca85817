/*
 * Converts a percentage size to and from JSON. parse reads the numeric "value" field, converts it
 * to double and checks it with the percent validator. serialize writes an object with type
 * "percentage" and that value.
 */
package unnamed;

import org.json.JSONObject;

public final class PercentageConverter implements EntityParser, EntitySerializer {
    @Override
    public final ParsedValue parse(ParseScope parseScope, JSONObject jSONObject) {
        // Tells readField whether this scope allows overrides when resolving the field.
        boolean overrideAllowed = parseScope.isOverrideAllowed();
        ContextReader reader = KotlinUtils.readerOf(parseScope);
        return new PercentageSize(JsonFieldUtil.readField(reader, jSONObject, "value", TypeHelpers.NUMBER, overrideAllowed, null, ValueConverters.toDouble, ValueValidators.percentValue));
    }

    @Override
    public final JSONObject serialize(ParseScope parseScope, Object obj) {
        // Any object other than a PercentageSize fails this cast.
        PercentageSize size = (PercentageSize) obj;
        JSONObject jSONObject = ToStringUtils.jsonOf(parseScope, "type", "percentage");
        JsonFieldUtil.writeField(parseScope, jSONObject, "value", size.value);
        return jSONObject;
    }
}
