package unnamed;

import android.content.ContentValues;

/**
 * Marks a collection as viewed now (last_viewed_timestamp), so its unread mark goes away.
 */
public final class LastViewedUpdateTask implements Runnable {
    public final long collectionId;
    public final DatabaseManager database;

    public LastViewedUpdateTask(long collectionId, DatabaseManager database) {
        this.collectionId = collectionId;
        this.database = database;
    }

    @Override
    public final void run() {
        ContentValues values = new ContentValues();
        values.put("last_viewed_timestamp", Double.valueOf(DatabaseManager.nowSeconds()));
        this.database.updateCollection(this.collectionId, values);
    }
}
