/*
 * Each factory builds a ParsingError whose message names the key and, for most, the value; none of
 * them reads the json argument.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Builds the ParsingError for a field of a JSON object; the caller throws or logs it.
 */
public final class ParsingErrors {
    private ParsingErrors() {
    }

    public static ParsingError missingValue(String key, JSONObject json) {
        return new ParsingError("Value for key '" + key + "' is missing", null);
    }

    public static ParsingError invalidValue(JSONObject json, String key, Object value) {
        return new ParsingError("Value '" + value + "' for key '" + key + "' is not valid", null);
    }

    /**
     * Delegates to invalidValue, so the list's own toString text becomes the value shown in the
     * message.
     */
    public static ParsingError invalidList(JSONObject json, String key, java.util.List list) {
        return invalidValue(json, key, list);
    }

    public static ParsingError resolveFailed(JSONObject json, String key, Throwable cause) {
        return new ParsingError("Value for key '" + key + "' is failed to create", cause);
    }

    /**
     * value must not be null here: getClass on a null value throws NullPointerException before any
     * error is built.
     */
    public static ParsingError typeMismatch(JSONObject json, String key, Object value) {
        return new ParsingError("Value for key '" + key + "' has wrong type " + value.getClass().getName(), null);
    }
}
