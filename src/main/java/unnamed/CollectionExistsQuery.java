package unnamed;

import android.database.DatabaseUtils;

import java.util.concurrent.Callable;

/**
 * Whether a collection with this local id is in the database and not deleted (status 2).
 */
public final class CollectionExistsQuery implements Callable {
    public final long collectionId;
    public final DatabaseManager database;

    public CollectionExistsQuery(long collectionId, DatabaseManager database) {
        this.collectionId = collectionId;
        this.database = database;
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(DatabaseUtils.queryNumEntries(this.database.dbHelper.getReadableDatabase(), "collections",
                "_id = ? AND status != ?", new String[]{String.valueOf(this.collectionId), String.valueOf(2)}) > 0);
    }
}
