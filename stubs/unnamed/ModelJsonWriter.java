// Stands in for the layout renderer library's writer of its base models (BaseJsonModel.toJson): writes nothing (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

/**
 * Refuses like PayloadSerializer: the library's serializers are not here.
 */
public final class ModelJsonWriter {
    private ModelJsonWriter() {
    }

    public JSONObject serialize(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
