/*
 * Empty marker event sent when any task tagged collectionDelete finishes, including history
 * clearing.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$CollectionDeleteEvent {
   public CollectionsInteractor$CollectionDeleteEvent() {
   }
}
