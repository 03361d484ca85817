/*
 * Reads history into a list of CollectionRecord objects, so receivers get plain objects rather
 * than a cursor they would have to close.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.HistoryDetailCursorWrapper;

class CollectionsInteractor$HistoryArrayResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$HistoryArrayResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadRecords();
   }

   public List<CollectionRecord> loadRecords() throws Exception {
      List list = new ArrayList<>();
      // The search string is empty and the flag is false, the same pair that
      // HistoryDetailResultOperation produces when its query normalizes to "".
      HistoryDetailCursorWrapper wrapper = new HistoryDetailCursorWrapper(this.databaseManager.searchHistory(""), false);
      int size = wrapper.getCount();

      for(int i = 0; i < size; ++i) {
         // Items are added without a null check, unlike the names loader, so the list size always
         // equals the cursor count.
         list.add(wrapper.getItem(i));
      }

      // The cursor is closed before returning because only the copied items leave this method.
      wrapper.close();
      return list;
   }
}
