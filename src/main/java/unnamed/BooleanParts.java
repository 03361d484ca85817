package unnamed;

import java.util.List;

/**
 * Boolean entries of a message's toString, appended to its list of parts.
 */
public final class BooleanParts {
    private BooleanParts() {
    }

    /** Adds label followed by true or false. */
    public static void addBoolean(String label, boolean value, List parts) {
        FieldAppender.appendField(label, value, parts);
    }
}
