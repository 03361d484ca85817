package unnamed;

import java.util.List;

/**
 * Small shared helpers for toString, hashCode and text building: label-value entries appended to
 * a field list, and hash folding.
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

    /** Adds label followed by value's text to the list of fields. */
    public static void appendField(String label, Object value, List fields) {
        fields.add(label + value);
    }
}
