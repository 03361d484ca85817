package unnamed;

import android.content.ContentValues;

/**
 * Writes a new name and public flag of a collection, as the old collection update screen did.
 */
public final class CollectionUpdater {
    public final DatabaseManager database;

    public CollectionUpdater(DatabaseManager database) {
        this.database = database;
    }

    /**
     * Collections without a positive local id are never updated, and nothing is written when
     * neither the name nor the flag changed. The row is marked for the next sync: status 3 when
     * the server knows the collection, 1 when it is local only, and the attributes timestamp is
     * reset.
     */
    public final void update(CollectionEntity collection, String name, boolean isPublic) {
        if (collection.id <= 0) {
            return;
        }
        String oldName = collection.name;
        if (!(oldName != null && !oldName.equals(name)) && collection.isPublic == isPublic) {
            return;
        }
        final long id = collection.id;
        final ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("public", Integer.valueOf(isPublic ? 1 : 0));
        values.put("status", Integer.valueOf(collection.hasServerId() ? 3 : 1));
        values.put("attributes_timestamp", Double.valueOf(0.0d));
        final DatabaseManager database = this.database;
        database.postWrite("collectionUpdate", null, () -> {
            database.updateCollection(id, values);
            return null;
        });
    }
}
