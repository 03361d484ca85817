/*
 * Event carrying the records picked for training, or null when the collection has no records at
 * all.
 */
package ru.yandex.translate.storage.db.interactors;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public final class CollectionsInteractor$TrainingDataEvent {
   public final List<CollectionRecord> records;

   public CollectionsInteractor$TrainingDataEvent(List<CollectionRecord> records) {
      this.records = records;
   }
}
