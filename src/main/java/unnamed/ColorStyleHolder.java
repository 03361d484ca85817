/*
 * Immutable trio of ByteFlagBase values that serializes itself through the registry's color-style
 * codec.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorStyleHolder implements JsonSerializable, Labeled2 {
    public final ByteFlagBase alpha;
    public final ByteFlagBase blur;
    public final ByteFlagBase offset;

    public ColorStyleHolder(final ByteFlagBase alpha, final ByteFlagBase blur, final ByteFlagBase offset) {
        this.alpha = alpha;
        this.blur = blur;
        this.offset = offset;
    }

    @Override
    public JSONObject toJson() {
        // Reads the lazy registry entry on every call and casts it to JsonCodec before serializing
        // with the default context.
        return ((JsonCodec) AppComponents.registry.colorStyleCodec.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
