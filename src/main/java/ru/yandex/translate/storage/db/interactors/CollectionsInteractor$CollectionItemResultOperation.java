/*
 * Loads a single collection, either by local id or by server id depending on which constructor
 * built the operation, and returns the first row as a CollectionItem. It is posted through
 * postToPrimary with a request key, and that key comes back in the CollectionItemEvent.
 */
package ru.yandex.translate.storage.db.interactors;

import android.database.Cursor;

import java.util.Objects;
import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

class CollectionsInteractor$CollectionItemResultOperation implements Callable {
   private final long collectionId;
   private final String name;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionItemResultOperation(long collectionId, DatabaseManagerNew databaseManagerNew) {
      this.collectionId = collectionId;
      this.name = null;
      this.databaseManager = databaseManagerNew;
   }

   public CollectionsInteractor$CollectionItemResultOperation(String name, DatabaseManagerNew databaseManagerNew) {
      // An id of 0 marks this instance as a server-id lookup, as queryCursor checks.
      this.collectionId = 0L;
      this.name = name;
      this.databaseManager = databaseManagerNew;
   }

   @Override
   public Object call() throws Exception {
      return this.loadItem();
   }

   private Cursor queryCursor() {
      // A positive collectionId selects the local lookup; 0 or a negative id falls back to the
      // lookup by name. For example, an operation built with id 7 never reads name.
      return this.collectionId > 0?this.databaseManager.getCollectionById(this.collectionId):this.databaseManager.getCollectionByServerId(this.name);
   }

   public CollectionItem loadItem() throws Exception {
      CollectionListCursorWrapper wrapper = new CollectionListCursorWrapper(this.queryCursor());
      CollectionItem item = (CollectionItem)wrapper.getItem(0);
      // The wrapper is closed before the null check, so the cursor is released even when no item
      // was found.
      wrapper.close();
      // If getItem returned null, this throws NullPointerException with the given message instead
      // of returning an item of null.
      return Objects.requireNonNull(item, "CollectionItem must not be null!");
   }
}
