/*
 * Maps each option to an inner map from priority keys to values, and resolves an option to the
 * value stored under its smallest key.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class OptionMap {

    public static final ByteCodec ORDER = new ByteCodec((byte) 13);
    public final TreeMap options;

    static {
        new TreeMap(ORDER);
    }

    public OptionMap(TreeMap treeMap) {
        this.options = treeMap;
    }

    public final Object getOption(un0 option) {
        Map priorities = (Map)this.options.get(option);
        if (priorities != null) {
            // Collections.min uses the keys' natural ordering, and an empty inner map makes it
            // throw NoSuchElementException.
            return priorities.get((wo2) Collections.min(priorities.keySet()));
        } else {
            // A missing option is passed to ParseFallback.fail with a message prefix, and the
            // method then returns null.
            ParseFallback.fail(option, "Option does not exist: ");
            return null;
        }
    }
}
