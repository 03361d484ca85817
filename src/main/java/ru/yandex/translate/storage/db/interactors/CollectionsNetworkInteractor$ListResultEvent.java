package ru.yandex.translate.storage.db.interactors;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Raised when the server's list of collections has arrived.
 */
public final class CollectionsNetworkInteractor$ListResultEvent {
   public final List<CollectionItem> items;

   public CollectionsNetworkInteractor$ListResultEvent(List<CollectionItem> items) {
      this.items = items;
   }
}
