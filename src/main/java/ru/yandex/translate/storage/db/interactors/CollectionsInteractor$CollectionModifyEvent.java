/*
 * Event carrying the collection item exactly as it was passed to a finished collectionUpdate task.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.models.CollectionItem;

public final class CollectionsInteractor$CollectionModifyEvent {
   public final CollectionItem item;

   public CollectionsInteractor$CollectionModifyEvent(CollectionItem item) {
      this.item = item;
   }
}
