/*
 * Searches the records of one collection for a query and hands back the matching cursor wrapped
 * for display.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;

class CollectionsInteractor$CollectionDetailResultOperation implements Callable {
   private final long collectionId;
   private final CharSequence query;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionDetailResultOperation(long collectionId, CharSequence query, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.query = query;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadCollectionDetail();
   }

   public CollectionDetailCursorWrapper loadCollectionDetail() throws Exception {
      String normalized = DatabaseManagerNew.normalize(this.query);
      // The query is normalized once and used for both the search and the flag. The flag is true
      // only when the normalized string is non-empty; for example, a query that normalizes to ""
      // gives false. The cursor stays open inside the returned wrapper.
      return new CollectionDetailCursorWrapper(this.databaseManager.searchCollectionRecords(this.collectionId, normalized), !normalized.isEmpty());
   }
}
