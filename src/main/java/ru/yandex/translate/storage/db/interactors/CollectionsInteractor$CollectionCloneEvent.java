/*
 * Empty marker event sent when a task tagged collectionClone finishes.
 */
package ru.yandex.translate.storage.db.interactors;

public final class CollectionsInteractor$CollectionCloneEvent {
   public CollectionsInteractor$CollectionCloneEvent() {
   }
}
