/*
 * Edits, renames, publishes or removes one collection. setItem, called directly or through
 * requestItem and a matching event key, stores the item and notifies the listener. It then asks
 * the interactor for all collection names and the create state. The names are cached in
 * collectionNames for checkName and makeUniqueName. Until a names event arrives the cache is
 * empty, so names are checked against an empty list.
 */
package ru.yandex.translate.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionItemEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CollectionNamesEvent;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$CreateStateEvent;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionItem$Builder;

public class CollectionUpdateModel implements Observer {
    private CollectionUpdateModel$ICollectionUpdateModelListener listener;
    private CollectionsInteractor interactor;
    private List<String> collectionNames;
    private CollectionItem item;

    public CollectionUpdateModel(CollectionUpdateModel$ICollectionUpdateModelListener listener) {
        this.listener = listener;

        interactor = CollectionsInteractor.getInstance();
        interactor.addObserver(this);

        collectionNames = new ArrayList<>();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof CollectionsInteractor$CreateStateEvent) {
            onCreateState((CollectionsInteractor$CreateStateEvent)data);
        } else if (data instanceof CollectionsInteractor$CollectionItemEvent) {
            onItemEvent((CollectionsInteractor$CollectionItemEvent)data);
        } else if (data instanceof CollectionsInteractor$CollectionNamesEvent) {
            onNamesLoaded((CollectionsInteractor$CollectionNamesEvent)data);
        }
    }

    public void release() {
        listener = null;

        interactor.deleteObserver(this);
        interactor = null;

        item = null;
    }

    public void checkName(String name) {
        if (listener != null) {
            listener.onNameAvailability(CollectionCreateModel.isNameValid(name, collectionNames));
        }
    }

    public void logItem() {
        if (item == null) {
            return;
        }
        LoggerHelper.logCollectionDeleted(item);
    }

    public void setItem(CollectionItem item) {
        this.item = item;
        if (listener != null) listener.onItemReady(item);

        // Both requests follow every item change. The names feed checkName and makeUniqueName, and
        // the create state reaches the listener through onCreateState.
        interactor.loadCollectionNames();
        interactor.checkCreateState();
    }

    public void requestItem(long collectionId) {
        interactor.loadCollectionItem(collectionId, "collectionUpdateItemRequest");
    }

    public void saveName(String name) {
        if (item == null) return;

        // Builds a new item that copies only the id, color, count and public flag, plus the new
        // name. Every other field keeps the builder default. The result goes to cloneCollection
        // rather than updateCollection.
        CollectionItem updateItem = new CollectionItem$Builder()
                .setId(item.getId())
                .setName(name)
                .setColor(item.getColor())
                .setCount(item.getCount())
                .setPublic(item.isPublic())
                .build();

        interactor.cloneCollection(updateItem);

        // For a type three item, the original is removed after the clone is requested.
        if (item.isTypeThree()) {
            removeItem();
        }
    }

    public void removeItem() {
        if (item == null) {
            return;
        }
        // A type minus one item is not deleted; history is cleared instead. Any other item is
        // deleted by id, with a flag saying whether it is type zero.
        if (item.isTypeMinusOne()) {
            interactor.clearHistory();
        } else {
            interactor.deleteCollection(item.getId(), item.isTypeZero());
        }
    }

    public void updateItem(String name, boolean isPublic) {

        if (item == null || item.getId() <= 0) return;

        String oldName = item.getName();
        // && binds tighter than ||, so this reads as (old name not null and name changed) or
        // public flag changed. For example, with a null old name and the same flag, nothing is
        // saved.
        if (oldName != null && !oldName.equals(name) || item.isPublic() != isPublic) {
            // Status is set to 3 if a server id exists, else 1, and the attributes timestamp is
            // reset, the same as in the share model's subscribe.
            CollectionItem updated = CollectionItem.toBuilder(item)
                    .setName(name)
                    .setPublic(isPublic)
                    .setStatus(item.hasServerId() ? 3 : 1)
                    .setAttributesTimestamp(0.0)
                    .build();

            interactor.updateCollection(updated);
        }
    }

    public String makeUniqueName(String prefix) {
        return CollectionCreateModel.suggestUniqueName(prefix, collectionNames);
    }

    private void onCreateState(CollectionsInteractor$CreateStateEvent event) {
        if (listener != null) {
            listener.onCreatingChanged(event.created);
        }
    }

    private void onItemEvent(CollectionsInteractor$CollectionItemEvent event) {
        if (!"collectionUpdateItemRequest".equals(event.key)) return;

        setItem(event.item);
    }

    private void onNamesLoaded(CollectionsInteractor$CollectionNamesEvent event) {
        // Replaces the cache instead of merging, so repeated names events never pile up stale or
        // duplicate names.
        collectionNames.clear();
        collectionNames.addAll(event.names);
    }
}
