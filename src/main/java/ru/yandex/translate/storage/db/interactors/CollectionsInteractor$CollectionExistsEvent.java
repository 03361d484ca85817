/*
 * Event carrying whether a checked collection id was found locally.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$CollectionExistsEvent {
   public final boolean exists;

   public CollectionsInteractor$CollectionExistsEvent(boolean exists) {
      this.exists = exists;
   }
}
