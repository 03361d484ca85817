package unnamed;

import java.util.List;

/**
 * Shared helpers for generated toString and hashCode bodies. The append helpers finish a
 * "Name(field=..." text with the last value and the closing character; the labelled ones add one
 * "Label=value" entry to a list of parts. Each hash step adds the hash of one float to the running
 * value and multiplies by the given factor.
 */
public final class SizeCalculator {

    public static String appendList(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendListAndChar(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendListAndClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static void appendValue(String label, Object value, List parts) {
        parts.add(label + value);
    }

    public static void appendField(String label, Object value, List parts) {
        parts.add(label + value);
    }

    public static void appendBoolean(String label, Object value, List parts) {
        parts.add(label + value);
    }

    public static int combineFloatHash(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int d(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
