package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a list of public collections from the server into CollectionEntity objects. Kind 2 (the
 * top) gives each one the local id of the row that already holds it (its own or a subscription's
 * source id), 0 when there is none. Kind 0 (a search) keeps only the collections whose name
 * contains the normalized query; an empty query keeps all.
 */
public final class RecordsLoadTask implements Callable {
    public final JSONArray array;
    public final DatabaseManager db;
    public final String query;
    public final byte kind;

    public RecordsLoadTask(JSONArray array, DatabaseManager db, byte kind) {
        this.array = array;
        this.db = db;
        this.query = null;
        this.kind = kind;
    }

    public RecordsLoadTask(String query, JSONArray array) {
        this.array = array;
        this.db = null;
        this.query = query;
        this.kind = 0;
    }

    @Override
    public final Object call() throws Exception {
        List result = new ArrayList();
        for (int i = 0, length = this.array.length(); i < length; i++) {
            JSONObject json = this.array.getJSONObject(i);
            RecordBuilder builder = CollectionEntity.fromJson(json);
            builder.level = 0;
            if (this.kind == 2) {
                builder.timestamp = findLocalId(builder.category);
            } else if (this.query != null && !this.query.isEmpty()
                    && !DatabaseManager.normalize(builder.title).contains(this.query)) {
                continue;
            }
            result.add(builder.build());
        }
        return result;
    }

    private long findLocalId(String serverId) {
        Cursor cursor = this.db.dbHelper.getReadableDatabase().query("collections", new String[]{"_id"},
                "(server_id = ? OR source_collection_id = ?) AND status != ?",
                new String[]{serverId, serverId, String.valueOf(2)}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }
}
