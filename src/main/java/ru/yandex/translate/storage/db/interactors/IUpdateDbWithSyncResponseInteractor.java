/*
 * Contract for applying a favourites sync response to local storage and reporting the outcome as a
 * FavSyncError.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.translate.core.favsync.domains.FavSyncError;

public interface IUpdateDbWithSyncResponseInteractor {
    FavSyncError applySyncResponse(final JsonFavSyncResponse response);
}
