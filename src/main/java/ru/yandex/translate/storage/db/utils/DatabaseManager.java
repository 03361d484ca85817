/*
 * Keeps one process-wide SQLiteOpenHelper and hands out a shared writable database with reference
 * counting. initializeInstance2 must run first, or getInstance throws IllegalStateException, and
 * later calls keep the first helper. The first acquireDatabase opens the database and the release
 * that brings the count back to zero closes it, so each acquire needs exactly one matching
 * release.
 */
package ru.yandex.translate.storage.db.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.common.utils.IOUtils;

public class DatabaseManager {

    private static DatabaseManager instance;
    private static SQLiteOpenHelper helper;

    private AtomicInteger referenceCount = new AtomicInteger();
    private SQLiteDatabase database;

    public static synchronized void initializeInstance2(final SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
            DatabaseManager.helper = helper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return instance;
    }

    public synchronized SQLiteDatabase acquireDatabase() {
        if (referenceCount.incrementAndGet() == 1) {
            this.database = helper.getWritableDatabase();
        }

        return database;
    }

    public synchronized void releaseDatabase() {
        if (referenceCount.decrementAndGet() == 0) {
            IOUtils.closeDatabase(database);
        }
    }
}
