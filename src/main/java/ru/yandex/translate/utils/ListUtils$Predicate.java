package ru.yandex.translate.utils;

/**
 * Decides whether ListUtils.filter keeps an element.
 */
public interface ListUtils$Predicate<T> {
    boolean test(T item);
}
