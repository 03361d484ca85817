/*
 * Clones a collection on the database worker. It inserts the given item as a new collection, then
 * passes the item's own id and the newly inserted id to copyCollectionRecords.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionItem;

class CollectionsInteractor$CollectionCloneRunnable implements Runnable {
   private final CollectionItem item;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionCloneRunnable(CollectionItem item, DatabaseManagerNew databaseManager) {
      this.item = item;
      this.databaseManager = databaseManager;
   }

   @Override
   public void run() {
      // insertCollection must run first because the id it returns is the target of the copy; the
      // source id comes from item.getId().
      this.databaseManager.copyCollectionRecords(this.item.getId(), this.databaseManager.insertCollection(this.item));
   }
}
