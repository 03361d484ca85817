/*
 * Callbacks from CollectionUpdateModel reporting the loaded item, the create state and whether a
 * name is valid.
 */
package ru.yandex.translate.models;

import ru.yandex.translate.storage.db.models.CollectionItem;

public interface CollectionUpdateModel$ICollectionUpdateModelListener {
    void onItemReady(CollectionItem item);

    void onCreatingChanged(boolean creating);

    void onNameAvailability(boolean valid);
}
