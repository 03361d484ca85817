/*
 * Converts RtlMirror values to and from JSON. Writing emits only a type tag, and reading ignores
 * the JSON content and returns a new RtlMirror.
 */
package unnamed;

import org.json.JSONObject;

public final class RtlMirrorSerializer implements JsonParser, JsonDeserializer {

    @Override
    public final JSONObject serialize(ParseContext context, Object obj) {
        return ToStringUtils.jsonOf(context, "type", "rtl_mirror");
    }

    @Override
    public final Object parse(ParseContext context, JSONObject json) {
        return new RtlMirror();
    }
}
