/*
 * Callbacks from HistFavModel for auth changes, sync results and errors, item loads and updates,
 * and collection creation, fired from that model's event handlers.
 */
package ru.yandex.translate.models;

import ru.yandex.translate.storage.db.models.CollectionItem;

public interface HistFavModel$IHistFavModelListener {
    void onAuthChanged();

    void onItemLoaded(CollectionItem collectionItem);

    void onSyncComplete();

    void onItemUpdated(CollectionItem updated);

    void onPreSyncComplete();

    void onSyncFailed();

    void onSyncLimit();

    void onSyncConflict();

    void onCollectionCreated();
}
