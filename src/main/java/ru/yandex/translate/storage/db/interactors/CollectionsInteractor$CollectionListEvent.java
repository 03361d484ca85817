/*
 * Event carrying the merged list wrapper from a collectionList task: the default collection first,
 * then the active collections.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

public final class CollectionsInteractor$CollectionListEvent {
   public final CollectionListCursorWrapper list;

   public CollectionsInteractor$CollectionListEvent(CollectionListCursorWrapper list) {
      this.list = list;
   }
}
