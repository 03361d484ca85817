/*
 * Static helpers that wrap each database call between DatabaseManager acquire and release, with
 * the release in a finally block so every acquire is paired even when the call throws. The four
 * list and lookup methods let DbHelper exceptions reach the caller. runOperation instead catches
 * any Exception, logs it and returns normally, so callers of resetDatabase and compactDatabase get
 * no sign of failure. Operation lets other classes hand a block of work to runOperation.
 */
package ru.yandex.translate.storage.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.utils.DatabaseManager;
import ru.yandex.translate.storage.db.utils.DbHelper;
import ru.yandex.translate.storage.db.utils.DbQueryHelper;

public class DbManagedHelper {

    /**
     * Receives an already acquired database, which runOperation releases after execute returns or
     * throws.
     */
    public interface Operation {
        void execute(SQLiteDatabase database);
    }

    public static boolean containsFavorite(String query, LangPair langPair) {
        boolean result;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            // The result comes from DbHelper.saveTextForPair with the given query and pair.
            result = DbHelper.saveTextForPair(database, query, langPair);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }

        return result;
    }

    public static List<HistoryItem> getFavorites() {
        List<HistoryItem> result;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            // The list is read through DbHelper.getHistory.
            result = DbHelper.getHistory(database);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }

        return result;
    }

    public static List<HistoryItem> getHistory() {
        List<HistoryItem> result;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            // The list is read through DbHelper.getFavorites.
            result = DbHelper.getFavorites(database);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }
        return result;
    }

    public static List<HistoryItem> getHistoryItems() {
        List<HistoryItem> result;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            // The list is read through DbHelper.getPendingItems.
            result = DbHelper.getPendingItems(database);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }

        return result;
    }

    public static void resetDatabase() {
        runOperation(new Operation() {
            @Override
            public void execute(SQLiteDatabase database) {
                DbHelper.cleanupTables(database);
            }
        });
    }

    public static void compactDatabase() {
        runOperation(new Operation() {
            @Override
            public void execute(SQLiteDatabase database) {
                DbQueryHelper.clearHistory(database);
            }
        });
    }

    public static void runOperation(Operation operation) {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            operation.execute(database);
        } catch (Exception e) {
            Log.error(e);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }
    }

}
