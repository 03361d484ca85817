/*
 * Callbacks telling the history screen that a record was checked or unchecked.
 */
package ru.yandex.translate.ui.adapters;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface CollectionHistoryAdapter$ICollectionHistoryAdapterListener {
    void onRecordChecked(CollectionRecord record);
    void onRecordUnchecked(CollectionRecord record);
}
