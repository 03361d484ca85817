/*
 * Converts between a JSON object and a StatusPayload for a set-state action. parse reads the
 * string field state_id and the boolean field temporary, handing the field reader the matching
 * values of an optional existing payload. serialize writes both fields plus a fixed type of
 * set_state. The instance methods adapt these static methods to the JsonParser and JsonSerializer
 * interfaces.
 */
package unnamed;

import org.json.JSONObject;

public final class BackgroundStateParser implements JsonParser, JsonSerializer {

    public static StatusPayload parse(ParseContext context, StatusPayload statusPayload, JSONObject jSONObject) {
        // One override flag, taken from the context, is passed to both field reads.
        boolean zIsStrict = context.allowsOverride();
        ParseScope parseStateAsOrWrap = ParseScope.asOrWrap(context);
        return new StatusPayload(JsonFieldUtil.readField(parseStateAsOrWrap, jSONObject, "state_id", TypeHelpers.STRING, zIsStrict, statusPayload != null ? statusPayload.playable : null), JsonFieldUtil.readField(parseStateAsOrWrap, jSONObject, "temporary", TypeHelpers.BOOLEAN, zIsStrict, statusPayload != null ? statusPayload.source : null, ValueConverter.TO_BOOLEAN, Validators.ANY));
    }

    public static JSONObject serialize(ParseContext context, StatusPayload statusPayload) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldUtil.writeField(context, jSONObject, "state_id", statusPayload.playable);
        JsonFieldUtil.writeField(context, jSONObject, "temporary", statusPayload.source);
        // The type tag is written here, but parse never reads it back.
        JsonFieldUtil.writeField(context, jSONObject, "type", "set_state");
        return jSONObject;
    }

    @Override // unnamed.JsonParser
    public final Labeled2 parse(ParseContext context, JSONObject jSONObject) {
        // With no base payload, both field reads get null as the existing value.
        return parse(context, null, jSONObject);
    }

    public final JSONObject serialize(ParseContext context, Object obj) {
        return serialize(context, (StatusPayload) obj);
    }
}
