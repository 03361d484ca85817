/*
 * Callbacks the collection list uses to report taps and subscribe-button presses.
 */
package ru.yandex.translate.ui.adapters;

import ru.yandex.translate.storage.db.models.CollectionItem;

public interface CollectionListAdapter$ICollectionListAdapterListener {
    void onItemClicked(CollectionItem item);
    void onItemLongClicked(CollectionItem item);
}
