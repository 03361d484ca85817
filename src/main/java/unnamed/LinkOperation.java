package unnamed;

import android.content.ContentValues;

/**
 * Gives a local collection (kind 0) or record (kind 1) the id the server assigned to it, and marks
 * it as synced.
 */
public final class LinkOperation implements DatabaseCallback {
    public final byte kind;
    public final long tmpId;
    public final String serverId;

    public LinkOperation(byte kind, long tmpId, String serverId) {
        this.kind = kind;
        this.tmpId = tmpId;
        this.serverId = serverId;
    }

    @Override
    public final void execute(DatabaseManager db) {
        ContentValues values = new ContentValues();
        values.put("server_id", this.serverId);
        values.put("status", Integer.valueOf(0));
        String table = this.kind == 0 ? "collections" : "collection_records";
        db.dbHelper.getWritableDatabase().update(table, values, "_id = ?", new String[]{String.valueOf(this.tmpId)});
    }
}
