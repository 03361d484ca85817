/*
 * Converts HideTooltipData to and from JSON objects. toJson writes the id plus a fixed type of
 * hide_tooltip, parse reads the id back as a string, and serialize delegates to toJson.
 */
package unnamed;

import org.json.JSONObject;

public final class HideTooltipJsonCodec implements JsonParser, JsonEncoder {
    public static JSONObject toJson(ParseContext context, HideTooltipData value) {
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(context, json, "id", value.id);
        JsonFieldUtil.writeField(context, json, "type", "hide_tooltip");
        return json;
    }

    @Override
    public final Labeled2 parse(ParseContext context, JSONObject data) {
        boolean allowOverride = context.allowsOverride();
        ParseScope wrappedContext = ParseScope.asOrWrap(context);
        // The override flag is read from the original context before it is wrapped, and is then
        // passed to the id read.
        return new HideTooltipData(JsonFieldUtil.readField(wrappedContext, data, "id", TypeHelpers.STRING, allowOverride, null));
    }

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return toJson(context, (HideTooltipData) obj);
    }
}
