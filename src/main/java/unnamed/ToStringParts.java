package unnamed;

import java.util.List;

/**
 * Label-value entries of a message's toString, appended to its list of parts.
 */
public final class ToStringParts {
    private ToStringParts() {
    }

    /** Adds label followed by the (already sanitized) text. */
    public static void addString(String label, String value, List parts) {
        FieldAppender.appendField(label, value, parts);
    }

    /** Adds label followed by the list's text, [a, b]. */
    public static void addList(String label, List value, List parts) {
        FieldAppender.appendField(label, value, parts);
    }
}
