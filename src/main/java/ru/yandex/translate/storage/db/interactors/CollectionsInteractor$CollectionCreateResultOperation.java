/*
 * Inserts a collection and returns a copy of the item that carries the new database id, so the
 * collectionCreate event holds an item that can be used for later lookups by id.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionItem;

class CollectionsInteractor$CollectionCreateResultOperation implements Callable {
   private final CollectionItem item;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionCreateResultOperation(CollectionItem item, DatabaseManagerNew databaseManager) {
      this.item = item;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.createCollection();
   }

   public CollectionItem createCollection() throws Exception {
      long id = this.databaseManager.insertCollection(this.item);
      // The input item is left unchanged; a builder seeded from it receives the id that
      // insertCollection returned.
      return CollectionItem.toBuilder(this.item).setId(id).build();
   }
}
