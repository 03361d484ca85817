package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads one collection by its local id. A missing row throws, so the task reports a failure and no
 * CollectionItemResponse follows.
 */
public final class CollectionItemQuery implements Callable {
    public final long collectionId;
    public final DatabaseManager database;

    public CollectionItemQuery(long collectionId, DatabaseManager database) {
        this.collectionId = collectionId;
        this.database = database;
    }

    @Override
    public final Object call() {
        CollectionRowCursor cursor = new CollectionRowCursor(this.database.dbHelper.getReadableDatabase()
                .query("collections", null, "_id = ?", new String[]{String.valueOf(this.collectionId)}, null, null, null, "1"));
        // The item is read before the cursor is closed.
        CollectionEntity item = cursor.getItem(0);
        cursor.close();
        return Objects.requireNonNull(item, "CollectionEntity must not be null!");
    }
}
