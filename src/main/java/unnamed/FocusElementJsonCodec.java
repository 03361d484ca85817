/*
 * Converts a FocusElement to and from a JSON object keyed by element_id. toJson and serialize
 * write element_id plus a fixed type of focus_element, and parse reads element_id back into a new
 * FocusElement. parse never reads the type field.
 */
package unnamed;

import org.json.JSONObject;

public final class FocusElementJsonCodec implements JsonParser, JsonSerializer {
    public static JSONObject toJson(final ParseContext context2, final FocusElement obj) {
        final JSONObject jsonObject = new JSONObject();
        JsonFieldUtil.writeField(context2, jsonObject, "element_id", obj.elementId);
        JsonFieldUtil.writeField(context2, jsonObject, "type", "focus_element");
        return jsonObject;
    }

    @Override
    public final Labeled2 parse(final ParseContext context2, final JSONObject jsonObject) {
        final boolean strict = context2.allowsOverride();
        final ParseScope scope = ParseScope.asOrWrap(context2);
        // A missing element_id falls back to TypeHelpers.STRING. Whether a bad value is
        // tolerated follows the context's strict flag.
        return new FocusElement(JsonFieldUtil.readField(scope, jsonObject, "element_id", TypeHelpers.STRING, strict, null));
    }

    @Override
    public final JSONObject serialize(final ParseContext context2, final Object o) {
        // The object must be a FocusElement; anything else throws ClassCastException.
        return toJson(context2, (FocusElement)o);
    }
}
