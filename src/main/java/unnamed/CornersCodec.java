/*
 * Converts Corners to and from JSON objects keyed bottom-left, bottom-right, top-left and
 * top-right. parseCorners reads each key as an integer, converts it to long and uses the matching
 * UiHelpers corner entry with a null fallback. write puts the four fields back under the same
 * keys. parse and serialize are the untyped entry points that the JsonParser and JsonDeserializer
 * contracts call, so one instance can serve both directions.
 */
package unnamed;

import org.json.JSONObject;

public final class CornersCodec implements JsonParser, JsonDeserializer {
    public static
    Corners parseCorners (ParseContext context, JSONObject jsonObject) {
        TypeHelper defaultHelper = TypeHelpers.INTEGER;
        ValueConverter toLongConverter = ValueConverter.TO_LONG;

        // The constructor arguments must stay in bottom-left, bottom-right, top-left, top-right
        // order, matching the Corners constructor. Each read shares one context, type helper and
        // long converter.
        return new Corners(
            JsonFieldUtil.readField(context, jsonObject, "bottom-left", defaultHelper, toLongConverter, UiHelpers.cornerBottomLeft, null),
            JsonFieldUtil.readField(context, jsonObject, "bottom-right", defaultHelper, toLongConverter, UiHelpers.cornerBottomRight, null),
            JsonFieldUtil.readField(context, jsonObject, "top-left", defaultHelper, toLongConverter, UiHelpers.cornerTopLeft, null),
            JsonFieldUtil.readField(context, jsonObject, "top-right", defaultHelper, toLongConverter, UiHelpers.cornerTopRight, null)
        );
    }

    public static
    JSONObject write (ParseContext context, Corners corners) {
        JSONObject jsonObject = new JSONObject();
        JsonFieldUtil.writeField(context, jsonObject, "bottom-left", corners.bottomLeft);
        JsonFieldUtil.writeField(context, jsonObject, "bottom-right", corners.bottomRight);
        JsonFieldUtil.writeField(context, jsonObject, "top-left", corners.topLeft);
        JsonFieldUtil.writeField(context, jsonObject, "top-right", corners.topRight);

        return jsonObject;
    }

    @Override
    public final
    Object parse (ParseContext context, JSONObject jsonObject) {
        return parseCorners(context, jsonObject);
    }

    @Override
    public final
    JSONObject serialize (ParseContext context, Object targetObject) {
        // The target must be a Corners; any other type fails with ClassCastException.
        return write(context, (Corners) targetObject);
    }
}
