/*
 * Converts a name/value JSON entry to and from Labeled2. Parsing reads "name" and "value" through
 * a ParseScope built from the context, passing the context's allowsOverride flag and, when one is
 * given, the previous Labeled2's matching field to each read. Serializing writes name, a constant
 * "type" of "string", and value.
 */
package unnamed;

import org.json.JSONObject;

public final class NameValueJsonParser implements JsonParser, JsonSerializer {
    public static Labeled2 parseNameValue(ParseContext parseContext, Labeled2 labeled2, JSONObject jSONObject) {
        boolean isStrict = parseContext.allowsOverride();
        ParseScope asOrWrap = ParseScope.asOrWrap(parseContext);
        return new Labeled2(JsonFieldUtil.readField(asOrWrap, jSONObject, "name", isStrict, labeled2 != null ? labeled2.name : null),
                JsonFieldUtil.readField(asOrWrap, jSONObject, "value", Defaults10.valueAdapter, isStrict, labeled2 != null ? labeled2.value : null));
    }

    public static JSONObject serializeNameValue(ParseContext parseContext, Labeled2 labeled2) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(parseContext, jSONObject, "name", labeled2.name);
        JsonFieldUtil.writeField(parseContext, jSONObject, "type", "string");
        JsonFieldUtil.writeField(parseContext, jSONObject, "value", labeled2.value);
        return jSONObject;
    }

    @Override
    public final EntityTemplate parse(ParseContext parseContext, JSONObject jSONObject) {
        // The interface entry point has no previous value, so both reads receive null in its
        // place.
        return parseNameValue(parseContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return serializeNameValue(parseContext, (Labeled2) obj);
    }
}
