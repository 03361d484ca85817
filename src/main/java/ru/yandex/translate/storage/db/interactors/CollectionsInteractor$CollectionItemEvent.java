package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * key holds result.payload, used to match a load request.
 */
public final class CollectionsInteractor$CollectionItemEvent {
   public final String key;
   /**
    * The same value as key, under the name older callers (OcrTranslateModel) read.
    */
   public final String requestId;
   /**
    * The same value as key, under the name CollectionsControllerImpl reads (its collection id is
    * the request key it loads the item with).
    */
   public final String collectionId;
   public final CollectionItem item;

   public CollectionsInteractor$CollectionItemEvent(String key, CollectionItem item) {
      this.key = key;
      this.requestId = key;
      this.collectionId = key;
      this.item = item;
   }
}
