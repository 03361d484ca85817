package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A sync change that needs only the local id of a collection or record. kind 0 deletes a
 * collection with its records, 1 closes a collection's sync (count recomputed, status 0), 2 marks a
 * collection as synced, 3 deletes a record, 4 marks a record as synced.
 */
public final class TmpIdOperation implements DatabaseCallback {
    public final byte kind;
    public final long tmpId;

    public TmpIdOperation(byte kind, long tmpId) {
        this.kind = kind;
        this.tmpId = tmpId;
    }

    @Override
    public final void execute(DatabaseManager db) {
        SQLiteDatabase database = db.dbHelper.getWritableDatabase();
        String[] args = new String[]{String.valueOf(this.tmpId)};
        switch (this.kind) {
            case 0:
                database.delete("collection_records", "collection_id = ?", args);
                database.delete("collections", "_id = ?", args);
                return;
            case 1:
                db.updateCollectionCount(this.tmpId);
                db.updateCollectionStatus(0, this.tmpId);
                return;
            case 2:
                db.updateCollectionStatus(0, this.tmpId);
                return;
            case 3:
                database.delete("collection_records", "_id = ?", args);
                return;
            default:
                db.updateRecordStatus(0, this.tmpId);
                return;
        }
    }
}
