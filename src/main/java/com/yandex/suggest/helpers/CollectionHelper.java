/*
 * Helpers for collections and maps: emptiness checks that treat null as empty, and linear searches
 * that return the first match or null.
 */
package com.yandex.suggest.helpers;

import androidx.core.util.Predicate;

import java.util.Collection;
import java.util.Map;

public final class CollectionHelper {

    private CollectionHelper() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyArray(UnixtimeSparseArray<?> array) {
        return array == null || array.size() == 0;
    }

    /** The first element that {@code filter} accepts, or null. */
    public static <T> T find(Collection<T> collection, Predicate<? super T> filter) {
        // A null collection gives null; filter is only called when the collection is not null, so
        // only then must it be non-null.
        if (collection != null) {
            for (T item : collection) {
                if (filter.test(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The first key that maps to {@code value}, or null. */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        // The map must not be null; when several keys match, the order of the map's entries
        // decides which one is returned.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            V current = entry.getValue();
            if (value == null ? current == null : value.equals(current)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
