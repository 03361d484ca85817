/*
 * Base for values that expose one wrapped object and serialize it to JSON. value picks the field
 * by concrete subclass, and toJson hands this object to the shared ObjectSerializer.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ObjectValue implements JsonConvertible, Labeled2 {
    public final Object value() {
        Object obj;
        if (this instanceof ItemHolder3) {
            obj = ((ItemHolder3) this).source;
        } else if (this instanceof NavigatorValue) {
            obj = ((NavigatorValue) this).navigator;
        } else if (this instanceof ItemHolder4) {
            obj = ((ItemHolder4) this).item;
        } else {
            // Any other subclass is reported as unreachable, and null is returned.
            ErrorReporter.unreachable();
            obj = null;
        }
        return obj;
    }

    @Override
    public final JSONObject toJson() {
        return ((ObjectSerializer) AppConfig.components.objectSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
