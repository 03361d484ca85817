/*
 * Pairs a source expression with a key and turns it into JSON through the static
 * JsonBuilder.build, passing the shared asset copier.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload2 implements JsonSerializable {
    public Integer cache;
    public final String key;
    public final Expression source;

    public JsonPayload2(Expression source, String key) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        JsonBuilder jsonBuilder =
                (JsonBuilder) AppComponents.holder.lazyBuilder.getValue();
        ParseContext assetCopier = AppComponents.assetCopier;
        // getClass() throws if the lazy builder's value is null.
        jsonBuilder.getClass();
        return JsonBuilder.build(assetCopier, this);
    }
}
