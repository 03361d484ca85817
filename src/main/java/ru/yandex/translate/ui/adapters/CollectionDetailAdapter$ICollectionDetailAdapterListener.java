/*
 * Callback through which the detail list reports a tapped collection record.
 */
package ru.yandex.translate.ui.adapters;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface CollectionDetailAdapter$ICollectionDetailAdapterListener {
    void onRecordClicked(CollectionRecord record);
}
