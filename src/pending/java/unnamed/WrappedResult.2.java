package unnamed;

import org.json.JSONObject;

public abstract class WrappedResult implements JsonConvertible {
    public Integer sessionId;

    /**
     * Only SuccessResult and FailureResult carry a value. Any other subclass is reported through
     * ErrorReporter and yields null.
     */
    public final Object getValue() {
        if (this instanceof SuccessResult) {
            return ((SuccessResult) this).value;
        }
        if (this instanceof FailureResult) {
            return ((FailureResult) this).value;
        }
        ErrorReporter.report();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        // Serializes through the shared converter with the app context.
        return ((JsonConverter) AppConfig.components.jsonConverter.getValue()).serialize(AppConfig.context, this);
    }
}
