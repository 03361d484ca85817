package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the fields of a JSON object. A read value goes through a converter, then must
 * be of the field's type and pass its validator; a value that fails is logged to the context's
 * logger.
 */
public final class JsonFieldUtil {

    /** Gives the raw value unchanged, for fields that need no conversion. */
    public static final Function1 AS_IS = value -> value;

    private JsonFieldUtil() {
    }

    public static Expression readField(ParseContext context, JSONObject json, String key) {
        return readField(context, json, key, null, null, null, null);
    }

    public static Expression readField(ParseContext context, JSONObject json, String key, TypeHelper type) {
        return readField(context, json, key, type, null, null, null);
    }

    public static Expression readField(ParseContext context, JSONObject json, String key, TypeHelper type,
            Function1 converter) {
        return readField(context, json, key, type, converter, null, null);
    }

    public static Expression readField(ParseContext context, JSONObject json, String key, TypeHelper type,
            Function1 converter, ObjectPredicate validator) {
        return readField(context, json, key, type, converter, validator, null);
    }

    /**
     * The field's value as a constant expression. A missing field gives the fallback, or throws
     * when there is none; a value that fails the converter, the type or the validator is logged and
     * gives the fallback, or throws when there is none.
     */
    public static Expression readField(ParseContext context, JSONObject json, String key, TypeHelper type,
            Function1 converter, ObjectPredicate validator, Expression fallback) {
        Expression value = readOptionalExpression(context, json, key, type, converter, validator);
        if (value != null) {
            return value;
        }
        if (fallback != null) {
            return fallback;
        }
        throw new IllegalArgumentException(new JSONException("Value for key '" + key + "' is missing or invalid"));
    }

    public static Expression readOptionalExpression(ParseContext context, JSONObject json, String key,
            TypeHelper type, Function1 converter) {
        return readOptionalExpression(context, json, key, type, converter, null);
    }

    /** The field's value as a constant expression, or null when it is missing or not valid. */
    public static Expression readOptionalExpression(ParseContext context, JSONObject json, String key,
            TypeHelper type, Function1 converter, ObjectPredicate validator) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        Object value;
        try {
            value = converter != null ? converter.invoke(raw) : raw;
        } catch (RuntimeException e) {
            logInvalid(context, key, raw, e);
            return null;
        }
        if (value == null || (type != null && !type.isValidValue(value))
                || (validator != null && !validator.matches(value))) {
            logInvalid(context, key, raw, null);
            return null;
        }
        return new JustValue(value);
    }

    /** The field's value as a constant expression, or the fallback when it is missing or not valid. */
    public static Expression readOptionalExpression(ParseContext context, JSONObject json, String key,
            TypeHelper type, Function1 converter, ObjectPredicate validator, Expression fallback) {
        Expression value = readOptionalExpression(context, json, key, type, converter, validator);
        return value != null ? value : fallback;
    }

    /**
     * A template's field: the parent template's value when it may not be overridden, else the
     * JSON's value when the key is present, else the parent's.
     */
    public static <T> T readField(ParseContext context, JSONObject json, String key, TypeHelper type,
            boolean overridable, Object parent) {
        return readField(context, json, key, type, overridable, parent, null, null);
    }

    public static <T> T readField(ParseContext context, JSONObject json, String key, TypeHelper type,
            boolean overridable, Object parent, Function1 converter, ObjectPredicate validator) {
        if (!overridable && parent != null) {
            return (T) parent;
        }
        Expression value = readOptionalExpression(context, json, key, type, converter, validator);
        return (T) (value != null ? value : parent);
    }

    public static <T> T readField(ParseContext context, JSONObject json, String key, boolean overridable,
            Object parent) {
        return readField(context, json, key, null, overridable, parent, null, null);
    }

    public static <T> T readField(ParseContext context, JSONObject json, String key, boolean overridable,
            Object parent, Function1 converter) {
        return readField(context, json, key, null, overridable, parent, converter, null);
    }

    /** Puts the value under the key; an expression is written as its raw value; null is skipped. */
    public static void writeField(ParseContext context, JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value instanceof Expression ? ((Expression) value).key() : value);
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
    }

    /** Puts the value under the key after the converter, which takes the raw value of an expression. */
    public static void writeField(ParseContext context, JSONObject json, String key, Object value,
            Function1 converter) {
        if (value == null) {
            return;
        }
        Object raw = value instanceof Expression ? ((Expression) value).key() : value;
        writeField(context, json, key, converter.invoke(raw));
    }

    /** The object's "type" field, which tells which kind of entity it holds. */
    public static String readType(JSONObject json) {
        try {
            return json.getString("type");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void logInvalid(ParseContext context, String key, Object raw, Exception cause) {
        JSONException e = new JSONException("Value '" + raw + "' for key '" + key + "' is not valid");
        if (cause != null) {
            e.initCause(cause);
        }
        context.getLogger().logError(e);
    }
}
