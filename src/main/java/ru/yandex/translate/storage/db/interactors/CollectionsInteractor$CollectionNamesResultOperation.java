/*
 * Collects each collection's name by reusing CollectionListResultOperation on the current thread,
 * so the names follow the same order: the default collection first, then the active ones.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.translate.storage.db.DatabaseManagerNew;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

class CollectionsInteractor$CollectionNamesResultOperation implements Callable {
   private final DatabaseManagerNew databaseManager;

   public CollectionsInteractor$CollectionNamesResultOperation(DatabaseManagerNew databaseManager) {
      this.databaseManager = databaseManager;
   }

   @Override
   public Object call() throws Exception {
      return this.loadNames();
   }

   public List<String> loadNames() throws Exception {
      List<String> list = new ArrayList<>();
      // loadList is called directly rather than posted, so it runs inside the names task that is
      // already executing.
      CollectionListCursorWrapper wrapper = new CollectionsInteractor$CollectionListResultOperation(this.databaseManager).loadList();
      int size = wrapper.getCount();

      for(int i = 0; i < size; ++i) {
         CollectionItem item = (CollectionItem)wrapper.getItem(i);
         // Rows whose item comes back null are skipped, so the list can be shorter than getCount.
         if(item != null) {
            list.add(item.getName());
         }
      }

      // Closing the wrapper releases the merged cursor; only plain strings leave this method.
      wrapper.close();
      return list;
   }
}
