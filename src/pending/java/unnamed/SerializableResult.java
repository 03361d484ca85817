/*
 * Base for results that carry either a value or a target. getPayload returns whichever one the
 * concrete subtype holds, and toJson hands the whole object to the registry's result converter.
 * statusCode is mutable and may be null.
 */
package unnamed;

import org.json.JSONObject;

public abstract class SerializableResult implements JsonConvertible {
    public Integer statusCode;

    public final Object getPayload() {
        if (this instanceof ValueResult) {
            return ((ValueResult) this).value;
        }
        if (this instanceof TargetHolder) {
            return ((TargetHolder) this).target;
        }
        // Any other subclass reaches ErrorReporter.unreachable.
        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        return ((ResultConverter) AppConfig.registry.resultConverter.getValue()).serialize(DefaultParseContext.INSTANCE, this);
    }
}
