// Stands in for the layout renderer library's serializer of its config models: every call refuses with UnsupportedOperationException (the renderer library copy is not rebuilt).
package unnamed.cfgjson;

import org.json.JSONObject;

import unnamed.ParseContext;

/**
 * The JSON builder ConfigJsonProvider looks up (not unnamed.ConfigLoader, the translator config file).
 * Refuses like the parser component's slots: the library's serializers are not here.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static JSONObject buildJson(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
