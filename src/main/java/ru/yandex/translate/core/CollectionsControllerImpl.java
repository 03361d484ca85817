/*
 * Connects a CollectionsInteractor to CollectionsListener callbacks for one user and one
 * collection id. The constructor registers the controller as an Observer of the interactor, so
 * events start arriving at once. update sorts each event by type: record-state events are filtered
 * by userId, item events by collectionId, and collection-update events go to every listener
 * unfiltered. Add, remove and select commands are passed straight to the interactor. Call destroy
 * when done, or the interactor keeps delivering events to this controller.
 */
package ru.yandex.translate.core;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.BaseListenerHost;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.mt.translate.collections.CollectionsListener;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$RecordStateEvent;

public class CollectionsControllerImpl extends BaseListenerHost<CollectionsListener>
        implements Observer, CollectionsController {

    private final String userId;
    private final String collectionId;
    private final CollectionsInteractor interactor;

    /**
     * Registering inside the constructor hands this object to the interactor before construction
     * ends; the fields are assigned first, so an early event already sees them set.
     */
    public CollectionsControllerImpl(String userId, String collectionId, CollectionsInteractor interactor) {
        this.userId = userId;
        this.collectionId = collectionId;
        this.interactor = interactor;
        interactor.addObserver(this);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    private void notifyCollectionsUpdated() {
        Lists.forEach(getListeners(), CollectionsListener::onCollectionsUpdated);
    }

    @Override
    public void selectCollection(long recentlyCollectionId) {
        // Forwards the given id together with this controller's own collectionId.
        interactor.selectCollection(recentlyCollectionId, collectionId);
    }

    @Override
    public void removeRecord(CollectionRecord record) {
        interactor.removeRecord(userId, record);
    }

    @Override
    public long getCollectionId() {
        // The id is read live from the interactor; it is not the collectionId string this
        // controller was built with.
        return interactor.getCollectionId();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Events of any other type are ignored.
        if (o instanceof CollectionsInteractor$RecordStateEvent) {
            onRecordStateChanged((CollectionsInteractor$RecordStateEvent) o);
        } else if (o instanceof CollectionsInteractor$CollectionItemEvent) {
            onCollectionItemChanged((CollectionsInteractor$CollectionItemEvent) o);
        } else if (o instanceof CollectionsInteractor$CollectionUpdateEvent) {
            notifyCollectionsUpdated();
        }
    }

    @Override
    public void addRecord(CollectionRecord record) {
        interactor.addRecord(record);
    }

    private void onRecordStateChanged(CollectionsInteractor$RecordStateEvent event) {
        // Events for other users are dropped; userId must be non-null, or equals throws
        // NullPointerException.
        if (!userId.equals(event.userId)) {
            return;
        }

        // The state code becomes two flags: the first is false only for state 2, and the second is
        // true only for state 3. So state 3 gives (true, true), state 2 gives (false, false) and
        // state 1 gives (true, false).
        Lists.forEach(getListeners(), listener -> listener.onStateChanged(event.state != 2,
                event.state == 3));
    }

    private void onCollectionItemChanged(CollectionsInteractor$CollectionItemEvent event) {
        // Drops events for other collections and events with no item, so listeners only ever
        // receive a non-null item.
        if (!collectionId.equals(event.collectionId) || event.item == null) {
            return;
        }

        Lists.forEach(getListeners(), listener -> listener.onCollectionChanged(event.item));
    }

    /**
     * Stops listening to the interactor; the listeners get no more events.
     */
    @Override
    public void destroy() {
        // The listeners stay registered in the host; once the observer link is removed, they
        // simply receive nothing more.
        interactor.deleteObserver(this);
    }
}
