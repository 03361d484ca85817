/*
 * Pairs a collection with a separate number. getPosition and hasPosition read the first
 * constructor argument, and a value above 0 counts as set; getCollectionId reads the wrapped
 * item's id.
 */
package ru.yandex.translate.storage.db.models;

public class CollectionDialogItem {
    private final CollectionItem collectionItem;
    private final long collectionId;

    public CollectionDialogItem(long collectionId, CollectionItem collectionItem) {
        this.collectionItem = collectionItem;
        this.collectionId = collectionId;
    }

    public long getCollectionId() {
        return this.collectionItem.getId();
    }

    public long getPosition() {
        return this.collectionId;
    }

    public boolean hasPosition() {
        return this.collectionId > 0;
    }

    public CollectionItem getCollectionItem() {
        return this.collectionItem;
    }
}
