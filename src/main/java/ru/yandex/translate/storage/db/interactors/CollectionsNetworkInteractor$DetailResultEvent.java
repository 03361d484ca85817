package ru.yandex.translate.storage.db.interactors;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionRecord;

/**
 * Raised when records of a server collection have arrived; fromSearch is true when they answer a
 * search query.
 */
public final class CollectionsNetworkInteractor$DetailResultEvent {
   public final List<CollectionRecord> records;
   public final boolean fromSearch;

   public CollectionsNetworkInteractor$DetailResultEvent(List<CollectionRecord> records, boolean fromSearch) {
      this.records = records;
      this.fromSearch = fromSearch;
   }
}
