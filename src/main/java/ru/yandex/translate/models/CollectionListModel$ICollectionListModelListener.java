/*
 * Callback interface through which CollectionListModel passes collection data and change notices
 * to its owner. Each method is called from that model's update handler for one kind of event.
 */
package ru.yandex.translate.models;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

public interface CollectionListModel$ICollectionListModelListener {
    void onCollectionsLoaded(List<CollectionItem> collectionItems);

    void onCollectionsChanged();

    void onSubscriptionsLoaded(CollectionListCursorWrapper cursor);

    void onCollectionListLoaded(CollectionListCursorWrapper cursor);
}
