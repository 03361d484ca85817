package unnamed;

import java.util.List;

/**
 * Small shared helpers for toString and text building: code point text, and label-value entries
 * appended to a field list.
 */
public final class FieldAppender {
    private FieldAppender() {
    }

    /** The text of one Unicode code point, a surrogate pair for code points above U+FFFF. */
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /** Adds label followed by value's text to the list of fields. */
    public static void appendField(String label, Object value, List fields) {
        fields.add(label + value);
    }
}
