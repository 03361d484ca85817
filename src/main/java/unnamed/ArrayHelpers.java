package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array-to-list helpers as the code calls them under these names.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /**
     * A fixed-size list view of the array.
     */
    public static List debug(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * Same as debug.
     */
    public static List asListOf(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * A new list with the array's elements.
     */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
