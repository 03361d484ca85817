/*
 * Event carrying the collection names gathered by a finished collectionNames task, in list order.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.List;

public final class CollectionsInteractor$CollectionNamesEvent {
   public final List<String> names;

   public CollectionsInteractor$CollectionNamesEvent(List<String> names) {
      this.names = names;
   }
}
