/*
 * Event carrying the collection item from a finished collectionCreate task, with the item's id
 * already set.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.models.CollectionItem;

public final class CollectionsInteractor$CollectionCreateEvent {
   public final CollectionItem item;

   public CollectionsInteractor$CollectionCreateEvent(CollectionItem item) {
      this.item = item;
   }
}
