package unnamed;

import org.json.JSONObject;

public final class JsonSerializableBody implements JsonConvertible {
    public Integer cache;
    public final Expression primary;
    public final ScrollStyle style;
    public final Expression secondary;

    public JsonSerializableBody(Expression primary, ScrollStyle style, Expression secondary) {
        this.primary = primary;
        this.style = style;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization relies on the converter in the global registry and on DefaultParseContext.INSTANCE,
        // so both must be set up before toJson runs.
        return ((ScrollToJsonConverter) AppConfig.registry.scrollToConverter.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
