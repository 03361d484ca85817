/*
 * Writes a JSON event record to the database. With kind 0 the record is parsed and inserted as a
 * new entry. With any other kind it is parsed, its score fields are written onto the existing
 * record recordId, and that record's status is reset to 0.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonWriteAction implements DatabaseWriteOperation {
   // 0: inserts a new record, otherwise updates an existing one
   public final byte kind;
   public final JSONObject json;
   public final long recordId;

   public JsonWriteAction(long recordId, JSONObject json, byte kind) {
      this.kind = kind;
      this.json = json;
      this.recordId = recordId;
   }

   @Override
   public final void write(DatabaseManager manager) {
      byte kind = this.kind;
      long id = this.recordId;
      JSONObject json = this.json;
      switch (kind) {
         case 0:
            EntryBuilder builder = EventInfo.fromJson(json);
            // A new entry starts at level 0 and stores recordId in its duration field.
            builder.level = 0;
            builder.duration = id;
            manager.insertRecord(builder.build());
            break;
         default:
            EventInfo info = EventInfo.fromJson(json).build();
            int count = info.score;
            double score = info.modificationTimestamp;
            manager.updateRecordScore(this.recordId, count, score);
            // Status 0 is written only after the score update, and to the same record id.
            manager.updateRecordStatus(0, id);
         }

   }
}
