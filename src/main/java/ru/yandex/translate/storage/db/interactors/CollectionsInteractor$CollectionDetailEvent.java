/*
 * Event carrying the record cursor wrapper from a collectionDetail task; history searches post
 * under the same tag and arrive as this event too.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;

public final class CollectionsInteractor$CollectionDetailEvent {
   public final CollectionDetailCursorWrapper detail;

   public CollectionsInteractor$CollectionDetailEvent(CollectionDetailCursorWrapper detail) {
      this.detail = detail;
   }
}
