/*
 * Deletes a collection in one of two ways, chosen by hardDelete, and returns the collection id as
 * a Long.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$CollectionDeleteResultOperation implements Callable {
   private final long collectionId;
   private final boolean hardDelete;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionDeleteResultOperation(long collectionId, boolean hardDelete, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.hardDelete = hardDelete;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.deleteCollection();
   }

   public Long deleteCollection() throws Exception {
      // With hardDelete set, the local records are removed first, then updateCollectionCount runs
      // so the stored count reflects the emptied collection, then the status is set to 3; the
      // count refresh must follow the removal.
      if(this.hardDelete) {
         this.databaseManager.removeLocalCollectionRecords(this.collectionId);
         this.databaseManager.updateCollectionCount(this.collectionId);
         this.databaseManager.setCollectionStatus(this.collectionId, 3);
      } else {
         // Otherwise removeLocalCollection alone handles the whole collection, with no count or
         // status step.
         this.databaseManager.removeLocalCollection(this.collectionId);
      }

      return Long.valueOf(this.collectionId);
   }
}
