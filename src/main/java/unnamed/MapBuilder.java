package unnamed;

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
}
