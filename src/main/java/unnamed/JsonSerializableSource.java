package unnamed;

import org.json.JSONObject;

/**
 * Wraps one source value for JSON output. Serialization depends on AppConfig's context and
 * components.
 */
public final class JsonSerializableSource implements JsonConvertible, Labeled2 {
    public final ByteFlagBase source;

    public JsonSerializableSource(ByteFlagBase source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        // Resolves the lazy parser before the static serializer is used.
        AppConfig.components.pivotParser.getValue();
        return PivotPercentageParser.toJson(DefaultParseContext.INSTANCE, this);
    }
}
