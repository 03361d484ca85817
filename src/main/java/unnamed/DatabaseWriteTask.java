/*
 * Performs one write on a DatabaseManager, chosen by kind. Kind 0 reads payload as an EventInfo
 * and updates existing collection and record rows; any other kind reads payload as collection JSON
 * and inserts a new row into the "collections" table. A payload that doesn't match its kind fails
 * the cast with ClassCastException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DatabaseWriteTask implements DatabaseWriteOperation {
    public final Object payload;
    public final byte kind;

    public DatabaseWriteTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void write(DatabaseManager manager) throws JSONException {
        switch(this.kind) {
            case 0:
                this.writeEvent(manager);
                break;
            default:
                this.writeCollection(manager);
        }

    }

    private void writeEvent(DatabaseManager manager) throws JSONException {
        EventInfo eventInfo = (EventInfo)this.payload;
        // The event's timestamp doubles as the record id for both record updates.
        long recordId = eventInfo.timestamp;
        manager.updateCollectionStatus(3, eventInfo.creationTimestamp);
        manager.updateRecordScore(recordId, eventInfo.score, eventInfo.modificationTimestamp);
        manager.updateRecordStatus(3, recordId);
    }

    private void writeCollection(DatabaseManager manager) throws JSONException {
        JSONObject collectionJson = (JSONObject)this.payload;
        RecordBuilder builder = CollectionEntity.fromJson(collectionJson);
        // Forces level to 3 whatever the JSON held, the same constant writeEvent passes as status.
        builder.level = 3;
        CollectionEntity collection = builder.build();
        manager.dbHelper.getWritableDatabase().insert("collections", null, DatabaseManager.toContentValues(collection));
    }
}
