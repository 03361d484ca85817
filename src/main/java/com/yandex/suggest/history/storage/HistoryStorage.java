package com.yandex.suggest.history.storage;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.history.StorageException;
import com.yandex.suggest.history.model.UserHistoryBundle;

/**
 * Keeps each user's history bundle.
 */
public interface HistoryStorage {

    UserHistoryBundle getUserHistoryBundle(UserIdentity userIdentity) throws StorageException;

    /**
     * Stores the bundle as the user's history; null stores an empty one.
     */
    void actualizeUserHistory(UserIdentity userIdentity, UserHistoryBundle userHistoryBundle) throws StorageException;

    void removeUser(UserIdentity userIdentity) throws StorageException;
}
