/*
 * Callbacks to a parent fragment for refresh gestures, empty-state changes and taps or long
 * presses on collections.
 */
package ru.yandex.translate.ui.fragment;

import ru.yandex.translate.storage.db.models.CollectionItem;

public interface CollectionListFragment$ICollectionListFragmentListener {
    void onListRefreshed();
    void onEmptyStateChanged();
    void onCollectionSelected(CollectionItem item);
    void onCollectionEdit(CollectionItem item);
}
