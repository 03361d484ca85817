/*
 * Declares the contract that turns a list of stored history items into the request body sent for
 * favorites synchronization.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.util.List;

import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.translate.storage.db.models.HistoryItem;

public interface IRequestBodyInteractor {

    JsonFavSyncBodyRequestBase<FavItemRequestBase> buildRequestBody(List<HistoryItem> items);
}
