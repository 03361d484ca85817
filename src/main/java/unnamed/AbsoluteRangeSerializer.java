/*
 * Converts an AbsoluteRange to and from JSON. Both the "end" and "start" fields are read with the
 * INTEGER type helper and converted to long values.
 */
package unnamed;

import org.json.JSONObject;

public final class AbsoluteRangeSerializer implements JsonParser, JsonSerializer {
    @Override
    public Object parse(ParseContext context, JSONObject json) {
        TypeHelper numberParser = TypeHelpers.INTEGER;
        ValueConverter numberFactory = ValueConverter.TO_LONG;
        // The end value is read and passed as the first constructor argument and the start value
        // as the second. Only the start read passes the extra Validators.ANY argument.
        return new AbsoluteRange(
                JsonFieldUtil.readField(
                        context,
                        json,
                        "end",
                        numberParser,
                        numberFactory),
                JsonFieldUtil.readField(
                        context,
                        json,
                        "start",
                        numberParser,
                        numberFactory,
                        Validators.ANY));
    }

    @Override
    public JSONObject serialize(ParseContext context, Object value) {
        AbsoluteRange range = (AbsoluteRange) value;
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(context, json, "end", range.end);
        JsonFieldUtil.writeField(context, json, "start", range.start);
        // The output always carries "type": "absolute" next to the two bounds. parse never reads
        // this field, so it only matters to whatever consumes the JSON.
        JsonFieldUtil.writeField(context, json, "type", "absolute");
        return json;
    }
}
