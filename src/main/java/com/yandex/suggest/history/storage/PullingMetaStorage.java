package com.yandex.suggest.history.storage;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.history.StorageException;

/**
 * Knows which users have a stored history, for pulling one user's history into another's.
 */
public interface PullingMetaStorage {

    boolean hasUser(UserIdentity userIdentity) throws StorageException;
}
