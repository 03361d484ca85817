/*
 * Writes the attributes a server reported for one collection into that collection's row, as a
 * DatabaseCallback run with a DatabaseManager. execute first turns the stored JSON into
 * ContentValues keyed by column name through toContentValues, then updates the row under the
 * collection's local id.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the attributes the server changed into the synced collection's row. Keys the server
 * did not send keep their column.
 */
public final class CollectionUpdateOperation implements DatabaseCallback {
    public final CollectionEntity collection;
    public final JSONObject changedAttributes;

    public CollectionUpdateOperation(CollectionEntity collection, JSONObject changedAttributes) {
        this.collection = collection;
        this.changedAttributes = changedAttributes;
    }

    /**
     * Maps the server's collection attribute names to the columns of the collections table;
     * unknown names are skipped.
     */
    public static ContentValues toContentValues(JSONObject attributes) throws JSONException {
        // Each recognised key puts exactly one column, and no two keys share a column, so the JSON
        // key order does not affect the result.
        ContentValues values = new ContentValues();
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Camel-case server names become snake-case columns. The server's "id" goes to
            // server_id, so it never overwrites the local id that execute updates by.
            switch (key) {
                case "id":
                    values.put("server_id", attributes.getString(key));
                    break;
                case "name":
                    values.put("name", attributes.getString(key));
                    break;
                case "color":
                    values.put("color", attributes.getString(key));
                    break;
                // Booleans are stored as integers: public true becomes 1 and false becomes 0.
                case "public":
                    values.put("public", Integer.valueOf(attributes.getBoolean(key) ? 1 : 0));
                    break;
                case "type":
                    // The typed getters throw JSONException on a value of the wrong type. That
                    // exception leaves through execute before any write, so the row stays as it
                    // was.
                    values.put("type", Integer.valueOf(attributes.getInt(key)));
                    break;
                case "count":
                    values.put("count", Integer.valueOf(attributes.getInt(key)));
                    break;
                case "version":
                    values.put("version", Long.valueOf(attributes.getLong(key)));
                    break;
                case "subscribersCount":
                    values.put("subscribers_count", Integer.valueOf(attributes.getInt(key)));
                    break;
                case "authorUid":
                    values.put("author_uid", attributes.getString(key));
                    break;
                case "authorName":
                    values.put("author_name", attributes.getString(key));
                    break;
                case "creationTimestamp":
                    // Both timestamps are kept as doubles, while version is kept as a long.
                    values.put("creation_timestamp", Double.valueOf(attributes.getDouble(key)));
                    break;
                case "sourceCollectionId":
                    values.put("source_collection_id", attributes.getString(key));
                    break;
                case "attributesTimestamp":
                    values.put("attributes_timestamp", Double.valueOf(attributes.getDouble(key)));
                    break;
                default:
                    break;
            }
        }
        return values;
    }

    @Override
    public final void execute(DatabaseManager db) throws JSONException {
        ContentValues values = toContentValues(this.changedAttributes);
        // An empty result, from an empty object or only unknown keys, skips the update call
        // entirely.
        if (values.size() > 0) {
            db.updateCollection(this.collection.id, values);
        }
    }
}
