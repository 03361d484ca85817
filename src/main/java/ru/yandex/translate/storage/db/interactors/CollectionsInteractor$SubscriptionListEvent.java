/*
 * Event carrying the wrapped cursor of visible collections from a subscriptionList task.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

public final class CollectionsInteractor$SubscriptionListEvent {
   public final CollectionListCursorWrapper list;

   public CollectionsInteractor$SubscriptionListEvent(CollectionListCursorWrapper list) {
      this.list = list;
   }
}
