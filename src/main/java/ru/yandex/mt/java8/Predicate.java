package ru.yandex.mt.java8;

/**
 * Single-method test of one value, usable as a lambda target, as in Lists.filter.
 */
public interface Predicate<T> {

    boolean test(T t);
}
