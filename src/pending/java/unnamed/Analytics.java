package unnamed;

import io.appmetrica.analytics.AppMetrica;
import java.util.Map;

/**
 * Small shared helpers: string building, event parameter maps, and the int form of enums, where an
 * enum value is stored as its ordinal plus one (0 stays for null).
 */
public final class Analytics {

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendStringWithSuffix(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, long value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /**
     * The ordinal of an enum stored as an int, e.g. 1 gives 0.
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * All values of an enum of count constants in their int form: 1 to count.
     */
    public static int[] values(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = i + 1;
        }
        return result;
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    public static void putSizedParam(Map params, String key, Object value, int size, String sizeKey) {
        params.put(key, value);
        params.put(sizeKey, Integer.valueOf(size));
    }

    public static void putParams(Map params, String key1, Object value1, String key2, Object value2) {
        params.put(key1, value1);
        params.put(key2, value2);
    }

    /**
     * Adds key and value to params, then reports event with reportParams.
     */
    public static void logEvent(Map params, String key, Object value, String event, Map reportParams) {
        params.put(key, value);
        AppMetrica.reportEvent(event, reportParams);
    }
}
