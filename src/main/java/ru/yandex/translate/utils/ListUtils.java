package ru.yandex.translate.utils;

import java.util.Iterator;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Removes in place every element the predicate rejects; the kept elements stay in order.
     */
    public static <T> void filter(List<T> list, ListUtils$Predicate<? super T> predicate) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!predicate.test(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
