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
   /**
    * The same value as key, under the name CollectionsControllerImpl reads (it is built with its
    * request key as the user id).
    */
   public final String userId;
   public final int state;

   public CollectionsInteractor$RecordStateEvent(String key, int state) {
      this.key = key;
      this.requestId = key;
      this.userId = key;
      this.state = state;
   }
}
