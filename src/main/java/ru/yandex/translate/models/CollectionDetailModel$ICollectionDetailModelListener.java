/*
 * Callbacks through which CollectionDetailModel reports loaded records or cursors, added records,
 * a reached size limit, and completed clones, deletes and updates.
 */
package ru.yandex.translate.models;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.utils.CollectionDetailCursorWrapper;

public interface CollectionDetailModel$ICollectionDetailModelListener {
    void onLimitReached(CollectionRecord detail);
    void onRecordAdded(CollectionItem item, CollectionRecord detail);
    /**
     * The boolean receives the detail result's fromSearch flag.
     */
    void onRecordsLoaded(List<CollectionRecord> records, boolean hasQueryController);
    void onCursorLoaded(CollectionDetailCursorWrapper records, boolean isHistory);
    void onCloned();
    void onDeleted();
    void onUpdated();
}
