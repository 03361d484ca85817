/*
 * Converts a PayloadRequest to and from a JSON object tagged "type": "animator_stop", with the
 * request's name stored under "animator_id". serialize casts its argument and delegates to the
 * static encoder; parse reads only the id back and ignores the type key.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimatorStopCodec implements JsonDeserializer, JsonParser {
    public static JSONObject encodeAnimatorStop(ParseContext parseContext, PayloadRequest data) {
        JSONObject json = new JSONObject();
        JsonFieldUtil.writeField(parseContext, json, "animator_id", data.name);
        JsonFieldUtil.writeField(parseContext, json, "type", "animator_stop");
        return json;
    }

    @Override
    public final Object parse(ParseContext parseContext, JSONObject json) {
        return new PayloadRequest((String) JsonUtils.readRequiredValue(json, "animator_id", JsonFieldUtil.AS_IS, Validators.ANY));
    }

    @Override
    public final JSONObject serialize(ParseContext parseContext, Object obj) {
        return encodeAnimatorStop(parseContext, (PayloadRequest) obj);
    }
}
