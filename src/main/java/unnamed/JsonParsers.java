package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.iamp.StringCodec;
import unnamed.parselog.ErrorSink;

/**
 * Reads fields of a JSON object for the model parsers. Optional readers record a bad field in the
 * ErrorSink and give null; required readers throw the error. Nested objects are built by a parser
 * invoked with the ParseState and the JSON object.
 */
public final class JsonParsers {
    /** Keeps a value as it is read. */
    public static final StringCodec stringCodec = new StringCodec();

    /** Accepts every list. */
    public static final Validator ITEM_CODEC = list -> true;

    private JsonParsers() {
    }

    /** The value under key, or null when it is absent or JSON null. */
    public static Object optValue(String key, JSONObject json) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    /** The converted value under key; missing, wrongly typed or invalid values throw. */
    public static Object readObject(JSONObject json, String key, Function1 converter) {
        Object raw = optValue(key, json);
        if (raw == null) {
            throw ParseException2.missingField(key, json);
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (ClassCastException e) {
            throw ParseException2.typeMismatch(json, key, raw);
        } catch (RuntimeException e) {
            throw ParseException2.exceptionFor(json, key, raw, e);
        }
        if (value == null) {
            throw ParseException2.invalidValue(json, key, raw);
        }
        return value;
    }

    /** The converted value under key, or null when absent; a bad value is recorded and gives null. */
    public static Object parseOptional(JSONObject json, String key, Function1 converter, ErrorSink errors) {
        Object raw = optValue(key, json);
        if (raw == null) {
            return null;
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (ClassCastException e) {
            errors.add(ParseException2.typeMismatch(json, key, raw));
            return null;
        } catch (RuntimeException e) {
            errors.add(ParseException2.exceptionFor(json, key, raw, e));
            return null;
        }
        if (value == null) {
            errors.add(ParseException2.invalidValue(json, key, raw));
        }
        return value;
    }

    /** The model built from the object under key, or null when absent; a failure is recorded. */
    public static Object parseModel(JSONObject json, String key, Function2 parser, ErrorSink errors, ParseState state) {
        Object raw = optValue(key, json);
        if (raw == null) {
            return null;
        }
        if (!(raw instanceof JSONObject)) {
            errors.add(ParseException2.typeMismatch(json, key, raw));
            return null;
        }
        try {
            return parser.invoke(state, raw);
        } catch (ParsingError e) {
            errors.add(e);
            return null;
        }
    }

    /**
     * The models built from the array under key, or null when absent. Items that are no object or
     * fail to parse are recorded and left out; a list the validator rejects is recorded and gives
     * null.
     */
    public static List parseList(JSONObject json, String key, Function2 parser, Validator validator, ErrorSink errors, ParseState state) {
        Object raw = optValue(key, json);
        if (raw == null) {
            return null;
        }
        if (!(raw instanceof JSONArray)) {
            errors.add(ParseException2.typeMismatch(json, key, raw));
            return null;
        }
        List list = parseItems(json, key, (JSONArray) raw, parser, errors, state);
        if (!validator.isValid(list)) {
            errors.add(ParseException2.invalidValue(json, key, raw));
            return null;
        }
        return list;
    }

    /**
     * Like parseList for a required list: an absent or wrongly typed array, or a list the validator
     * rejects, throws.
     */
    public static List parseListOf(JSONObject json, String key, Function2 parser, Validator validator, ErrorSink errors, ParseState state) {
        Object raw = optValue(key, json);
        if (raw == null) {
            throw ParseException2.missingField(key, json);
        }
        if (!(raw instanceof JSONArray)) {
            throw ParseException2.typeMismatch(json, key, raw);
        }
        List list = parseItems(json, key, (JSONArray) raw, parser, errors, state);
        if (!validator.isValid(list)) {
            throw ParseException2.invalidValue(json, key, raw);
        }
        return list;
    }

    private static List parseItems(JSONObject json, String key, JSONArray array, Function2 parser, ErrorSink errors, ParseState state) {
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (!(item instanceof JSONObject)) {
                errors.add(ParseException2.typeMismatch(json, key, item));
                continue;
            }
            try {
                list.add(parser.invoke(state, item));
            } catch (ParsingError e) {
                errors.add(e);
            }
        }
        return list;
    }
}
