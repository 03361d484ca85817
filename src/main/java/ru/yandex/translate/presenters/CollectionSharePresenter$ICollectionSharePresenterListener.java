package ru.yandex.translate.presenters;

/**
 * Callbacks from CollectionSharePresenter to the view that shares a collection. None fire after
 * destroy().
 */
public interface CollectionSharePresenter$ICollectionSharePresenterListener {
    /**
     * The share text, the template filled with the collection's link.
     */
    void onShareLinkReady(String text);

    /**
     * The collection is not public yet, so there is no link to share until the user agrees to
     * publish it.
     */
    void onShareEmpty();

    /**
     * The collection is public but has no id on the server yet (it is not synchronised), so no
     * link can be built.
     */
    void onShareFailed();
}
