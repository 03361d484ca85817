/*
 * Wraps a ByteFlagBase and turns this wrapper, not the source alone, into JSON through the params
 * serializer from AppComponents.
 */
package unnamed;

import org.json.JSONObject;

public final class ParamsJsonWrapper implements a38, Labeled2 {
    public final ByteFlagBase source;

    public ParamsJsonWrapper(ByteFlagBase source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonEntitySerializer) AppComponents.component.paramsSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
