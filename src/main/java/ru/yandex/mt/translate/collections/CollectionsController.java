/*
 * Contract for selecting a collection by id, adding or removing records, and reporting whether it
 * is enabled and which collection is current; CollectionsListener instances attach through
 * ListenerHost.
 */
package ru.yandex.mt.translate.collections;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface CollectionsController extends Destroyable, ListenerHost<CollectionsListener> {

    void selectCollection(long collectionId);

    void addRecord(CollectionRecord record);
    void removeRecord(CollectionRecord record);

    boolean isEnabled();
    long getCollectionId();
}
