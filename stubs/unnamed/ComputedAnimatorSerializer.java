// Stands in for the layout renderer library's serializer of its computed animator models (ComputedAnimatorNode.toJson): writes nothing (the renderer library copy is not rebuilt).
package unnamed;

import org.json.JSONObject;

/**
 * Refuses like PayloadSerializer: the library's serializers are not here.
 */
public final class ComputedAnimatorSerializer {
    private ComputedAnimatorSerializer() {
    }

    public JSONObject serialize(ParseContext context, Object model) {
        throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
    }
}
