/*
 * Static helpers that read and write rows of the translation history table, mostly by building
 * ContentValues and passing them to DbQueryHelper. Most methods act directly on a database the
 * caller hands in, while updateLearnProgress queues its writes in a DbBulkQueryWorker and runs
 * them in one transaction. Several boolean helpers chain two DbQueryHelper calls with ||, so the
 * second runs only when the first returns false. Sync-related writes store a SyncRequestStatus
 * value in fav_sync_status, and the list readers turn a cursor into HistoryItems through
 * readItems.
 */
package ru.yandex.translate.storage.db.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.json.favsync.FavItemResponse;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.DbManagedHelper;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.utils.DateUtils;

public final class DbHelper {
    /**
     * Queues one update per item, matched by row id, that writes its learn date and score and
     * marks it UPDATED. The return is the batch result, which is false if an SQLException rolled
     * all of them back. An empty list runs an empty transaction and returns true.
     */
    public static boolean updateLearnProgress(final List<HistoryItem> items) {
        DbBulkQueryWorker bulkQueries = new DbBulkQueryWorker();

        for (final HistoryItem item : items) {
            bulkQueries.addOperation(new DbManagedHelper.Operation() {
                @Override
                public void execute(SQLiteDatabase database) {
                    ContentValues values = new ContentValues();

                    values.put("fav_card_learn_date_change", item.getLearnDateChange());
                    values.put("fav_card_learn_score", item.getLearnScore());
                    values.put("fav_sync_status", SyncRequestStatus.UPDATED.getValue());

                    DbQueryHelper.updateById(database, item.getRowId(), values);
                }
            });
        }

        return bulkQueries.execute();
    }

    /**
     * Marks a synced record with the deleted sync status, otherwise delegates to updateOrInsertRecord.
     * @param database database to store item in
     * @param record HistoryRecord to process
     * @param isSynced whether the record is synced
     * @return is update successful
     */
    private static boolean updateRecordStatus(SQLiteDatabase database, final HistoryRecord record, boolean isSynced) {
        boolean result;

        // Unsynced records go through updateOrInsertRecord, while a synced record's row is kept
        // and only its status changes to DELETED.
        if (!isSynced) {
            result = updateOrInsertRecord(database, record);
        } else {
            ContentValues values = new ContentValues();
            values.put("fav_sync_status", SyncRequestStatus.DELETED.getValue());

            result = DbQueryHelper.updateRecordValues(database, record, values);
        }

        return result;
    }

    /**
     * Relies on the item's own synced flag, unlike saveRecord, which asks the database through
     * hasSyncedFavorite.
     */
    public static boolean saveHistoryItem(final SQLiteDatabase database, final HistoryItem item) {
        return updateRecordStatus(database, item, item.isSynced());
    }

    public static boolean saveRecord(final SQLiteDatabase database, final HistoryRecord record) {
        return updateRecordStatus(database, record, DbQueryHelper.hasSyncedFavorite(database, record));
    }

    /**
     * Falls back to removeFavoriteById when deleteFavoriteOnly reports no change.
     * @param dbDataSource application database as data source
     * @param sourceText text to check favorites for
     */
    public static void ensureFavorite(final SQLiteDatabase dbDataSource, String sourceText) {
        if (!DbQueryHelper.deleteFavoriteOnly(dbDataSource, sourceText)) {
            DbQueryHelper.removeFavoriteById(dbDataSource, sourceText);
        }
    }

    /**
     * Because of ||, deleteRecord runs only when removeFromHistory returns false, and the result
     * is true if either call returns true.
     */
    public static boolean upsertItem(SQLiteDatabase db, HistoryItem item) {
        return DbQueryHelper.removeFromHistory(db, item) || DbQueryHelper.deleteRecord(db, (HistoryRecord) item);
    }

    /**
     * Same short-circuit pattern as upsertItem, but removeFavorite is tried first.
     */
    private static boolean updateOrInsertRecord(SQLiteDatabase db, HistoryRecord record) {
        return DbQueryHelper.removeFavorite(db, record) || DbQueryHelper.deleteRecord(db, record);
    }

    /**
     * Updates translation, dictionary and date of the record and marks it as in history.
     * @param db db to store item in
     * @param record history record for which item is stored
     * @return is update successful
     */
    public static boolean insertHistoryRecord(final SQLiteDatabase db, final HistoryRecord record) {
        ContentValues values = new ContentValues();

        values.put("translation", record.getTranslation());
        values.put("dict", record.getDict());
        // The date column is overwritten with the time of this call.
        values.put("date", DateUtils.currentTimeMillis());
        values.put("in_history", 1);

        return DbQueryHelper.updateRecordValues(db, record, values);
    }

    /**
     * Writes only the favourite, sync and learn-score columns plus fav_insert_date to the row that
     * DbQueryHelper.updateItem matches for this item; a null sync status is stored as IDLE.
     */
    public static boolean saveFavorite(final SQLiteDatabase dbDataSource, final HistoryItem item) {
        ContentValues values = new ContentValues();

        values.put("favorites", item.isFavorite() ? 1 : 0);
        values.put("fav_sync_is", item.isSynced() ? 1 : 0);
        values.put("fav_sync_server_id", item.getServerId());

        values.put("fav_sync_status", item.getSyncStatus() == null ? SyncRequestStatus.IDLE.getValue() : item.getSyncStatus().getValue());

        values.put("fav_card_learn_score", item.getLearnScore());
        values.put("fav_insert_date", formatInsertDate(item));

        return DbQueryHelper.updateItem(dbDataSource, item, values);
    }

    /**
     * Uses the item's own date when it is set and the current date otherwise, both formatted as
     * strings by DateUtils.
     */
    private static String formatInsertDate(HistoryItem item) {
        return item.getDate() == null ? DateUtils.currentDateString() : DateUtils.formatDate(item.getDate().getTime());
    }

    /**
     * Inserts a full row built from the item and returns the same instance with its row id set to
     * the value insertHistory returned; the item is changed in place.
     */
    public static HistoryItem insertItem(SQLiteDatabase db, HistoryItem item) {
        final String insertDate = formatInsertDate(item);

        ContentValues values = new ContentValues();

        values.put("source_text", item.getSourceText());
        values.put("translation", item.getTranslation());
        values.put("dict", item.getDict());
        values.put("source_lang", item.getLangPair().getFromCode());
        values.put("target_lang", item.getLangPair().getToCode());

        values.put("favorites", item.isFavorite() ? 1 : 0);
        values.put("in_history", item.isInHistory() ? 1 : 0);
        values.put("fav_sync_is", item.isSynced() ? 1 : 0);

        values.put("fav_sync_server_id", item.getServerId());

        values.put("fav_sync_status", item.getSyncStatus() == null ? SyncRequestStatus.IDLE.getValue() : item.getSyncStatus().getValue());
        values.put("fav_card_learn_score", item.getLearnScore());
        values.put("fav_card_learn_date_change", item.getLearnDateChange());

        // The date column always gets the current time, even when the item carries its own date;
        // only fav_insert_date reflects the item's date.
        values.put("date", DateUtils.currentTimeMillis());

        values.put("fav_insert_date", insertDate);

        long insertId = DbQueryHelper.insertHistory(db, values);
        item.setRowId(insertId);

        return item;
    }

    /**
     * Writes nothing; the result is only whether DbQueryHelper.hasUnsyncedFavorite finds a
     * matching row.
     */
    public static boolean saveTextForPair(final SQLiteDatabase database, String text, final LangPair pair) {
        return DbQueryHelper.hasUnsyncedFavorite(database, text, pair);
    }

    /**
     * Copies the response's timestamp and score into the row whose server id equals
     * response.getId(), marks that row UNCHANGED, and returns the row count that
     * updateByFavSyncServerId reports.
     */
    public static int updateFromResponse(final SQLiteDatabase database, final FavItemResponse response) {
        ContentValues values = new ContentValues();

        values.put("fav_card_learn_date_change", response.getTimestamp());
        values.put("fav_card_learn_score", response.getScore());
        values.put("fav_sync_status", SyncRequestStatus.UNCHANGED.getValue());

        return DbQueryHelper.updateByFavSyncServerId(database, response.getId(), values);
    }

    public static boolean hasStoredText(SQLiteDatabase database, String text) {
        // Text that StringUtils.isEmpty rejects returns false without any query.
        if (StringUtils.isEmpty((CharSequence) text)) {
            return false;
        }

        // clearFavoriteByText is tried only when deleteFavoriteByFavSyncServerId returns false.
        return DbQueryHelper.deleteFavoriteByFavSyncServerId(database, text) || clearFavoriteByText(database, text);
    }

    /**
     * Clears favorite and sync fields of the first row found for the given text.
     *
     * @param database db to check for records
     * @param text text to search by
     * @return whether a record was found and updated
     */
    private static boolean clearFavoriteByText(SQLiteDatabase database, String text) {
        boolean result = false;

        Cursor cursor = null;
        try {
            cursor = DbQueryHelper.queryByFavSyncServerId(database, text);
            // Only the first matching row is changed, even when the cursor holds several rows.
            if (cursor.moveToFirst()) {
                final long rowId = cursor.getLong(cursor.getColumnIndex("_id"));

                ContentValues values = new ContentValues();
                values.put("fav_sync_status", SyncRequestStatus.IDLE.getValue());
                values.put("fav_sync_is", 0);
                values.put("favorites", 0);
                // The cast selects the String overload of ContentValues.put, so the column is
                // written as SQL NULL.
                values.put("fav_sync_server_id", (String)null);

                DbQueryHelper.updateById(database, rowId, values);

                result = true;
            }
        } catch (Exception e) {
            Log.error(e);
        } finally {
            IOUtils.closeCursor(cursor);
        }

        return result;
    }

    public static void cleanupTables(final SQLiteDatabase dbDataSource) {
        DbQueryHelper.resetDeletedFavorites(dbDataSource);
        DbQueryHelper.resetSyncState(dbDataSource);
    }

    /**
     * Matches the row by tmpId, stores id as its server id and marks it UNCHANGED. fav_sync_is
     * becomes 1 only for an id that StringUtils.isEmpty accepts as non-empty. Returns true when at
     * least one row was updated.
     */
    public static boolean updateServerId(final SQLiteDatabase database, final String tmpId, final String id) {
        ContentValues values = new ContentValues();

        values.put("fav_sync_server_id", id);
        values.put("fav_sync_is", StringUtils.isEmpty((CharSequence) id) ? 0 : 1);
        values.put("fav_sync_status", SyncRequestStatus.UNCHANGED.getValue());

        return DbQueryHelper.updateRowById(database, tmpId, values) > 0;
    }

    /**
     * For example, with three active favourites a count of 3 gives true and a count of 4 gives
     * false.
     */
    public static boolean hasAtLeastItems(final SQLiteDatabase database, final int count) {
        return DbQueryHelper.countActiveFavorites(database) >= count;
    }

    /**
     * Fetches one item by passing 1000 to getHistoryItemAt. A favourite row goes to
     * removeFromHistoryById and any other row to deleteHistoryItem. Returns false and changes
     * nothing when no item comes back.
     */
    public static boolean processNextItem(final SQLiteDatabase dbDataSource) {
        boolean operationSuccessful;

        HistoryItem freshestItem = DbQueryHelper.getHistoryItemAt(dbDataSource, 1000);

        operationSuccessful = false;
        if (freshestItem != null) {
            if (freshestItem.isFavorite()) {
                DbQueryHelper.removeFromHistoryById(dbDataSource, freshestItem.getRowId());
            } else {
                DbQueryHelper.deleteHistoryItem(dbDataSource, freshestItem.getRowId());
            }

            operationSuccessful = true;
        }

        return operationSuccessful;
    }

    public static List<HistoryItem> getFavorites(SQLiteDatabase database) {
        return readItems(DbQueryHelper.queryActiveFavorites(database));
    }

    /**
     * Each reader uses a query with a different name: getHistory reads queryFavorites and
     * getPendingItems reads queryHistory, so check the query before reusing a reader.
     */
    public static List<HistoryItem> getHistory(final SQLiteDatabase database) {
        return readItems(DbQueryHelper.queryFavorites(database));
    }

    public static List<HistoryItem> getPendingItems(final SQLiteDatabase database) {
        return readItems(DbQueryHelper.queryHistory(database));
    }

    /**
     * Reads every row, in cursor order, into a HistoryItem, and an empty cursor yields an empty
     * list. The cursor is closed here in all cases, so callers must not use it afterwards.
     */
    private static List<HistoryItem> readItems(final Cursor cursor) {
        List<HistoryItem> list = new ArrayList<>();

        try {
            if (cursor.moveToFirst()) {
                do {
                    HistoryItem item = DbQueryHelper.readHistoryItem(cursor);

                    list.add(item);
                } while (cursor.moveToNext());
            }
        } finally {
            IOUtils.closeCursor(cursor);
        }

        return list;
    }
}
