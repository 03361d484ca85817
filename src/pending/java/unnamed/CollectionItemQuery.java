package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads one collection by its local id, or by server id (matching server_id or
 * source_collection_id). By local id a missing row throws, so the task reports a failure and no
 * CollectionItemResponse follows; by server id it gives null, so the caller can fetch the
 * collection from the server.
 */
public final class CollectionItemQuery implements Callable {
    public final long collectionId;
    public final String serverId;
    public final DatabaseManager database;

    public CollectionItemQuery(long collectionId, DatabaseManager database) {
        this.collectionId = collectionId;
        this.serverId = null;
        this.database = database;
    }

    public CollectionItemQuery(String serverId, DatabaseManager database) {
        this.collectionId = 0L;
        this.serverId = serverId;
        this.database = database;
    }

    @Override
    public final Object call() {
        String serverId = this.serverId;
        CollectionRowCursor cursor = new CollectionRowCursor(serverId == null
                ? this.database.dbHelper.getReadableDatabase().query("collections", null, "_id = ?", new String[]{String.valueOf(this.collectionId)}, null, null, null, "1")
                : this.database.dbHelper.getReadableDatabase().query("collections", null, "server_id = ? OR source_collection_id = ?", new String[]{serverId, serverId}, null, null, null, "1"));
        // The item is read before the cursor is closed.
        CollectionEntity item = cursor.getItem(0);
        cursor.close();
        return serverId == null ? Objects.requireNonNull(item, "CollectionEntity must not be null!") : item;
    }
}
