/*
 * Converts local history items into a sync request body, choosing the kind of each request entry
 * from the item's sync status. buildRequestBody first forces the status to IDLE for items that are
 * not synced or lack a server id, then dispatches to one builder per kind and appends the result.
 * Add entries carry the local row id as a temporary id plus text, translation and language key,
 * while update, unchanged and delete entries refer to the server id. Every timestamp is sent as
 * fractional seconds.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.json.favsync.FavItemAdd;
import ru.yandex.common.json.favsync.FavItemAddWithScore;
import ru.yandex.common.json.favsync.FavItemDeleted;
import ru.yandex.common.json.favsync.FavItemRequestBase;
import ru.yandex.common.json.favsync.FavItemUnchanged;
import ru.yandex.common.json.favsync.FavItemUpdate;
import ru.yandex.common.json.favsync.JsonFavSyncBodyRequestBase;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.utils.DateUtils;

public class RequestBodyInteractor implements IRequestBodyInteractor {

    @Override
    public JsonFavSyncBodyRequestBase<FavItemRequestBase> buildRequestBody(List<HistoryItem> items) {
        JsonFavSyncBodyRequestBase<FavItemRequestBase> body = new JsonFavSyncBodyRequestBase<>();
        List<FavItemRequestBase> favorites = new ArrayList<>();

        for (HistoryItem item : items) {
            // An item counts as known to the server only when it is marked synced and also has a
            // non-empty server id, so a synced item with an empty id still goes out as an add.
            boolean fitForSync = item.isSynced() && !StringUtils.isEmpty(item.getServerId());
            SyncRequestStatus status = item.getSyncStatus();

            // Items not yet known to the server are always sent as new ones
            if (status == null || !fitForSync) {
                status = SyncRequestStatus.IDLE;
            }

            FavItemRequestBase requestItem;

            // IDLE and ADDED both produce an add entry; a status outside these five cases adds no
            // entry for that item.
            switch (status) {
                case IDLE:
                case ADDED:
                    requestItem = buildAddItem(item);
                    favorites.add(requestItem);
                    break;

                case UNCHANGED:
                    requestItem = buildUnchangedItem(item);
                    favorites.add(requestItem);
                    break;

                case UPDATED:
                    requestItem = buildUpdatedItem(item);
                    favorites.add(requestItem);
                    break;
                case DELETED:
                    requestItem = buildDeletedItem(item);
                    favorites.add(requestItem);
                    break;
            }
        }

        body.setFavorites(favorites);

        return body;
    }

    private FavItemRequestBase buildDeletedItem(HistoryItem item) {
        FavItemDeleted itemDeleted = new FavItemDeleted();
        itemDeleted.setStatus(SyncRequestStatus.DELETED.getCode());
        itemDeleted.setId(item.getServerId());
        return itemDeleted;
    }

    private FavItemRequestBase buildUpdatedItem(HistoryItem item) {
        FavItemUpdate favItemUpdate = new FavItemUpdate();
        favItemUpdate.setId(item.getServerId());
        favItemUpdate.setStatus(SyncRequestStatus.UPDATED.getCode());
        // Update entries carry the current learn score and the time of its last change, converted
        // to seconds.
        favItemUpdate.setTimestamp(toSeconds(item.getLearnDateChange()));
        favItemUpdate.setScore(item.getLearnScore());
        return favItemUpdate;
    }

    private FavItemRequestBase buildUnchangedItem(HistoryItem item) {
        FavItemUnchanged unchanged = new FavItemUnchanged();
        unchanged.setId(item.getServerId());
        unchanged.setStatus(SyncRequestStatus.UNCHANGED.getCode());
        unchanged.setTimestamp(toSeconds(item.getLearnDateChange()));
        return unchanged;
    }

    private FavItemRequestBase buildAddItem(HistoryItem item) {
        FavItemAdd favItemAdd;
        // Only a positive learn score is sent, together with its change time; a score of zero or
        // below uses the plain add entry, so no score fields are set.
        if (item.getLearnScore() > 0) {
            favItemAdd = new FavItemAddWithScore(item.getLearnScore(), toSeconds(item.getLearnDateChange()));
        } else {
            favItemAdd = new FavItemAdd();
        }

        favItemAdd.setStatus(SyncRequestStatus.ADDED.getCode());
        // The local row id, as a string, stands in as the id of an item the server has not
        // assigned one to yet.
        favItemAdd.setTmpId(String.valueOf(item.getRowId()));
        favItemAdd.setText(item.getText());
        favItemAdd.setTranslation(item.getTranslation());
        favItemAdd.setLang(item.getLangPair().getKey());
        // With no stored date the creation time falls back to the current time; either value is
        // then converted, e.g. 1500 ms becomes 1.5.
        favItemAdd.setCreationTimestamp(toSeconds(item.getDate() == null
                ? DateUtils.getCurrentTimeMillis() : item.getDate().getTime()));
        return favItemAdd;
    }

    /**
     * Dividing by 1000.0 instead of 1000 keeps the fraction of a second: 1500 ms becomes 1.5, not
     * 1.
     */
    private double toSeconds(long date) {
        return date / 1000.0;
    }
}
