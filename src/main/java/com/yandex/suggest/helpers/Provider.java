package com.yandex.suggest.helpers;

/**
 * Supplies a value each time it is asked.
 */
public interface Provider<T> {

    T get();
}
