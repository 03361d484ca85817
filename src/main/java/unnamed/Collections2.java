package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers: a snapshot copy of a collection (AliceController iterates its ready listeners
 * through one), and the element at an index or null when the index is out of range.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
