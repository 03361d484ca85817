/*
 * Event carrying whether one more collection may be created.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$CreateStateEvent {
   public final boolean created;

   public CollectionsInteractor$CreateStateEvent(boolean created) {
      this.created = created;
   }
}
