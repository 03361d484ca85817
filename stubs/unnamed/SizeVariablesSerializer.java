// Stands in for the layout renderer library's serializer of its size variable models: every call refuses with UnsupportedOperationException (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

/**
 * Refuses like the parser component's slots: the library's serializers are not here.
 */
public final class SizeVariablesSerializer {
    private SizeVariablesSerializer() {
    }

    public static JSONObject serialize(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
