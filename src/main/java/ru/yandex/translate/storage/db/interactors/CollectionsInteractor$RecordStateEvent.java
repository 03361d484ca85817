package ru.yandex.translate.storage.db.interactors;

/**
 * Raised for the recordState tag and keyed by result.payload.
 */
public final class CollectionsInteractor$RecordStateEvent {
   public final String key;
   /**
    * The same value as key, under the name older callers (OcrTranslateModel) read.
    */
   public final String requestId;
   public final int state;

   public CollectionsInteractor$RecordStateEvent(String key, int state) {
      this.key = key;
      this.requestId = key;
      this.state = state;
   }
}
