package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Adds or removes collection records in one transaction; a failing record rolls back the whole
 * batch. After each change the record's collection gets its count recomputed and status 3.
 */
public final class RecordChangeTask implements Runnable {
    public final boolean add;
    public final EventInfo[] records;
    public final DatabaseManager database;

    public RecordChangeTask(boolean add, EventInfo[] records, DatabaseManager database) {
        this.add = add;
        this.records = records;
        this.database = database;
    }

    @Override
    public final void run() {
        DatabaseManager database = this.database;
        SQLiteDatabase db = database.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (EventInfo record : this.records) {
                // creationTimestamp is the record's collection_id, timestamp its row id.
                long collectionId = record.creationTimestamp;
                if (this.add) {
                    database.insertRecord(record);
                } else {
                    String[] idArg = new String[]{String.valueOf(record.timestamp)};
                    // A record never synced is deleted; a synced one is marked deleted (status 2)
                    // so the deletion reaches the server.
                    if (db.delete("collection_records", "_id = ? AND (server_id = '' OR server_id IS NULL)", idArg) <= 0) {
                        ContentValues values = new ContentValues();
                        values.put("status", Integer.valueOf(2));
                        db.update("collection_records", values, "_id = ?", idArg);
                    }
                }
                database.updateCollectionCount(collectionId);
                database.updateCollectionStatus(3, collectionId);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
