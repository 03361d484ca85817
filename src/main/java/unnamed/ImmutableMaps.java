package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map helpers as the code calls them under this name: the value of a key that must be
 * there (getValue) and the sum of two maps (plus).
 */
public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    /**
     * The value stored for key; a key the map lacks throws NoSuchElementException.
     */
    public static Object get(Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /**
     * Same as get.
     */
    public static Object lookup(Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /**
     * A new map with first's entries, then second's; a key in both takes second's value.
     */
    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    /**
     * A read-only copy of map, keeping its order (Kotlin toMap).
     */
    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
