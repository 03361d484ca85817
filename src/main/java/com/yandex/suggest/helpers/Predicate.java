package com.yandex.suggest.helpers;

/**
 * Single-method test of one item, as used to pick suggests.
 */
public interface Predicate {

    boolean apply(Object item);
}
