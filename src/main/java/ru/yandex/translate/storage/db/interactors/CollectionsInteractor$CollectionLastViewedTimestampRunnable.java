/*
 * Updates one collection's last-viewed timestamp on the database worker. CollectionsInteractor
 * posts it as collectionPatch, a tag that its update method has no case for, so no event follows.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$CollectionLastViewedTimestampRunnable implements Runnable {
   private final long collectionId;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionLastViewedTimestampRunnable(long collectionId, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.databaseManager = databaseManager;
   }

   @Override
   public void run() {
      this.databaseManager.updateLastViewedTimestamp(this.collectionId);
   }
}
