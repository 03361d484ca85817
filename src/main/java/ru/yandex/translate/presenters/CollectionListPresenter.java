package ru.yandex.translate.presenters;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionCreateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDeleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionListEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionModifyEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;

/**
 * Loads the collection list for the collections grid (CollectionListFragment) from the local
 * collections store (CollectionsInteractor) and loads it again when a collection is created,
 * changed or deleted. It registers with the interactor when made, so every instance must be
 * destroyed.
 */
public class CollectionListPresenter implements Observer {

    private CollectionListPresenter$ICollectionListPresenterListener listener;
    private CollectionsInteractor interactor;

    /**
     * Set once the first list has arrived: later lists are updates.
     */
    private boolean loaded;

    /**
     * Rows of the last list received; -1 before the first.
     */
    private int collectionCount = -1;

    public CollectionListPresenter() {
        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);
    }

    public void setListener(CollectionListPresenter$ICollectionListPresenterListener listener) {
        this.listener = listener;
    }

    /**
     * The grid's views are ready: the list is (re)loaded.
     */
    public void onResume() {
        interactor.loadCollectionList();
    }

    /**
     * The user pulled to refresh.
     */
    // GUESS: a refresh loads the local list again; the older list's network sync is not in the
    // tree.
    public void refresh() {
        interactor.loadCollectionList();
    }

    /**
     * Whether the last list received held any collection.
     */
    // GUESS: the grid shows its item actions only when there is a collection to act on.
    public boolean hasCollections() {
        return collectionCount > 0;
    }

    /**
     * Unregisters; any method that uses the interactor throws after this.
     */
    public void destroy() {
        listener = null;
        interactor.deleteObserver(this);
        interactor = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (interactor == null) return;

        if (data instanceof CollectionsInteractor$CollectionListEvent) {
            CollectionsInteractor$CollectionListEvent event = (CollectionsInteractor$CollectionListEvent) data;
            collectionCount = event.list == null ? 0 : event.list.getCount();
            boolean first = !loaded;
            loaded = true;
            if (listener == null) return;
            if (first) {
                listener.onCursorLoaded(event.list);
            } else {
                listener.onCursorUpdated(event.list);
            }
        } else if (data instanceof CollectionsInteractor$CollectionCreateEvent
                || data instanceof CollectionsInteractor$CollectionDeleteEvent
                || data instanceof CollectionsInteractor$CollectionModifyEvent
                || data instanceof CollectionsInteractor$CollectionUpdateEvent) {
            // GUESS: any change to the collections or their records reloads the list, as the older
            // list model reports such changes to its screen.
            interactor.loadCollectionList();
        }
    }
}
