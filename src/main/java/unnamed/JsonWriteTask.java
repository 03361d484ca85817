package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Saves a collection the server sent (kind 0, the answer of a "collection" request) and returns it
 * with its local row id: a row with the same server id is updated, otherwise one is inserted. The
 * saved collection counts as synced (status 0).
 */
public final class JsonWriteTask implements Callable {
    public final JSONObject json;
    public final byte kind;

    public JsonWriteTask(JSONObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        RecordBuilder builder = CollectionEntity.fromJson(this.json);
        builder.level = 0;
        String serverId = builder.category;
        DatabaseManager db = DatabaseManager.getInstance();
        SQLiteDatabase database = db.dbHelper.getWritableDatabase();
        long localId = -1L;
        Cursor cursor = database.query("collections", new String[]{"_id"}, "server_id = ?", new String[]{serverId}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                localId = cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        ContentValues values = DatabaseManager.toContentValues(builder.build());
        if (localId >= 0L) {
            db.updateCollection(localId, values);
        } else {
            localId = database.insert("collections", null, values);
        }
        builder.timestamp = localId;
        return builder.build();
    }
}
