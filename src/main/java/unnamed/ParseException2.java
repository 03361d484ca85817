package unnamed;

import org.json.JSONObject;

/**
 * Builds the error for one field of a JSON object; the caller throws it or records it in the
 * ParseState's ErrorSink.
 */
public final class ParseException2 {
    private ParseException2() {
    }

    public static ExceptionWrapper missingField(String key, JSONObject json) {
        return new ExceptionWrapper("Value for key '" + key + "' is missing", null);
    }

    public static ExceptionWrapper invalidValue(JSONObject json, String key, Object value) {
        return new ExceptionWrapper("Value '" + value + "' for key '" + key + "' is not valid", null);
    }

    public static ExceptionWrapper typeMismatch(JSONObject json, String key, Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new ExceptionWrapper("Value for key '" + key + "' has wrong type " + type, null);
    }

    public static ExceptionWrapper exceptionFor(JSONObject json, String key, Object value, Throwable cause) {
        return new ExceptionWrapper("Value '" + value + "' for key '" + key + "' could not be resolved", cause);
    }

    /** A nested object under key failed to parse; cause is its error. */
    public static ExceptionWrapper wrapError(JSONObject json, String key, Throwable cause) {
        return new ExceptionWrapper("Value for key '" + key + "' is failed to create", cause);
    }
}
