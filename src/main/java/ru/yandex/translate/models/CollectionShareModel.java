/*
 * Holds one collection item for sharing, builds its share link and can mark the item public. The
 * item comes either from setItem or from requestItem. The result of requestItem is accepted in
 * update only when the event key matches the request key. Every item change notifies the listener.
 * subscribe rewrites the item locally before handing it to the interactor.
 */
package ru.yandex.translate.models;

import android.net.Uri;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;

public class CollectionShareModel implements Observer {
    private CollectionShareModel$ICollectionShareModelListener listener;
    private CollectionsInteractor interactor;
    private Uri shareUri;
    private CollectionItem item;

    /**
     * Reads collection_id only when the last path segment is subscribe; for example, a link ending
     * in subscribe?collection_id=42 gives 42. Any other link, or null, gives null.
     */
    public static String getCollectionIdFromUri(Uri uri) {
        String collectionId = null;
        if (uri == null) return collectionId;
        String lastSegment = uri.getLastPathSegment();
        if ("subscribe".equals(lastSegment)) {
            collectionId = uri.getQueryParameter("collection_id");
        }
        return collectionId;
    }

    public CollectionShareModel(String baseUrl, CollectionShareModel$ICollectionShareModelListener listener) {
        this.listener = listener;

        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);

        // Base link with scheme https, host baseUrl, path subscribe and a fixed utm_source
        // parameter. getShareUrl appends collection_id to a copy made with buildUpon, so this base
        // stays unchanged and can be reused.
        shareUri = new Uri.Builder().path("subscribe").scheme("https").authority(baseUrl)
                .appendQueryParameter("utm_source", "collection_share_android")
                .build();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof CollectionsInteractor$CollectionItemEvent) {
            onItemEvent((CollectionsInteractor$CollectionItemEvent)data);
        }
    }

    public void release() {
        listener = null;

        interactor.deleteObserver(this);
        interactor = null;

        shareUri = null;
        item = null;
    }

    public void logItem() {
        if (item == null) {
            return;
        }
        LoggerHelper.logCollectionOpened(item);
    }

    public void setItem(CollectionItem item) {
        this.item = item;
        if (listener != null) listener.onItemChanged();
    }

    public void requestItem(long collectionId) {
        interactor.loadCollectionItem(collectionId, "collectionShareItemRequest");
    }

    public void subscribe() {
        // Does nothing when there is no item, when the item is already public or of type two or
        // three, or when its id is zero or negative.
        if (item ==  null || isSubscribed() || item.getId() <= 0) return;

        // Status becomes 3 when the item already has a server id, otherwise 1, and the attributes
        // timestamp is reset to 0.0.
        item = CollectionItem.toBuilder(item)
                .setPublic(true)
                .setStatus(item.hasServerId() ? 3 : 1)
                .setAttributesTimestamp(0.0)
                .build();

        // The listener sees the new public state before the change is handed to the interactor.
        setItem(item);

        interactor.updateCollection(item);
    }

    public String getShareUrl() {
        if (item == null) {
            return null;
        }
        String collectionId = getCollectionId();
        if (collectionId == null) {
            return null;
        }
        return shareUri.buildUpon()
                .appendQueryParameter("collection_id", collectionId)
                .build().toString();
    }

    public boolean isSubscribed() {
        return item != null && (item.isPublic() || item.isTypeTwoOrThree());
    }

    public boolean hasCollectionId() {
        return getCollectionId() != null;
    }

    private String getCollectionId() {
        if (item == null) {
            return null;
        }
        // Items of type two or three are shared by their source collection id, others by their own
        // server id. Either may be null, which makes getShareUrl return null.
        return item.isTypeTwoOrThree() ? item.getSourceCollectionId() : item.getServerId();
    }

    private void onItemEvent(CollectionsInteractor$CollectionItemEvent event) {
        if (!"collectionShareItemRequest".equals(event.key)) return;

        setItem(event.item);
    }
}
