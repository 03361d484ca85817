package com.yandex.suggest.history.repository;

/**
 * The store of a user's suggest history that the history sources and the migration read and
 * write.
 */
public interface HistoryRepository {
}
