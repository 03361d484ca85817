/*
 * Callable that removes either one collection's records or the whole collection from local SQLite
 * tables, then returns the collection id as a Long. Rows that never got a server_id are deleted
 * outright, while rows that have one are kept and set to status 2.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class CollectionRecordDeleter implements Callable {
    public final /* synthetic */ long recordId;
    public final /* synthetic */ boolean recordsOnly;
    public final /* synthetic */ DatabaseManager database;

    public /* synthetic */ CollectionRecordDeleter(long j, boolean z, DatabaseManager databaseManager) {
        this.recordId = j;
        this.recordsOnly = z;
        this.database = databaseManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean recordsOnly = this.recordsOnly;
        long recordId = this.recordId;
        DatabaseManager database = this.database;
        // The delete must run before the update, so that unsynced rows are gone and only
        // server-known rows get status 2. After that, the collection's count and its status (3)
        // are refreshed.
        if (recordsOnly) {
            String[] strArr = {String.valueOf(recordId)};
            SQLiteDatabase DABs = database.dbHelper.getWritableDatabase();
            DABs.delete("collection_records", "collection_id = ? AND (server_id = '' OR server_id IS NULL)", strArr);
            ContentValues s = new ContentValues();
            s.put("status", 2);
            DABs.update("collection_records", s, "collection_id = ?", strArr);
            database.updateCollectionCount(recordId);
            database.updateCollectionStatus(3, recordId);
        } else {
            String[] strArr = {String.valueOf(recordId)};
            SQLiteDatabase DABs = database.dbHelper.getWritableDatabase();
            DABs.delete("collection_records", "collection_id = ?", strArr);
            // A result of 0 means the collection row has a non-empty server_id, so the row is kept
            // and marked status 2 instead of being removed.
            if (DABs.delete("collections", "_id = ? AND (server_id = '' OR server_id IS NULL)", strArr) <= 0) {
                ContentValues s = new ContentValues();
                s.put("status", 2);
                DABs.update("collections", s, "_id = ?", strArr);
            }
        }
        return Long.valueOf(recordId);
    }
}
