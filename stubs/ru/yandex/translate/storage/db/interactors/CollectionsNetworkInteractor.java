// Stand-in for the client of the collections server (sign-in, sync and search of shared collections): no server is reachable in this build, so nothing is sent and no server results arrive.
package ru.yandex.translate.storage.db.interactors;

import java.util.Observable;

import ru.yandex.translate.core.favsync.auth.am.AccountManager;

/**
 * Singleton that observers register with for the server side of collections. Its events are the
 * CollectionsNetworkInteractor$*Event classes.
 */
public class CollectionsNetworkInteractor extends Observable {

    private static final CollectionsNetworkInteractor instance = new CollectionsNetworkInteractor();

    public static synchronized CollectionsNetworkInteractor getInstance() {
        return instance;
    }

    private CollectionsNetworkInteractor() {
    }

    /**
     * Whether an account is signed in, which the server requests need.
     */
    public boolean isAuthorized() {
        return AccountManager.getInstance().isAuthorized();
    }

    /**
     * No request is running here, so there is nothing to stop.
     */
    public void stopNetwork() {
    }

    /**
     * Nothing to log in to without a server.
     */
    public void login() {
    }

    /**
     * Nothing to log out of without a server.
     */
    public void logout() {
    }

    /**
     * The server cannot be reached, so the pre-sync fails at once (code 1: failure).
     */
    public void startPreSync() {
        setChanged();
        notifyObservers(new CollectionsNetworkInteractor$PreSyncErrorEvent(1));
    }

    /**
     * Without a server there is nothing to sync.
     */
    public void startSync() {
    }

    /**
     * No task for the collection is running here.
     */
    public void cancelTask(String collectionId) {
    }

    /**
     * Records of a server collection can't be searched without the server: no result arrives.
     */
    public void searchRecords(String serverId, CharSequence query) {
    }
}
