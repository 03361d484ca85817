package ru.yandex.mt.translate.collections;

public interface CollectionsListener {
    /**
     * Both flags arrive in one call, so listeners always see them together.
     */
    void onStateChanged(boolean enabled, boolean signedIn);
    void onCollectionsUpdated();
    void onCollectionChanged(CollectionItem item);

    /**
     * The collections went idle, with no sync or change running.
     * GUESS: no controller in the tree reports this; listeners that have nothing to do then keep
     * this empty default.
     */
    default void onIdle() {
    }

    /**
     * The same call for an item read from the local database. It is handed on as the item type
     * listeners take, through its bundle: both types write and read the same keys.
     */
    default void onCollectionChanged(ru.yandex.translate.storage.db.models.CollectionItem item) {
        onCollectionChanged(item == null ? null : CollectionItem.fromBundle(item.toBundle()).build());
    }
}
