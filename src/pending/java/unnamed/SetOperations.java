/*
 * Set helpers that build insertion-ordered LinkedHashSets sized ahead through
 * CollectionSizing.capacityFor.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends WindowCompat {

    public static <T> Set<T> setOfAll(T... elements) {
        LinkedHashSet<T> set = new LinkedHashSet<>(CollectionSizing.capacityFor(elements.length));
        kotlin.collections.ArraysKt.toCollection(elements, set);
        return set;
    }

    public static <T> LinkedHashSet<T> plusElement(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(CollectionSizing.capacityFor(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    /**
     * A non-Collection iterable has no known size, so the capacity assumes twice the set's size.
     */
    public static <T> LinkedHashSet<T> plusSet(Set<T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(CollectionSizing.capacityFor(
                (elements instanceof Collection) ? set.size() + ((Collection<?>) elements).size() : set.size() * 2));
        result.addAll(set);
        CollectionHelper.addAll(result, elements);
        return result;
    }

    /**
     * Non-collection iterables are first copied to a list. With nothing to subtract, the set goes
     * through toSet; a Set argument filters the input with its own contains, while a list is
     * removed from a copy with removeAll.
     */
    public static <T> Set<T> minusSet(Set<? extends T> set, Iterable<? extends T> elements) {
        final Collection<?> other = (Collection<?>) (!(elements instanceof Collection) ? EmojiLoaderKt.toList(elements) : elements);
        if (other.isEmpty()) {
            return EmojiLoaderKt.toSet(set);
        }
        if (other instanceof Set) {
            Iterable<? extends T> source = set;
            LinkedHashSet<T> result = new LinkedHashSet<>();

            for (var item : source) {
                if (!other.contains(item)) {
                    result.add(item);
                }
            }

            return result;
        } else {
            LinkedHashSet<T> result = new LinkedHashSet<>(set);
            result.removeAll(other);
            return result;
        }
    }

}
