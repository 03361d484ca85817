/*
 * Wraps one Expression with a nullable cached Integer. It serializes itself by passing itself and
 * the default parse context to the shared ConfigJsonWriter taken from the app components.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConfig implements JsonConvertible {
    public final Expression expression;
    public Integer cachedValue;

    public JsonConfig(Expression expression) {
        this.expression = expression;
    }

    @Override
    public final JSONObject toJson() {
        ConfigJsonWriter writer = (ConfigJsonWriter)AppConfig.components.configJsonWriter.getValue();
        ParseContext environment = DefaultParseContext.INSTANCE;
        writer.getClass();
        return ConfigJsonWriter.write(environment, this);
    }
}
