/*
 * Decides whether a new collection may be created, based on the current collection count.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$CreateStateResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CreateStateResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.checkCanCreate();
   }

   public Boolean checkCanCreate() throws Exception {
      // Gives true while countCollections is below 20; for example, 19 gives true and 20 gives
      // false.
      return Boolean.valueOf(this.databaseManager.countCollections() < 20L);
   }
}
