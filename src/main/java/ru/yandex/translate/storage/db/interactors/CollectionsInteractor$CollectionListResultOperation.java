/*
 * Builds the collection list as a single cursor and wraps it as a CollectionListCursorWrapper for
 * the collectionList event or for direct reuse.
 */
package ru.yandex.translate.storage.db.interactors;

import android.database.Cursor;
import android.database.MergeCursor;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

class CollectionsInteractor$CollectionListResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionListResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadList();
   }

   public CollectionListCursorWrapper loadList() throws Exception {
      // MergeCursor keeps the array order, so the default collection's rows come before the active
      // collections' rows. Closing the merged cursor is left to whoever holds the wrapper;
      // CollectionNamesResultOperation closes it itself.
      MergeCursor mergeCursor = new MergeCursor(new Cursor[]{this.databaseManager.getDefaultCollectionCursor(), this.databaseManager.getActiveCollections()});
      return new CollectionListCursorWrapper(mergeCursor);
   }
}
