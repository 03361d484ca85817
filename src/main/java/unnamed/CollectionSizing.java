package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Capacity helpers for collections built from other collections.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** The size when the iterable is a Collection, else the default (Kotlin collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** A hash capacity that holds the expected number of entries without rehashing (Kotlin mapCapacity). */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
