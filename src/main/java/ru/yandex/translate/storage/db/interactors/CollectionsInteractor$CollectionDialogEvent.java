/*
 * Event carrying the wrapped cursor from a collectionDialog task, which lists the collections for
 * one record.
 */
package ru.yandex.translate.storage.db.interactors;

import ru.yandex.translate.storage.db.utils.CollectionDialogCursorWrapper;

public final class CollectionsInteractor$CollectionDialogEvent {
   public final CollectionDialogCursorWrapper dialog;

   public CollectionsInteractor$CollectionDialogEvent(CollectionDialogCursorWrapper dialog) {
      this.dialog = dialog;
   }
}
