/*
 * Maps one value to another; a single-method interface for lambdas.
 */
package ru.yandex.mt.java8;

public interface Function<T, R> {

    R apply(T t);
}
