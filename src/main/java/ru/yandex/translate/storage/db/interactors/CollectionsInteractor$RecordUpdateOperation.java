/*
 * Writes one record's score and modification time as a step of a recordUpdate list, and sets
 * status 3 on both the record and its collection.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.DatabaseManagerNew$Operation;
import ru.yandex.translate.storage.db.models.CollectionRecord;

class CollectionsInteractor$RecordUpdateOperation implements DatabaseManagerNew$Operation {
   private final CollectionRecord item;

   public CollectionsInteractor$RecordUpdateOperation(CollectionRecord item) {
      this.item = item;
   }

   @Override
   public void execute(DatabaseManagerNew databaseManager) throws Exception {
      long id = this.item.getId();
      databaseManager.setCollectionStatus(this.item.getCollectionId(), 3);
      // The score and timestamp come from the passed item, and the record is matched only by its
      // id.
      databaseManager.updateRecordScore(id, this.item.getScore(), this.item.getModificationTimestamp());
      databaseManager.setRecordStatus(id, 3);
   }
}
