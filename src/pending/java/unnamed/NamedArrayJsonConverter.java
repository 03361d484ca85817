/*
 * Reads and writes a named item whose value is an array, as JSON with name, type and value keys.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedArrayJsonConverter implements JsonParser, JsonSerializer {
    /**
     * Takes the override flag from the context. Each field read gets that flag plus the earlier
     * item's name or value, or null when there is no earlier item. The value read also uses the
     * array type helper.
     */
    public static NamedItem parseItem(ParseContext context, NamedItem result, JSONObject json) {
        boolean isStrict = context.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(context);
        return new NamedItem(
                JsonFieldUtil.readField(asOrWrap, json, "name", isStrict, result != null ? result.name : null),
                JsonFieldUtil.readField(asOrWrap, json, "value", TypeHelpers.ARRAY, isStrict, result != null ? result.value : null));
    }

    public static JSONObject serializeItem(ParseContext context, NamedItem value) {
        JSONObject put = new JSONObject();
        JsonFieldUtil.writeField(context, put, "name", value.name);
        // The type key is always written as "array", between name and value.
        JsonFieldUtil.writeField(context, put, "type", "array");
        JsonFieldUtil.writeField(context, put, "value", value.value);
        return put;
    }

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        return parseItem(context, null, json);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return serializeItem(context, (NamedItem) value);
    }
}
