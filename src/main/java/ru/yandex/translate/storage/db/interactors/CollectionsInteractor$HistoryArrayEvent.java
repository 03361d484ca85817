/*
 * Event carrying the history records loaded by a historyArray task, as a plain list with no open
 * cursor.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public final class CollectionsInteractor$HistoryArrayEvent {
   public final List<CollectionRecord> records;

   public CollectionsInteractor$HistoryArrayEvent(List<CollectionRecord> records) {
      this.records = records;
   }
}
