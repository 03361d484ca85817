/*
 * Converts IndexValue to and from JSON through static helpers that the parse and serialize
 * interface methods delegate to; the JSON holds one value field, plus type set to index when
 * written.
 */
package unnamed;

import org.json.JSONObject;

public final class IndexValueParser implements JsonParser, JsonSerializer {
    @Override
    public final Labeled2 parse(ParseContext context, JSONObject json) {
        return parseIndexValue(context, null, json);
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object value) {
        return serializeIndexValue(context, (IndexValue) value);
    }

    /**
     * Reads value as an integer, converts it with TO_LONG and checks it with INDEX_VALUE; a
     * template's value, or null without a template, goes to readField together with the leniency
     * from allowsOverride.
     */
    public static IndexValue parseIndexValue(ParseContext context, IndexValue templateValue, JSONObject json) {
        boolean lenient = context.allowsOverride();
        return new IndexValue(JsonFieldUtil.readField(ParseScope.asOrWrap(context),
                json,
                "value",
                TypeHelpers.INTEGER,
                lenient,
                templateValue == null ? null : templateValue.value,
                ValueConverter.TO_LONG,
                ValueValidators.INDEX_VALUE));
    }

    public static JSONObject serializeIndexValue(ParseContext context, IndexValue indexValue) {
        JSONObject json = ToStringUtils.jsonOf(context, "type", "index");
        JsonFieldUtil.writeField(context, json, "value", indexValue.value);
        return json;
    }
}
