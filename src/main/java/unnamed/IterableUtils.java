package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Size hints for building lists and maps from an Iterable: its size when it is a Collection,
 * otherwise the given default.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
