package com.yandex.suggest.history;

import com.yandex.suggest.UserIdentity;

/**
 * Per-user query history store; every operation reports storage failures as StorageException.
 */
public interface HistoryMigrationStorage {

    UserHistoryBundle getHistory(UserIdentity userIdentity) throws StorageException;
    /**
     * Add query to user history.
     * @param userIdentity the user identity
     * @param text input text
     * @param timestamp timestamp of input
     */
    void addQuery(UserIdentity userIdentity, String text, long timestamp) throws StorageException;
    void deleteQuery(UserIdentity userIdentity, String text, long timestamp, boolean globalUid) throws StorageException;

    void updateTimestamp(UserIdentity userIdentity, long newTimestamp) throws StorageException;
    void setObserver(UserIdentity userIdentity, HistoryObserver observer) throws StorageException;
}
