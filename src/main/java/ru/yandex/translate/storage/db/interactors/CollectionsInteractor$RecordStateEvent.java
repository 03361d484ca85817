package ru.yandex.translate.storage.db.interactors;

/**
 * Raised for the recordState tag and keyed by result.payload.
 */
public final class CollectionsInteractor$RecordStateEvent {
   public final String key;
   public final int state;

   public CollectionsInteractor$RecordStateEvent(String key, int state) {
      this.key = key;
      this.state = state;
   }
}
