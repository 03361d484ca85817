package unnamed;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pre-sync answer for a collection both sides know: the server's attributes (when sent) are
 * written into the local row, which is then marked either as synced or, with needsSync, as waiting
 * for its records to be synced (status 3, the status the sync step queries).
 */
public final class AttributesOperation implements DatabaseCallback {
    public final long tmpId;
    public final boolean needsSync;
    public final JSONObject attributes;

    public AttributesOperation(long tmpId, boolean needsSync, JSONObject attributes) {
        this.tmpId = tmpId;
        this.needsSync = needsSync;
        this.attributes = attributes;
    }

    @Override
    public final void execute(DatabaseManager db) throws JSONException {
        ContentValues values = this.attributes == null ? new ContentValues() : CollectionUpdateOperation.toContentValues(this.attributes);
        values.put("status", Integer.valueOf(this.needsSync ? 3 : 0));
        db.updateCollection(this.tmpId, values);
    }
}
