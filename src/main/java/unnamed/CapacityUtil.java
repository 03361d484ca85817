package unnamed;

import kotlin.collections.MapsKt;

/**
 * Kotlin's initial capacity for a hash map or set meant to hold a known number of entries, as the
 * code calls it under these names.
 */
public final class CapacityUtil {
    private CapacityUtil() {
    }

    /**
     * The capacity at which expectedSize entries fit without a resize.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Same as mapCapacity.
     */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Same as mapCapacity.
     */
    public static int B(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
