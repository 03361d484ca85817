/*
 * Reports whether at least one unread collection exists, as counted by the database manager.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;

class CollectionsInteractor$MushkaStateResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$MushkaStateResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.checkActive();
   }

   public Boolean checkActive() throws Exception {
      // Any positive count gives true; for example, 1 or 5 give true and 0 gives false. The count
      // itself is not passed on.
      return Boolean.valueOf(this.databaseManager.countUnreadCollections() > 0L);
   }
}
