/*
 * Reads and writes the "fixed" JSON form of ProfileJsonItem. Parsing reads "value" as an integer,
 * converts it to long and runs it through a validator, and serializing builds an object typed
 * "fixed" and writes the item's value back under "value".
 */
package unnamed;

import org.json.JSONObject;

public final class FixedValueJsonParser implements JsonParser, JsonDeserializer {
    public static ProfileJsonItem parseFixed(ParseContext parseContext, JSONObject jSONObject) {
        return new ProfileJsonItem(JsonFieldUtil.readField(parseContext, jSONObject, "value", TypeHelpers.INTEGER, ValueConverter.TO_LONG, new ValueValidator((byte) 1)));
    }

    public static JSONObject serializeFixed(ParseContext parseContext, ProfileJsonItem profileJsonItem) {
        JSONObject createTypedObject = ToStringUtils.jsonOf(parseContext, "type", "fixed");
        JsonFieldUtil.writeField(parseContext, createTypedObject, "value", profileJsonItem.source);
        return createTypedObject;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject jSONObject) {
        return parseFixed(parseContext, jSONObject);
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        // The cast is unchecked, so passing anything other than a ProfileJsonItem throws
        // ClassCastException.
        return serializeFixed(parseContext, (ProfileJsonItem) obj);
    }
}
