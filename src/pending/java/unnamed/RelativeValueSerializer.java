/*
 * Converts relative values to and from JSON objects that carry the type relative and a numeric
 * value field. Parsing reads value as a double and uses an existing value as the fallback when one
 * is given; the interface parse passes no existing value, and serialize casts its argument to
 * RelativeValue.
 */
package unnamed;

import org.json.JSONObject;

public final class RelativeValueSerializer implements PartSerializer, PartParser {
    public static final RelativeValue parse(ParseContext context, RelativeValue relativeValue, JSONObject jSONObject) {
        boolean allowsDefault = context.allowsOverride();
        return new RelativeValue(JsonFieldUtil.readField(ParseScope.asOrWrap(context), jSONObject, "value", ValueTypes.DOUBLE, allowsDefault, relativeValue != null ? relativeValue.value : null, ValueConverter.TO_DOUBLE, ValueValidators.DEFAULT));
    }

    public static JSONObject toJson(ParseContext context, RelativeValue relativeValue) {
        JSONObject newObject = ToStringUtils.jsonOf(context, "type", "relative");
        JsonFieldUtil.writeField(context, newObject, "value", relativeValue.value);
        return newObject;
    }

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject jSONObject) {
        return parse(context, (RelativeValue) null, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (RelativeValue) obj);
    }
}
