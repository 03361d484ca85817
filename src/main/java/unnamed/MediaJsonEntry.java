/*
 * Holds three ByteFlagBase values and builds their JSON by delegating to the MediaJsonSerializer
 * in AppConfig's registry, passing AppConfig.INSTANCE as the parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class MediaJsonEntry implements JsonConvertible, Labeled2
{
    public final ByteFlagBase primary;
    public final ByteFlagBase secondary;
    public final ByteFlagBase tertiary;
    
    public MediaJsonEntry(final ByteFlagBase primary, final ByteFlagBase secondary, final ByteFlagBase tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    
    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the registry on every toJson call rather than kept in a
        // field.
        final Object serializer = AppConfig.registry.mediaJsonSerializer.getValue();
        final ParseContext config = AppConfig.INSTANCE;
        return ((MediaJsonSerializer)serializer).serialize(config, this);
    }
}
