/*
 * Observes both collection interactor singletons and turns their auth, sync, item and collection
 * events into listener callbacks. It also drives follow-up work. After a pre-sync completes, it
 * resets the cached collection id, checks the selected collection again and starts the full sync.
 * If the selected collection no longer exists, it falls back to the default one. It also handles
 * account switches, share links and sync prompts, reading and writing app preferences. release
 * unregisters and nulls every field, so only event delivery stays harmless after it; other methods
 * would hit null fields.
 */
package ru.yandex.translate.models;

import android.net.Uri;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.favsync.auth.am.AccountManager;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionCreateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionDeleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionExistsEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionModifyEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CreateStateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$MushkaStateEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$AuthResultEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$CollectionResultEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$PreSyncCompleteEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$PreSyncErrorEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsNetworkInteractor$SyncCompleteEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;

public class HistFavModel implements Observer {
    private HistFavModel$IHistFavModelListener listener;

    private AppPreferences prefs;
    private CollectionsNetworkInteractor networkInteractor;
    private CollectionsInteractor interactor;
    /**
     * Last create state seen from a CreateStateEvent. It stays false until the first such event
     * arrives.
     */
    private boolean creating;

    public HistFavModel(HistFavModel$IHistFavModelListener listener) {
        this.listener = listener;

        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);

        prefs = AppPreferences.getInstance();

        networkInteractor = CollectionsNetworkInteractor.getInstance();
        networkInteractor.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every event is dropped while no listener is set. This includes events whose handlers
        // only touch preferences or the interactor, such as CreateState, MushkaState,
        // CollectionExists and CollectionDelete events.
        if (listener == null) return;

        // Only the first matching branch runs, so each event is handled at most once, and unknown
        // types are ignored.
        if (data instanceof CollectionsNetworkInteractor$AuthResultEvent) {
            onAuthResult();
        } else if (data instanceof CollectionsInteractor$CreateStateEvent) {
            onCreateState((CollectionsInteractor$CreateStateEvent)data);
        } else if (data instanceof CollectionsInteractor$MushkaStateEvent) {
            onMushkaState((CollectionsInteractor$MushkaStateEvent)data);
        } else if (data instanceof CollectionsNetworkInteractor$SyncCompleteEvent) {
            onSyncComplete();
        } else if (data instanceof CollectionsNetworkInteractor$PreSyncErrorEvent) {
            onPreSyncError((CollectionsNetworkInteractor$PreSyncErrorEvent)data);
        } else if (data instanceof CollectionsInteractor$CollectionItemEvent) {
            onItemEvent((CollectionsInteractor$CollectionItemEvent)data);
        } else if (data instanceof CollectionsNetworkInteractor$PreSyncCompleteEvent) {
            onPreSyncComplete();
        } else if (data instanceof CollectionsInteractor$CollectionExistsEvent) {
            onCollectionExists((CollectionsInteractor$CollectionExistsEvent)data);
        } else if (data instanceof CollectionsInteractor$CollectionDeleteEvent) {
            onCollectionDeleted();
        } else if (data instanceof CollectionsInteractor$CollectionCreateEvent) {
            onCollectionCreated((CollectionsInteractor$CollectionCreateEvent)data);
        } else if (data instanceof CollectionsInteractor$CollectionModifyEvent) {
            onCollectionModified((CollectionsInteractor$CollectionModifyEvent)data);
        } else if (data instanceof CollectionsNetworkInteractor$CollectionResultEvent) {
            onCollectionResult((CollectionsNetworkInteractor$CollectionResultEvent)data);
        }
    }

    public void release() {
        listener = null;

        interactor.deleteObserver(this);
        interactor = null;

        prefs = null;

        networkInteractor.deleteObserver(this);
        networkInteractor = null;
    }

    public void onAccountChanged() {
        String lastUid = prefs.getLastUid();
        String uid = AccountManager.getInstance().getUid();
        // Logs in again only when the stored uid is non-empty and differs from the current uid. A
        // null current uid counts as different. The current uid is saved in every case, so the
        // next call compares against it.
        if (!lastUid.isEmpty() && !lastUid.equals(uid)) {
            networkInteractor.login();
        }
        prefs.setLastUid(uid);
    }

    public void startSync() {
        networkInteractor.startSync();
    }

    public void refreshCollections() {
        interactor.checkCreateState();
    }

    public void handleSyncPrompt() {
        // If collections were never used, the updated flag is set directly. Otherwise the
        // interactor is asked, and onMushkaState later writes the flag from the event's active
        // value.
        if (!prefs.isCollectionsUsed()) {
            prefs.setCollectionsUpdated(true);
        } else {
            interactor.checkMushkaState();
        }
    }

    public void onShareUri(Uri uri) {
        String collectionId = CollectionShareModel.getCollectionIdFromUri(uri);
        if (collectionId != null) {
            // The request key embeds the id; for example, id 42 gives collectionsItemRequest42,
            // which onItemEvent later takes apart again.
            interactor.loadCollectionItemByServerId(collectionId, "collectionsItemRequest" + collectionId);
        }
    }

    public void signOut() {
        AccountManager.getInstance().dropToken();
    }

    public void resumeSync() {
        networkInteractor.startPreSync();
    }

    public void onWelcomeShown() {
        LoggerHelper.logVoiceInputStart();
        prefs.setCollectionsUsed(true);
    }

    public void logSettings(boolean showSuggest, boolean autoDetectSourceLanguage) {
        LoggerHelper.logRecognitionResult(showSuggest, autoDetectSourceLanguage);
    }

    public void logItem(CollectionItem item) {
        LoggerHelper.logCollectionSynced(item);
    }

    public void deleteItem(CollectionItem selected) {
        interactor.createCollectionCopy(selected);
    }


    public boolean isLoggedIn() {
        return AccountManager.getInstance().isAuthorized();
    }

    public boolean isCreating() {
        return creating;
    }

    /**
     * Checks whether the selected collection still exists. onCollectionExists switches to the
     * default collection when it does not.
     */
    private void reloadItems() {
        interactor.checkCollectionExists(interactor.getSelectedCollectionId());
    }

    private void onAuthResult() {
        if (listener != null) listener.onAuthChanged();
    }

    private void onCreateState(CollectionsInteractor$CreateStateEvent event) {
        creating = event.created;
    }

    private void onMushkaState(CollectionsInteractor$MushkaStateEvent event) {
        prefs.setCollectionsUpdated(event.active);
    }

    private void onSyncComplete() {
        if (listener != null) listener.onSyncComplete();
    }

    private void onPreSyncError(CollectionsNetworkInteractor$PreSyncErrorEvent event) {
        if (listener == null) return;

        // Codes 1, 2 and 3 map to the failure, limit and conflict callbacks. Any other code is
        // ignored.
        switch (event.errorCode) {
            case 1:
                listener.onSyncFailed();
                break;

            case 2:
                listener.onSyncLimit();
                break;

            case 3:
                listener.onSyncConflict();
                break;
        }
    }

    private void onItemEvent(CollectionsInteractor$CollectionItemEvent event) {
        String key = event.key;
        // Only keys built by onShareUri pass. The share and update models' keys start with a
        // different prefix, so they are skipped.
        if (key == null || !key.startsWith("collectionsItemRequest")) {
            return;
        }
        CollectionItem item = event.item;
        // With no item, the listener is not told. Instead the network task for that id is
        // cancelled; for example, key collectionsItemRequest42 cancels task 42.
        if (item == null) {
            // the request key carries the collection id after the prefix
            String collectionId = key.substring("collectionsItemRequest".length());
            networkInteractor.cancelTask(collectionId);
            return;
        }
        if (listener != null) listener.onItemUpdated(item);
    }

    private void onPreSyncComplete() {
        if (listener != null) listener.onPreSyncComplete();

        // Order matters. The cached id is reset before reloadItems reads the selected id, and the
        // full sync starts only after that check is requested.
        interactor.resetCachedCollectionId();
        reloadItems();
        networkInteractor.startSync();
    }

    private void onCollectionDeleted() {
        reloadItems();
    }

    private void onCollectionCreated(CollectionsInteractor$CollectionCreateEvent event) {
        CollectionItem collectionItem = event.item;
        // Only type two or three collections trigger the created callback. A null event item would
        // throw here.
        if (listener != null && collectionItem.isTypeTwoOrThree()) {
            listener.onCollectionCreated();
        }
    }

    private void onCollectionModified(CollectionsInteractor$CollectionModifyEvent event) {
        if (listener != null) listener.onItemLoaded(event.item);
    }

    private void onCollectionResult(CollectionsNetworkInteractor$CollectionResultEvent event) {
        if (listener != null) listener.onItemUpdated(event.collection);
    }

    private void onCollectionExists(CollectionsInteractor$CollectionExistsEvent event) {
        if (!event.exists) {
            // Falls back to the default collection id when the selected collection no longer
            // exists.
            interactor.setSelectedCollectionId(interactor.getDefaultCollectionId());
        }
    }
}
