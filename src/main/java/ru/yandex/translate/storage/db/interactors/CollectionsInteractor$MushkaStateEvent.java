/*
 * Event carrying whether any collection is counted as unread.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$MushkaStateEvent {
   public final boolean active;

   public CollectionsInteractor$MushkaStateEvent(boolean active) {
      this.active = active;
   }
}
