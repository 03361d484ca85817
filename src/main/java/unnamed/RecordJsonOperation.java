package unnamed;

import android.content.ContentValues;

import org.json.JSONObject;

/**
 * A record change from the sync answer. kind 0 inserts the server's record into the collection
 * whose local id is given; kind 1 writes the server's score and modification time into the local
 * record of that id. Either way the record ends up synced (status 0).
 */
public final class RecordJsonOperation implements DatabaseCallback {
    public final long id;
    public final JSONObject json;
    public final byte kind;

    public RecordJsonOperation(long id, JSONObject json, byte kind) {
        this.id = id;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void execute(DatabaseManager db) {
        if (this.kind == 0) {
            EntryBuilder builder = EventInfo.fromJson(this.json);
            // The record's collection_id column is written from creationTimestamp (see insertRecord).
            builder.setDuration(this.id);
            builder.setLevel(0);
            db.insertRecord(builder.build());
            return;
        }
        db.updateRecordScore(this.id, this.json.optInt("score"), this.json.optDouble("modificationTimestamp", 0.0d));
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(0));
        db.dbHelper.getWritableDatabase().update("collection_records", values, "_id = ?", new String[]{String.valueOf(this.id)});
    }
}
