/*
 * Small helpers over java.util lists that take this project's own Function, Predicate and Consumer
 * interfaces. Every method that returns a list, except empty, builds a new ArrayList, so callers
 * may change the result without touching the input.
 */
package ru.yandex.mt.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.yandex.mt.java8.Consumer;
import ru.yandex.mt.java8.Function;
import ru.yandex.mt.java8.Predicate;

public class Lists {

    public static boolean isEmpty(Collection<?> c) {
        // Treats null the same as an empty collection.
        return c == null || c.size() == 0;
    }

    public static <T> List<T> empty() {
        // Returns the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * Unlike Arrays.asList alone, the result is a growable ArrayList sized to the argument count.
     */
    public static <T> List<T> of(T... items) {
        List<T> list = new ArrayList<T>(items.length);
        list.addAll(Arrays.asList(items));

        return list;
    }

    public static <T> List<T> copyOf(Collection<? extends T> in) {
        return new ArrayList<>(in);
    }

    /**
     * Keeps order and size: for from [a, b] the result is [f(a), f(b)]. A null input list throws
     * on size().
     */
    public static <T, U> List<T> map(List<U> from, Function<U, T> function) {
        List<T> items = new ArrayList<>(from.size());
        for (U src : from) {
            items.add(function.apply(src));
        }
        return items;
    }

    public static <T> List<T> filter(List<T> from, Predicate<T> predicate) {
        // Sized for the worst case, where every item passes.
        List<T> to = new ArrayList<>(from.size());
        for (T item : from) {
            if (predicate.test(item)) {
                to.add(item);
            }
        }
        return to;
    }

    public static <T> void forEach(Iterable<? extends T> iterable, Consumer<? super T> action) {
        for (T t : iterable) {
            action.accept(t);
        }
    }
}
