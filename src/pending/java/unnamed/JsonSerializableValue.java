/*
 * Base for values that convert to JSON. getValue returns the payload by checking which concrete
 * subclass this is. toJson hands the object to the serializer held by AppConfig's components.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonSerializableValue implements JsonConvertible {
    public Integer tag;

    public final Object getValue() {
        if (this instanceof TextValue) {
            return ((TextValue) this).value;
        }
        if (this instanceof NumberValue) {
            return ((NumberValue) this).value;
        }
        if (this instanceof ProxyHolder) {
            return ((ProxyHolder) this).delegate;
        }
        if (this instanceof FlagValue) {
            return ((FlagValue) this).value;
        }
        if (this instanceof ListValue) {
            return ((ListValue) this).value;
        }
        // Reached by any subclass not listed above. If unreachable() returns, the result is null.
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        ApplicationConfig config = (ApplicationConfig) AppConfig.components.serializer.getValue();
        return config.serialize(AppConfig.config, this);
    }
}
