/*
 * Adds or deletes one history record on the database worker, as chosen by add. Because it is
 * posted under recordCreate or recordDelete, finishing it emits the same CollectionUpdateEvent as
 * collection record changes.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionRecord;

class CollectionsInteractor$HistoryChangeRunnable implements Runnable {
   private final DatabaseManagerNew databaseManager;
   private final CollectionRecord item;
   private final boolean add;

   public CollectionsInteractor$HistoryChangeRunnable(boolean add, CollectionRecord item, DatabaseManagerNew databaseManager) {
      this.add = add;
      this.databaseManager = databaseManager;
      this.item = item;
   }

   @Override
   public void run() {
      if(this.add) {
         this.databaseManager.saveHistoryRecord(this.item);
      } else {
         // Deletion uses only the record's id; the rest of the item is ignored.
         this.databaseManager.deleteHistoryItem(this.item.getId());
      }

   }
}
