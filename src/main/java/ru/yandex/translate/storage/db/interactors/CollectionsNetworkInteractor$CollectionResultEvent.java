package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Raised when one collection has come back from the server.
 */
public final class CollectionsNetworkInteractor$CollectionResultEvent {
   public final CollectionItem collection;

   public CollectionsNetworkInteractor$CollectionResultEvent(CollectionItem collection) {
      this.collection = collection;
   }
}
