package unnamed;

import java.util.List;

/**
 * Small shared helpers for toString, hashCode and text building: label-value entries appended to
 * a field list, hash folding, and string joining.
 */
public final class FieldAppender {
    private FieldAppender() {
    }

    /** The text of one Unicode code point, a surrogate pair for code points above U+FFFF. */
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /** Folds value's hash into acc: (acc + value.hashCode()) * multiplier. */
    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The same fold as combineHash. */
    public static int append(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The same fold as combineHash, for map fields. */
    public static int combineMapHash(int acc, int multiplier, Object map) {
        return (acc + map.hashCode()) * multiplier;
    }

    /** Adds label followed by value's text to the list of fields. */
    public static void add(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void addField(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void append(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void appendField(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void appendList(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void appendMap(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void appendString(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static void appendValue(String label, Object value, List fields) {
        fields.add(label + value);
    }

    public static String append(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
