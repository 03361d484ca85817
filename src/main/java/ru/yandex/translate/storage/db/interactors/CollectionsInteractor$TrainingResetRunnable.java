/*
 * Calls resetCollectionRecords for one collection and then sets that collection's status to 3. It
 * is posted as trainingReset, which update has no case for, so no event follows.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$TrainingResetRunnable implements Runnable {
   private final long collectionId;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$TrainingResetRunnable(long collectionId, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.databaseManager = databaseManager;
   }

   @Override
   public void run() {
      this.databaseManager.resetCollectionRecords(this.collectionId);
      this.databaseManager.setCollectionStatus(this.collectionId, 3);
   }
}
