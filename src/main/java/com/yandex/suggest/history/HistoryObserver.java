package com.yandex.suggest.history;

/**
 * Watches a user's query history in a storage; a storage may ignore it.
 */
public interface HistoryObserver {
}
