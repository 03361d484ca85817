package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

/**
 * Deletes a collection locally and answers its id. With clearOnly the collection row stays (the
 * default collection, type 0): its records go, the count is recomputed and the status set to 3.
 * Rows that were synced (a server_id is set) are kept with status 2, so the deletion reaches the
 * server; the others are deleted outright.
 */
public final class CollectionDeleteTask implements Callable {
    public final long collectionId;
    public final boolean clearOnly;
    public final DatabaseManager database;

    public CollectionDeleteTask(long collectionId, boolean clearOnly, DatabaseManager database) {
        this.collectionId = collectionId;
        this.clearOnly = clearOnly;
        this.database = database;
    }

    @Override
    public final Object call() {
        long collectionId = this.collectionId;
        String[] idArg = new String[]{String.valueOf(collectionId)};
        SQLiteDatabase db = this.database.dbHelper.getWritableDatabase();
        ContentValues deleted = new ContentValues();
        deleted.put("status", Integer.valueOf(2));
        if (this.clearOnly) {
            db.delete("collection_records", "collection_id = ? AND (server_id = '' OR server_id IS NULL)", idArg);
            db.update("collection_records", deleted, "collection_id = ?", idArg);
            this.database.updateCollectionCount(collectionId);
            this.database.updateCollectionStatus(3, collectionId);
        } else {
            db.delete("collection_records", "collection_id = ?", idArg);
            if (db.delete("collections", "_id = ? AND (server_id = '' OR server_id IS NULL)", idArg) <= 0) {
                db.update("collections", deleted, "_id = ?", idArg);
            }
        }
        return Long.valueOf(collectionId);
    }
}
