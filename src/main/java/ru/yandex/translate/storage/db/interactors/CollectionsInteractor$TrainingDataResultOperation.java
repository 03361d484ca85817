/*
 * Loads a batch of records from one collection for training and returns them as plain objects.
 * startIndex, count and mode are used exactly as loadTrainingData received them.
 */
package ru.yandex.translate.storage.db.interactors;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;

class CollectionsInteractor$TrainingDataResultOperation implements Callable {
   private final long collectionId;
   private final int startIndex;
   private final int count;
   private final int mode;
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$TrainingDataResultOperation(long collectionId, int startIndex, int count, int mode, DatabaseManagerNew databaseManager) {
      this.collectionId = collectionId;
      this.startIndex = startIndex;
      this.count = count;
      this.mode = mode;
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadTrainingData();
   }

   public List<CollectionRecord> loadTrainingData() throws Exception {
      // An empty collection returns null rather than an empty list, so receivers of
      // TrainingDataEvent must check for null before reading it.
      if(this.databaseManager.countCollectionRecords(this.collectionId) == 0L) {
         return null;
      } else {
         List list = new ArrayList<>();
         // startIndex, count and mode are passed to getRandomRecords unchanged; that method
         // decides which rows are picked.
         Cursor cursor = this.databaseManager.getRandomRecords(this.collectionId, this.startIndex, this.count, this.mode);
         // The flag is true, the same value the search operations pass for a non-empty query.
         CollectionDetailCursorWrapper wrapper = new CollectionDetailCursorWrapper(cursor, true);
         int size = wrapper.getCount();

         // Every row is copied without a null check, so the list size equals the cursor count.
         for(int i = 0; i < size; ++i) {
            list.add(wrapper.getItem(i));
         }

         // The cursor is closed here because only the copied records leave this method.
         wrapper.close();
         return list;
      }
   }
}
