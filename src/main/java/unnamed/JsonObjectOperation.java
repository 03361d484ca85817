package unnamed;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pre-sync answer for a collection only the server has (kind 1): it is inserted from the server's
 * attributes with status 3, so the sync step that follows fetches its records.
 */
public final class JsonObjectOperation implements DatabaseCallback {
    public final JSONObject json;
    public final byte kind;

    public JsonObjectOperation(JSONObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void execute(DatabaseManager db) throws JSONException {
        ContentValues values = CollectionUpdateOperation.toContentValues(this.json);
        values.put("status", Integer.valueOf(3));
        double now = DatabaseManager.nowSeconds();
        if (!values.containsKey("creation_timestamp")) {
            values.put("creation_timestamp", Double.valueOf(now));
        }
        if (!values.containsKey("attributes_timestamp")) {
            values.put("attributes_timestamp", Double.valueOf(now));
        }
        values.put("last_viewed_timestamp", Double.valueOf(now));
        db.dbHelper.getWritableDatabase().insert("collections", null, values);
    }
}
