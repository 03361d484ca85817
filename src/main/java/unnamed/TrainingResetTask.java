package unnamed;

import android.content.ContentValues;

/**
 * Resets the card training of a collection: every record gets score 0, status 3 and a new
 * modification time, and the collection gets status 3 (when it was synced).
 */
public final class TrainingResetTask implements Runnable {
    public final long collectionId;
    public final DatabaseManager database;

    public TrainingResetTask(long collectionId, DatabaseManager database) {
        this.collectionId = collectionId;
        this.database = database;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        values.put("score", Integer.valueOf(0));
        values.put("status", Integer.valueOf(3));
        values.put("modification_timestamp", Double.valueOf(DatabaseManager.nowSeconds()));
        this.database.dbHelper.getWritableDatabase().update("collection_records", values, "collection_id = ?",
                new String[]{String.valueOf(this.collectionId)});
        this.database.updateCollectionStatus(3, this.collectionId);
    }
}
