/*
 * Queries the collections related to one record and returns the open cursor inside a
 * CollectionDialogCursorWrapper. CollectionsInteractor posts this as collectionDialog and forwards
 * the wrapper in a CollectionDialogEvent.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.CollectionDialogCursorWrapper;

class CollectionsInteractor$CollectionDialogResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;
   private final CollectionRecord record;

   public CollectionsInteractor$CollectionDialogResultOperation(CollectionRecord record, DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
      this.record = record;
   }

   @Override
   public Object call() throws Exception {
      return this.loadDialog();
   }

   public CollectionDialogCursorWrapper loadDialog() throws Exception {
      // Nothing is closed here, so the cursor passes to whoever receives the event.
      return new CollectionDialogCursorWrapper(this.databaseManager.getCollectionsForRecord(this.record));
   }
}
