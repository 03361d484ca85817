package ru.yandex.mt.java8;

/**
 * Single-method action on one value, usable as a lambda target, as in Lists.forEach.
 */
public interface Consumer<T> {

    void accept(T t);
}
