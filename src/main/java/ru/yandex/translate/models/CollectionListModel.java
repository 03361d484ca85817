/*
 * Connects the two collection interactor singletons to a single listener. The constructor
 * registers as an observer on both, update turns each incoming event type into one listener call,
 * and release unregisters. Events are dropped once the listener is null. The other public methods
 * use the interactor fields directly, so calling them after release, when those fields are null,
 * would throw.
 */
package ru.yandex.translate.models;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionCreateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDeleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionListEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionUpdateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$SubscriptionListEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$ListResultEvent;

public class CollectionListModel implements Observer {
    private CollectionListModel$ICollectionListModelListener listener;
    private CollectionsInteractor interactor;
    private CollectionsNetworkInteractor networkInteractor;

    public CollectionListModel(CollectionListModel$ICollectionListModelListener listener) {
        this.listener = listener;

        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);

        networkInteractor = CollectionsNetworkInteractor.getInstance();
        networkInteractor.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Events that arrive after release, which nulls the listener, are ignored here instead of
        // throwing.
        if (listener == null) return;

        if (data instanceof CollectionsNetworkInteractor$ListResultEvent) {
            CollectionsNetworkInteractor$ListResultEvent event = (CollectionsNetworkInteractor$ListResultEvent)data;

            listener.onCollectionsLoaded(event.items);
        } else if (data instanceof CollectionsInteractor$CollectionListEvent) {
            CollectionsInteractor$CollectionListEvent event = (CollectionsInteractor$CollectionListEvent)data;

            listener.onCollectionListLoaded(event.list);
        } else if (data instanceof CollectionsInteractor$CollectionCreateEvent || data instanceof CollectionsInteractor$CollectionDeleteEvent || data instanceof CollectionsInteractor$CollectionUpdateEvent) {
            listener.onCollectionsChanged();
        } else if (data instanceof CollectionsInteractor$SubscriptionListEvent) {
            CollectionsInteractor$SubscriptionListEvent event = (CollectionsInteractor$SubscriptionListEvent)data;
            listener.onSubscriptionsLoaded(event.list);
        }
    }

    /**
     * Unregisters from both singletons. Without this, the singletons keep a reference to the model
     * and keep calling update.
     */
    public void release() {
        listener = null;

        interactor.deleteObserver(this);
        interactor = null;

        networkInteractor.deleteObserver(this);
        networkInteractor = null;
    }

    public void requestList() {
        networkInteractor.stopNetwork();
    }

    /**
     * Asks for the local collection list and then the subscription list. No data comes back here,
     * so any result reaches the listener only through update.
     */
    public void loadLocal() {
        interactor.loadCollectionList();
        interactor.loadSubscriptionList();
    }

    public boolean isNetworkBusy() {
        return networkInteractor.isAuthorized();
    }
}
