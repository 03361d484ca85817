/*
 * Converts IndexValue to and from JSON: parsing reads "value" as an integer turned into a long,
 * and writing emits an object tagged with type "index" plus that value. The interface methods only
 * delegate, and serialize casts, so another object type throws.
 */
package unnamed;

import org.json.JSONObject;

public final class IndexValueConverter implements JsonParser, JsonDeserializer {
    public static IndexValue parseIndexValue(ParseContext parseContext, JSONObject data) {
        return new IndexValue(JsonFieldUtil.readField(parseContext, data, "value", TypeHelpers.INTEGER, ValueConverter.TO_LONG, DivViewUtils.DEFAULT_STATE_KEY));
    }

    public static JSONObject write(ParseContext parseContext, IndexValue indexValue) {
        JSONObject jSONObject = ToStringUtils.jsonOf(parseContext, "type", "index");
        JsonFieldUtil.writeField(parseContext, jSONObject, "value", indexValue.value);
        return jSONObject;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject data) {
        return parseIndexValue(parseContext, data);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return write(parseContext, (IndexValue) obj);
    }
}
