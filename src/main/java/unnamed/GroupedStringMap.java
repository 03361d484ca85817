/*
 * Two-level string map keyed by group then key, where both levels keep insertion order. Every read
 * and write locks the outer map, so concurrent puts and removes do not interleave.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupedStringMap {
    public final LinkedHashMap groups = new LinkedHashMap<>();

    public final void put(String key1, String key2, String value) {
        synchronized (groups) {

            // Inner maps are created on the first put for a group; a repeated key2 in the same
            // group overwrites its value.
            Object inner = groups.get(key1);

            if (inner == null) {
                inner = new LinkedHashMap<>();
                groups.put(key1, inner);
            }

            ((Map) inner).put(key2, value);
        }
    }

    public final void remove(String key) {
        synchronized (groups) {

            // Drops the whole group with all its entries; an unknown key changes nothing.
            Map removed = (Map) groups.remove(key);
        }
    }
}
