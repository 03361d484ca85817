/*
 * Applies a favourites sync response to the local database and turns the outcome into a
 * FavSyncError. A null response maps to NETWORK_ERROR. Otherwise applyResponse queues one
 * operation per response item in a DbBulkQueryWorker and runs them all in one transaction, with
 * applyAction sending each item's action to a FavSyncHelper call. A POSTPONE action is only noted,
 * and after the batch runs it surfaces as NotAllSyncedException, which becomes SYNC_NOT_ALL.
 */
package ru.yandex.translate.storage.db.interactors;

import android.database.sqlite.SQLiteDatabase;

import ru.yandex.common.json.favsync.FavItemResponse;
import ru.yandex.common.json.favsync.JsonFavSyncResponse;
import ru.yandex.translate.core.favsync.domains.FavSyncError;
import ru.yandex.translate.core.favsync.domains.NotAllSyncedException;
import ru.yandex.translate.core.favsync.domains.SyncResponseAction;
import ru.yandex.translate.storage.db.DbManagedHelper;
import ru.yandex.translate.storage.db.cache.FavSyncHelper;
import ru.yandex.translate.storage.db.utils.DbBulkQueryWorker;

public class UpdateDbWithSyncResponseInteractor implements IUpdateDbWithSyncResponseInteractor {
    @Override
    public FavSyncError applySyncResponse(final JsonFavSyncResponse response) {
        if (response == null) {
            return FavSyncError.NETWORK_ERROR;
        } else {
            try {
                applyResponse(response);
                return FavSyncError.SUCCESS;
            } catch (NotAllSyncedException e) {
                return FavSyncError.SYNC_NOT_ALL;
            }
        }
    }

    private void applyResponse(final JsonFavSyncResponse response) throws NotAllSyncedException {
        boolean isPostponed = false;
        DbBulkQueryWorker bulkQueries = new DbBulkQueryWorker();

        // Iterate over all sync response items and update db.
        for (final FavItemResponse item : response.getFavorites()) {
            // The action is resolved here, before queuing, so the anonymous operation captures a
            // final value to use when the batch later runs.
            final SyncResponseAction action = SyncResponseAction.fromValue(item.getAction());

            if (action == SyncResponseAction.POSTPONE) {
                isPostponed = true;
            }

            // Postponed items are still queued, but applyAction falls through to its default
            // branch for them and writes nothing.
            bulkQueries.addOperation(new DbManagedHelper.Operation() {
                @Override
                public void execute(SQLiteDatabase database) {
                    applyAction(action, item, database);
                }
            });
        }
        // Every queued operation runs here in one transaction; nothing touches the database before
        // this call.
        bulkQueries.execute();

        if (isPostponed) {
            // If some actions were postponed - report that not all items were synced
            throw new NotAllSyncedException();
        }
    }

    private static void applyAction(SyncResponseAction action, FavItemResponse item, SQLiteDatabase database) {
        switch (action) {
            case ADD:
                FavSyncHelper.saveFavItemResponse(database, item);
                break;
            case UPDATE:
                FavSyncHelper.saveResponse(database, item);
                break;
            case DELETE:
                FavSyncHelper.deleteById(database, item.getId());
                break;
            case DROP:
                FavSyncHelper.deleteByTmpId(database, item.getTmpId());
                break;
            case REGISTER:
                FavSyncHelper.updateIdFromResponse(database, item);
                break;
            // POSTPONE and any other action not listed above leave the database unchanged.
            default:
                break;
        }
    }
}
