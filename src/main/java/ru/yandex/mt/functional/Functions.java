/*
 * Runs an action on each element of an iterable, in iteration order.
 */
package ru.yandex.mt.functional;

import ru.yandex.mt.java8.Consumer;

public class Functions {

    public static <T> void forEach(Iterable<? extends T> iterable, Consumer<? super T> action) {
        for (T t : iterable) {
            action.accept(t);
        }
    }
}
