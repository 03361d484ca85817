// Stands in for the layout renderer library's encoder of its config models (ConfigSerializer.toJson): refuses, throwing UnsupportedOperationException (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

/**
 * Refuses like ConfigPayloadSerializer: the library's serializers are not here.
 */
public final class ConfigJsonEncoder {
    private ConfigJsonEncoder() {
    }

    public static JSONObject encode(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
