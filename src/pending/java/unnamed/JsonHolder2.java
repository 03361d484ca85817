/*
 * Holds two ByteFlagBase values and turns itself into JSON through the serializer stored in
 * AppConfig.holder.jsonWriter, using the default parse context.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonHolder2 implements JsonConvertible, Labeled2 {
    public final ByteFlagBase config;
    public final ByteFlagBase context;

    static {
        // Reading this static field forces DefaultValues to initialise before this class is used.
        Object obj = DefaultValues.value;
    }

    public JsonHolder2(ByteFlagBase byteFlagBase, ByteFlagBase byteFlagBase2) {
        this.config = byteFlagBase;
        this.context = byteFlagBase2;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonSerializer) AppConfig.holder.jsonWriter.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
