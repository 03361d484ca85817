package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin map builders for the copied code.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** A map of the pairs, in their order; a later pair with the same key wins. */
    public static Map of(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The value of the key; a missing key throws NoSuchElementException. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** A map of the two key/value pairs, in their order; a later equal key wins. */
    public static LinkedHashMap mapOf(KeyValuePair first, KeyValuePair second) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(first.key, first.value);
        map.put(second.key, second.value);
        return map;
    }

    /** A map of the two pairs, in their order; a later equal key wins. */
    public static LinkedHashMap mapOf(Pair2 first, Pair2 second) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(first.first, first.second);
        map.put(second.first, second.second);
        return map;
    }

    /** A new map with the entries of first, then those of second (second wins on equal keys). */
    public static LinkedHashMap plus(Map first, Map second) {
        return ImmutableMaps.plus(first, second);
    }
}
