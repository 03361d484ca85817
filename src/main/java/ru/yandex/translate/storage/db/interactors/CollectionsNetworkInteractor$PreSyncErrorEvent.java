package ru.yandex.translate.storage.db.interactors;

/**
 * Raised when the pre-sync step fails. HistFavModel reads the codes 1 (failure), 2 (limit) and 3
 * (conflict).
 */
public final class CollectionsNetworkInteractor$PreSyncErrorEvent {
   public final int errorCode;

   public CollectionsNetworkInteractor$PreSyncErrorEvent(int errorCode) {
      this.errorCode = errorCode;
   }
}
