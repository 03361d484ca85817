package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads values, objects and lists from a JSON object. Required readers throw a ParsingError when
 * the key is missing or its value is not valid; optional readers log the error to the context's
 * logger and give null. Objects are built by the parser held in the given Lazy.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The JSON object that text holds, or null when it is not a JSON object. */
    public static JSONObject parseOrNull(String text) {
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public static void checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
    }

    private static Object opt(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public static Object readRequiredValue(JSONObject json, String key, Function1 converter, ObjectPredicate validator) {
        Object raw = opt(json, key);
        if (raw == null) {
            throw ParsingErrors.missingValue(key, json);
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (RuntimeException e) {
            throw new ParsingError("Value '" + raw + "' for key '" + key + "' has a wrong type", e);
        }
        if (value == null || !validator.matches(value)) {
            throw ParsingErrors.invalidValue(json, key, raw);
        }
        return value;
    }

    public static Object readOptionalValue(ParseContext context, JSONObject json, String key, Function1 converter) {
        Object raw = opt(json, key);
        if (raw == null) {
            return null;
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (RuntimeException e) {
            context.getLogger().logError(new ParsingError("Value '" + raw + "' for key '" + key + "' has a wrong type", e));
            return null;
        }
        if (value == null) {
            context.getLogger().logError(ParsingErrors.invalidValue(json, key, raw));
        }
        return value;
    }

    public static Object readRequiredObject(ParseContext context, JSONObject json, String key, Lazy parser) {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            throw ParsingErrors.missingValue(key, json);
        }
        try {
            return ((JsonParser) parser.getValue()).parse(context, object);
        } catch (ParsingError e) {
            throw ParsingErrors.resolveFailed(json, key, e);
        }
    }

    public static Object readOptionalObject(ParseContext context, JSONObject json, String key, Lazy parser) {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            return null;
        }
        try {
            return ((JsonParser) parser.getValue()).parse(context, object);
        } catch (ParsingError e) {
            context.getLogger().logError(e);
            return null;
        }
    }

    /**
     * The objects of the array under key; items that are no object or fail to parse are logged
     * and left out. Null when the key holds no array.
     */
    private static List parseObjects(ParseContext context, JSONArray array, Lazy parser) {
        JsonParser itemParser = (JsonParser) parser.getValue();
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                list.add(itemParser.parse(context, item));
            } catch (ParsingError e) {
                context.getLogger().logError(e);
            }
        }
        return list;
    }

    public static List readRequiredObjectList(ParseContext context, JSONObject json, String key, Lazy parser, Validator validator) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            throw ParsingErrors.missingValue(key, json);
        }
        List list = parseObjects(context, array, parser);
        if (!validator.isValid(list)) {
            throw ParsingErrors.invalidList(json, key, list);
        }
        return list;
    }

    public static List readOptionalObjectList(ParseContext context, JSONObject json, String key, Lazy parser) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        return parseObjects(context, array, parser);
    }

    public static List readOptionalValidatedList(ParseContext context, JSONObject json, String key, Lazy parser, Validator validator) {
        List list = readOptionalObjectList(context, json, key, parser);
        if (list != null && !validator.isValid(list)) {
            context.getLogger().logError(ParsingErrors.invalidList(json, key, list));
            return null;
        }
        return list;
    }

    /**
     * The non-null values of the array under key, or null when there is none or the list fails
     * the validator (which is logged).
     */
    public static List readOptionalValueList(ParseContext context, JSONObject json, String key, Validator validator) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item != null && item != JSONObject.NULL) {
                list.add(item);
            }
        }
        if (!validator.isValid(list)) {
            context.getLogger().logError(ParsingErrors.invalidList(json, key, list));
            return null;
        }
        return list;
    }
}
