package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Helpers for toString methods, for JSON objects that start with a type field and for the
 * property maps of encoder fields.
 */
public final class ToStringUtils {

    private ToStringUtils() {
    }

    /**
     * Appends the last value and the closing character and returns the finished string.
     */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, long value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, double value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * A new JSON object holding the one entry key: value, such as {"type": "solid"}. The context
     * is the caller's parsing or writing context; the entry needs nothing from it.
     */
    public static JSONObject jsonOf(Object context, String key, Object value) {
        return new JSONObject(Collections.singletonMap(key, value));
    }

    /**
     * A modifiable map with the one entry type: value.
     */
    public static HashMap createMap(Class type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    /**
     * An unmodifiable copy of the map.
     */
    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * The name of a backoff policy code: 1 is EXPONENTIAL, 2 is LINEAR, and 0 stands for no
     * policy.
     */
    public static String name(int backoffPolicy) {
        switch (backoffPolicy) {
            case 1:
                return "EXPONENTIAL";
            case 2:
                return "LINEAR";
            default:
                return "null";
        }
    }

    /**
     * The error thrown where a value reaches code for a type that is never built (the encoder of
     * an unused message, a constructor reference whose argument type has no instances): the value
     * can't be of that type, so this is the failed cast; a null value gives NullPointerException.
     */
    public static RuntimeException createException(Object value) {
        if (value == null) {
            return new NullPointerException();
        }
        return new ClassCastException(value.getClass().getName());
    }

    /**
     * The error for input reaching a function that takes none (see createException).
     */
    public static RuntimeException unexpectedInput(Object value) {
        return createException(value);
    }
}
