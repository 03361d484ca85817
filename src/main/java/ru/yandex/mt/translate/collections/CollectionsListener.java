package ru.yandex.mt.translate.collections;

public interface CollectionsListener {
    /**
     * Both flags arrive in one call, so listeners always see them together.
     */
    void onStateChanged(boolean enabled, boolean signedIn);
    void onCollectionsUpdated();
    void onCollectionChanged(CollectionItem item);
}
