/*
 * History storage over SQLite. Saving a record trims it, then either updates an existing row or
 * inserts a new non-favorite item. Reading goes through DbManagedHelper.getHistoryItems, and
 * clearing and per-item writes run through DbManagedHelper, which logs failures. saveRecord
 * acquires the database itself and turns any exception into a logged false.
 */
package ru.yandex.translate.storage.db.cache;

import android.database.sqlite.SQLiteDatabase;

import java.sql.Timestamp;
import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.DbManagedHelper;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.storage.db.utils.DatabaseManager;
import ru.yandex.translate.storage.db.utils.DbHelper;

public class HistCache {

    public synchronized List<HistoryItem> getHistory() {
        return DbManagedHelper.getHistoryItems();
    }

    /**
     * Returns false for an invalid record or any exception, and true once the update or insert
     * path completes.
     */
    boolean saveRecord(HistoryRecord record) {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().acquireDatabase();
            return insertRecord(database, record);
        } catch (Exception e) {
            Log.error(e);
        } finally {
            DatabaseManager.getInstance().releaseDatabase();
        }
        return false;
    }

    private static boolean insertRecord(SQLiteDatabase database, HistoryRecord record) {
        if (!record.isValid()) {
            return false;
        }

        // Trimmed copies go into a new record, so the caller's record keeps its spacing. For
        // example, "  cat " is stored as "cat".
        String query = record.getText().trim();
        String translation = record.getTranslation().trim();
        String spellerAnswer = record.getSpellerAnswer();

        LangPair langPair = record.getLangPair();

        HistoryRecord convertedRecord = new HistoryRecord.Builder()
                .setText(query).setTranslation(translation).setSpellerAnswer(spellerAnswer)
                .setLangPair(langPair).build();

        // A new item is inserted only when DbHelper.insertHistoryRecord returns false. True is
        // returned either way.
        if (!DbHelper.insertHistoryRecord(database, convertedRecord)) {
            insertHistoryItem(database, convertedRecord);
        }

        return true;
    }

    private static HistoryItem insertHistoryItem(SQLiteDatabase database, HistoryRecord record) {
        // DbHelper.processNextItem runs on the database before the new row is inserted.
        DbHelper.processNextItem(database);

        // New history rows have status IDLE, are in history, are not favorite, have no date and
        // have learn score 0.
        HistoryItem item = new HistoryItem.Builder()
                .setRecord(record)
                .setSyncStatus(SyncRequestStatus.IDLE)
                .setInHistory(true)
                .setFavorite(false)
                .setDate((Timestamp) null)
                .setLearnScore(0).build();
        // The caller insertRecord ignores the inserted item returned here.
        return DbHelper.insertItem(database, item);
    }

    void clearHistory() {
        // Runs DbQueryHelper.clearHistory through compactDatabase, and failures are only logged.
        DbManagedHelper.compactDatabase();
    }

    void deleteItem(final HistoryItem item) {
        DbManagedHelper.runOperation(new DbManagedHelper.Operation() {
            @Override
            public void execute(SQLiteDatabase database) {
                DbHelper.upsertItem(database, item);
            }
        });
    }

}
