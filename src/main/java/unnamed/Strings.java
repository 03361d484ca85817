package unnamed;

/**
 * Shared helpers for generated toString and hashCode bodies. Each hash step adds the hash of one
 * field to the running value and multiplies by the given factor (31, or 37 for proto messages).
 */
public final class Strings {

    public static int combineHashCode(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineListHash(int hash, int factor, java.util.List value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineStringHash(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixHash(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Appends the last field's text and the closing character, and returns the whole text.
     */
    public static String appendClosing(StringBuilder sb, String value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendWithChar(StringBuilder sb, String value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatWithChar(char closing, String prefix, String value) {
        return prefix + value + closing;
    }

    public static String concatFourStrings(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concatLongSuffix(long value, String prefix) {
        return prefix + value;
    }
}
