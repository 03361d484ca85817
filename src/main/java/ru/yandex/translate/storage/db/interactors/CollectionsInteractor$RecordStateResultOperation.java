/*
 * Classifies a record for adding to its collection and returns 1, 2 or 3, which update forwards in
 * a RecordStateEvent keyed by the request id.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionRecord;

class CollectionsInteractor$RecordStateResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;
   private final CollectionRecord record;

   public CollectionsInteractor$RecordStateResultOperation(CollectionRecord record, DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
      this.record = record;
   }

   @Override
   public Object call() throws Exception {
      return this.checkState();
   }

   public Integer checkState() throws Exception {
      // The checks run in order: an invalid record gives 2 before any database query is made.
      if(!this.record.isValid()) {
         return 2;
      } else if(this.databaseManager.hasRecord(this.record)) {
         return 3;
      } else {
         // A record not yet present gives 2 when its collection already holds 2500 or more
         // records, and 1 otherwise; for example, 2499 gives 1 and 2500 gives 2.
         return this.databaseManager.countCollectionRecords(this.record.getCollectionId()) >= 2500L?2:1;
      }
   }
}
