/*
 * Loads the visible collections as a cursor wrapped in a CollectionListCursorWrapper. Unlike
 * CollectionListResultOperation, it adds no separate default-collection cursor in front.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

class CollectionsInteractor$SubscriptionListResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$SubscriptionListResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadSubscriptions();
   }

   public CollectionListCursorWrapper loadSubscriptions() throws Exception {
      // The cursor is returned open inside the wrapper for whoever receives the event.
      return new CollectionListCursorWrapper(this.databaseManager.getVisibleCollections());
   }
}
