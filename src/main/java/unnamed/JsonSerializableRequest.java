/*
 * Immutable holder of five ByteFlagBase values that turns itself into JSON through the request
 * converter in AppConfig's registry, using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableRequest implements JsonConvertible, Labeled2 {
    public final ByteFlagBase end;
    public final ByteFlagBase start;
    public final ByteFlagBase center;
    public final ByteFlagBase duration;
    public final ByteFlagBase offset;

    /**
     * The parameters come in the order start, end, not in the order the fields are declared, so
     * callers must pass start first.
     */
    public JsonSerializableRequest(ByteFlagBase start, ByteFlagBase end, ByteFlagBase center, ByteFlagBase duration, ByteFlagBase offset) {
        this.start = start;
        this.end = end;
        this.center = center;
        this.duration = duration;
        this.offset = offset;
    }

    @Override
    public final JSONObject toJson() {
        return ((RequestJsonConverter) AppConfig.registry.requestConverter.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
