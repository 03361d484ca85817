/*
 * Checks on the database worker whether a local collection with the given id exists. It boxes the
 * answer as a Boolean, which update unboxes into a CollectionExistsEvent; that event does not
 * carry the id that was checked.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$CollectionExistsResultOperation implements Callable {
   private final long collectionId;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionExistsResultOperation(long collectionId, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.checkExists();
   }

   public Boolean checkExists() throws Exception {
      return Boolean.valueOf(this.databaseManager.hasCollection(this.collectionId));
   }
}
