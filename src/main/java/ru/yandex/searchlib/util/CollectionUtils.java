/*
 * Null-tolerant emptiness checks in which null counts as empty for both collections and maps.
 */
package ru.yandex.searchlib.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Same as isEmpty(Map). */
    public static boolean isEmptyMap(@Nullable Map<?, ?> map) {
        // This call resolves to the Map overload below, not to itself, because the argument's
        // static type is Map.
        return isEmpty(map);
    }

    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
