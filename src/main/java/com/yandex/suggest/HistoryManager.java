package com.yandex.suggest;

/**
 * Keeps the search history of one user.
 */
public interface HistoryManager {

    /**
     * Adds a query to the history.
     */
    void append(String text);
}
