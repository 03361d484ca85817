/*
 * Inserts or removes one collection record as a single step of a DatabaseManagerNew$OperationList.
 * It then refreshes the owning collection's count and sets that collection's status to 3.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.DatabaseManagerNew$Operation;
import ru.yandex.translate.storage.db.models.CollectionRecord;

class CollectionsInteractor$RecordChangeOperation implements DatabaseManagerNew$Operation {
   private final boolean add;
   private final CollectionRecord item;

   public CollectionsInteractor$RecordChangeOperation(boolean add, CollectionRecord item) {
      this.add = add;
      this.item = item;
   }

   @Override
   public void execute(DatabaseManagerNew databaseManager) throws Exception {
      // The collection id is read before the change, so the same collection is refreshed whichever
      // branch runs.
      long collectionId = this.item.getCollectionId();
      if(this.add) {
         databaseManager.insertCollectionRecord(this.item);
      } else {
         databaseManager.removeCollectionRecord(this.item.getId());
      }

      // The count refresh runs after the insert or removal so that it sees the new number of
      // records.
      databaseManager.updateCollectionCount(collectionId);
      databaseManager.setCollectionStatus(collectionId, 3);
   }
}
