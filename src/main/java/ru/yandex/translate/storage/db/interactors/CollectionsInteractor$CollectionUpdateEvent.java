/*
 * Empty marker event sent when a recordCreate, recordDelete or recordUpdate task finishes.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$CollectionUpdateEvent {
   public CollectionsInteractor$CollectionUpdateEvent() {
   }
}
