/*
 * Searches history for a query and returns the cursor wrapped for display. It is posted under
 * collectionDetail, so its result arrives as a CollectionDetailEvent, the same as a collection
 * search.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;
import ru.yandex.translate.storage.db.utils.HistoryDetailCursorWrapper;

class CollectionsInteractor$HistoryDetailResultOperation implements Callable {
   private final CharSequence query;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$HistoryDetailResultOperation(CharSequence query, DatabaseManagerNew databaseManager) {
      this.query = query;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadDetail();
   }

   /**
    * The declared return type is the collection wrapper, so the HistoryDetailCursorWrapper built
    * below must be assignable to it.
    */
   public CollectionDetailCursorWrapper loadDetail() throws Exception {
      String normalized = DatabaseManagerNew.normalize(this.query);
      // The flag is true only for a non-empty normalized query; for example, a query that
      // normalizes to "" gives false.
      return new HistoryDetailCursorWrapper(this.databaseManager.searchHistory(normalized), !normalized.isEmpty());
   }
}
