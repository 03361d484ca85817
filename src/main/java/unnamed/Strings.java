package unnamed;

/**
 * Shared helpers for generated toString and hashCode bodies. Each hash step adds the hash of one
 * field to the running value and multiplies by the given factor (31, or 37 for proto messages).
 */
public final class Strings {

    public static int combineHashCode(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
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
