/*
 * Holds four ByteFlagBase values and turns itself into JSON with the WorkConverter held in the app
 * registry, using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConfigHolder implements JsonConvertible, Labeled2 {
    public final ByteFlagBase config1;
    public final ByteFlagBase config2;
    public final ByteFlagBase config3;
    public final ByteFlagBase config4;

    public JsonConfigHolder(ByteFlagBase config1, ByteFlagBase config2, ByteFlagBase config3, ByteFlagBase config4) {
        this.config1 = config1;
        this.config2 = config2;
        this.config3 = config3;
        this.config4 = config4;
    }

    @Override
    public final JSONObject toJson() {
        // The converter is fetched from the registry on every call.
        WorkConverter converter = (WorkConverter) AppConfig.registry.configHolderConverter.getValue();
        ParseContext service = DefaultParseContext.INSTANCE;
        // Dereferences the converter, so a null from the registry throws NullPointerException
        // before the static serialize call.
        converter.getClass();
        return WorkConverter.serialize(service, this);
    }
}
