// Stands in for the layout renderer library's serializer of its app settings model (AppSettings.toJson): refuses, throwing UnsupportedOperationException (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

/**
 * Refuses like ConfigPayloadSerializer: the library's serializers are not here.
 */
public final class AppSettingsSerializer {
    private AppSettingsSerializer() {
    }

    public JSONObject serialize(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
