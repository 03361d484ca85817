/*
 * Callbacks a parent fragment must implement to host CollectionDetailFragment, which casts its
 * parent to this type in onAttach and forwards navigation, sharing, editing and record events to
 * it.
 */
package ru.yandex.translate.ui.fragment;

import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface CollectionDetailFragment$ICollectionDetailFragmentListener {
    void onBackRequested();
    void onCollectionShare(CollectionItem item);
    void onCollectionClosed();
    void onCollectionSelected2(CollectionItem item);
    void onCollectionEdit(CollectionItem item);
    void onRecordSelected(CollectionItem collectionItem, CollectionRecord record);
    void onRecordOpened(CollectionRecord record);
    void onRecordShare(CollectionRecord record);
    void onRecordRemoved(CollectionRecord record);
}
