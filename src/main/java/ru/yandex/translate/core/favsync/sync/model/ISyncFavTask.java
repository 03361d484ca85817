/*
 * Contract for a cancellable favorites sync that reports its outcome as a FavSyncError.
 */
package ru.yandex.translate.core.favsync.sync.model;

import ru.yandex.translate.core.favsync.domains.FavSyncError;

public interface ISyncFavTask {
    void cancel();
    FavSyncError sync();
}
