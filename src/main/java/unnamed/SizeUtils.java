package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Collection sizing for Java callers.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    /**
     * The collection's size, or the default when the iterable is not a Collection.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
