package com.yandex.suggest.history.storage;

/**
 * Keeps what the history migration needs besides the bundles (the migration strategy); the
 * migration reaches it through FileHistoryStorage.
 */
public interface MigrationMetaStorage {
}
