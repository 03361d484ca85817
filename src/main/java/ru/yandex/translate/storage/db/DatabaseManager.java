/*
 * Shares one writable SQLiteDatabase among callers by reference counting. openDatabase opens it on
 * the first outstanding open, and closeDatabase closes it when the count returns to zero.
 * initializeInstance2 must run before getInstance, which otherwise throws IllegalStateException.
 * Each open must be paired with exactly one close.
 */
package ru.yandex.translate.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.common.utils.IOUtils;

public class DatabaseManager {

    private static DatabaseManager instance;

    private static SQLiteOpenHelper openHelper;

    private SQLiteDatabase database;

    private AtomicInteger openCount = new AtomicInteger();

    /**
     * Only the first call takes effect; later helpers are ignored.
     */
    public static synchronized void initializeInstance2(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
            openHelper = helper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return instance;
    }

    synchronized SQLiteDatabase openDatabase() {
        // Example: open, open, close keeps the database open at count 1; the next close drops the
        // count to 0 and closes it.
        if (openCount.incrementAndGet() == 1) {
            database = openHelper.getWritableDatabase();
        }
        return database;
    }

    synchronized void closeDatabase() {
        if (openCount.decrementAndGet() == 0) {
            IOUtils.closeDatabase(database);
        }
    }

}
