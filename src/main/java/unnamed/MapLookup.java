package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Map reads that require the key to be present.
 */
public final class MapLookup {
    private MapLookup() {
    }

    /** The value of the key; a missing key throws NoSuchElementException. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
