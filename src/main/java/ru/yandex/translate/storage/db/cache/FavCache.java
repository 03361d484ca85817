/*
 * Favorites storage over SQLite. Work either runs through DbManagedHelper, which logs and swallows
 * failures, or acquires and releases the database itself in try/finally. New favorites go through
 * insertFavorite, which refuses once the store is at the limit, normalizes the item and picks its
 * sync status. It then reaches the shared static saveFavorite update-or-insert step, which
 * FavSyncHelper also uses for server items. deleteAll queues one operation per item on a
 * DbBulkQueryWorker and runs them with a single execute call.
 */
package ru.yandex.translate.storage.db.cache;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.DbManagedHelper;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.storage.db.utils.DatabaseManager;
import ru.yandex.translate.storage.db.utils.DbBulkQueryWorker;
import ru.yandex.translate.storage.db.utils.DbHelper;
import ru.yandex.translate.storage.db.utils.DbQueryHelper;
import ru.yandex.translate.utils.DateUtils;

class FavCache {

    public synchronized List<HistoryItem> getFavorites() {
        return DbManagedHelper.getFavorites();
    }

    synchronized List<HistoryItem> getHistory() {
        return DbManagedHelper.getHistory();
    }

    public boolean containsFavorite(String query, LangPair langPair) {
        return DbManagedHelper.containsFavorite(query, langPair);
    }

    public boolean isFavorite(HistoryRecord record) {
        return DbManagedHelper.containsFavorite(record.getText(), record.getLangPair());
    }

    /**
     * Nothing touches the database until worker.execute. An empty list still calls execute, with
     * no operations queued.
     */
    void deleteAll() {
        List<HistoryItem> items = getHistory();
        DbBulkQueryWorker worker = new DbBulkQueryWorker();
        for (final HistoryItem item : items) {
            DbManagedHelper.Operation operation = new DbManagedHelper.Operation() {
                @Override
                public void execute(SQLiteDatabase database) {
                    DbHelper.saveHistoryItem(database, item);
                }
            };
            worker.addOperation(operation);
        }
        worker.execute();
    }

    /**
     * Throws once DbHelper reports 2500 or more items. With 2499 stored, the check passes and the
     * insert makes 2500, and the next insert is refused.
     */
    private static void checkFavoriteLimit(SQLiteDatabase database) throws FavMaxItemsExceedException {
        if (DbHelper.hasAtLeastItems(database, 2500)) {
            throw new FavMaxItemsExceedException();
        }
    }

    void deleteItem(final HistoryItem item) {
        DbManagedHelper.Operation operation = new DbManagedHelper.Operation() {
            @Override
            public void execute(SQLiteDatabase database) {
                DbHelper.saveHistoryItem(database, item);
            }
        };

        DbManagedHelper.runOperation(operation);
    }

    boolean containsRecord(HistoryRecord record) {
        boolean result;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            result = DbHelper.saveRecord(database, record);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }

        return result;
    }

    /**
     * Exceptions from insertFavorite, including the limit exception, reach the caller, and the
     * release still runs.
     */
    boolean addItem(HistoryItem item) throws FavMaxItemsExceedException {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            return insertFavorite(database, item);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }
    }

    /**
     * Saves one item as it is, without the limit check or the changes insertFavorite makes.
     */
    boolean saveFavorite(HistoryItem item) {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            return saveFavorite(database, item);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }
    }

    /**
     * UPDATED only when the item is synced and has a non-empty server id. For example, a synced
     * item with an empty id gets ADDED, and so does an unsynced item that has an id.
     */
    private static SyncRequestStatus resolveStatus(HistoryItem item) {
        boolean isUpdate = item.isSynced()
                && !StringUtils.isEmpty(item.getServerId());
        return isUpdate ? SyncRequestStatus.UPDATED : SyncRequestStatus.ADDED;
    }

    static boolean insertFavorite(SQLiteDatabase database, HistoryItem item)
            throws FavMaxItemsExceedException {

        // The limit check runs first, so a refused item is left unchanged. After it, the text is
        // trimmed, the date set to now, the item flagged favorite and its status resolved.
        checkFavoriteLimit(database);
        item.setText(item.getText().trim());
        item.setDate(DateUtils.getCurrentTimestamp());
        item.setFavorite(true);
        item.setSyncStatus(resolveStatus(item));

        return saveFavorite(database, item);
    }

    /**
     * Invalid items return false with no write. Otherwise DbHelper.saveFavorite is tried first,
     * and when it returns false, DbHelper.insertItem adds a row. True is returned on both paths.
     */
    static boolean saveFavorite(SQLiteDatabase database, HistoryItem item) {
        if (!item.isValid()) {
            return false;
        }
        if (!DbHelper.saveFavorite(database, item)) {
            DbHelper.insertItem(database, item);
        }
        return true;
    }

    void clearFavorites() {
        // Runs DbHelper.cleanupTables through resetDatabase, and failures are only logged.
        DbManagedHelper.resetDatabase();
    }

    void clearFavoriteTable() {
        DbManagedHelper.runOperation(new DbManagedHelper.Operation() {
            @Override
            public void execute(SQLiteDatabase database) {
                DbQueryHelper.markFavoritesUpdated(database);
            }
        });
    }

    boolean saveAll(List<HistoryItem> items) {
        // No database is acquired here, and the result is whatever DbHelper.updateLearnProgress
        // returns.
        return DbHelper.updateLearnProgress(items);
    }

}
