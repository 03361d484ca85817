package unnamed.iamp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonConvertible;
import unnamed.JsonParsers;
import unnamed.ParseException2;

/**
 * JSON helpers of the in-app messages: reading a message's "type" and writing optional fields back.
 * (The name PlatformInfo means another class in package unnamed.)
 */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    /** The required "type" field: a missing one throws a missing-field parse error. */
    public static Object readType(JSONObject json) {
        Object value = JsonParsers.optValue("type", json);
        if (value == null) {
            throw ParseException2.missingField("type", json);
        }
        return value;
    }

    /** Puts value under key; a null value puts nothing. */
    public static void putValue(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    /**
     * Puts the list under key as an array, each item as its own JSON when it has one; a null list
     * puts nothing.
     */
    public static void putList(JSONObject json, String key, List list) throws JSONException {
        if (list == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(item instanceof JsonConvertible ? ((JsonConvertible) item).toJson() : item);
        }
        json.put(key, array);
    }
}
