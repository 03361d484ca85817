/*
 * Passes the given collection item to updateCollection and returns the same instance, which update
 * forwards in a CollectionModifyEvent.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionItem;

class CollectionsInteractor$CollectionUpdateResultOperation implements Callable {
   private final CollectionItem item;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionUpdateResultOperation(CollectionItem item, DatabaseManagerNew databaseManager) {
      this.item = item;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.updateCollection();
   }

   public CollectionItem updateCollection() throws Exception {
      this.databaseManager.updateCollection(this.item);
      // The item is not read back from the database, so the event holds exactly the object the
      // caller passed in, including any id it had.
      return this.item;
   }
}
