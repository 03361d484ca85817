package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection functions for the copied code.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** The elements of every inner iterable, in order, in one list. */
    public static List flatten(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }
}
