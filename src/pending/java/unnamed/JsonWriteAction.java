package unnamed;

import org.json.JSONObject;

public final class JsonWriteAction implements DatabaseAction {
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
            EventInfoBuilder builder = EventInfo.fromJson(json);
            // Status 0 and the given id override whatever the JSON carried.
            builder.status = 0;
            builder.recordId = id;
            manager.insertRecord(builder.build());
            break;
         default:
            EventInfo info = EventInfo.fromJson(json).build();
            int count = info.count;
            double score = info.score;
            // Only count and score are taken from the JSON. The status is then reset to 0 for the
            // same record.
            manager.updateRecordScore(this.recordId, count, score);
            manager.updateRecordStatus(0, id);
         }

   }
}
