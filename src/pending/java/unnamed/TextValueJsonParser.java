/*
 * Converts a text value to and from JSON. Parsing reads the "value" field as a string, and
 * serializing writes an object with "type" set to "text" plus that field.
 */
package unnamed;

import org.json.JSONObject;

public final class TextValueJsonParser implements JsonParser, JsonSerializer {
    @Override
    public final Labeled2 parse(ParseContext ctx, JSONObject jsObject) {
        boolean allowOverride = ctx.allowsOverride();
        ValueReader callback = ParseContexts.readerOf(ctx);
        // Reads "value" as a string, and whether overrides are allowed comes from ctx.
        FieldValue field = JsonFieldUtil.readField(callback, jsObject, "value", TypeHelpers.STRING, allowOverride, null);
        return new TextValue(field);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        // The value must be a TextValue; any other type fails the cast.
        return toJson(context, (TextValue)value);
    }

    public static JSONObject toJson(ParseContext context, TextValue instance) {
        JSONObject json;
        json = ToStringUtils.jsonOf(context, "type", "text");
        FieldValue valueProvider = instance.value;
        JsonFieldUtil.writeField(context, json, "value", valueProvider);
        return json;
    }
}
