package com.yandex.suggest.helpers;

/**
 * Keeps the futures of the running source tasks of one session, so they can be cancelled
 * together.
 */
public interface FuturesManager {
}
