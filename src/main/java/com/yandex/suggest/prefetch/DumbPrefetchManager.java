package com.yandex.suggest.prefetch;

/**
 * The manager that prefetches nothing.
 */
public class DumbPrefetchManager implements PrefetchManager {
}
