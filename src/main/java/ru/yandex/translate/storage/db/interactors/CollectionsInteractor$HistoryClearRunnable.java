/*
 * Calls clearHistory on the database worker. CollectionsInteractor posts it under the
 * collectionDelete tag, so finishing it emits a CollectionDeleteEvent.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$HistoryClearRunnable implements Runnable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$HistoryClearRunnable(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public void run() {
      this.databaseManager.clearHistory();
   }
}
