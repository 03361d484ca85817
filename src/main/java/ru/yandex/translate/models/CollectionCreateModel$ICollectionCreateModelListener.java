/*
 * Callbacks through which CollectionCreateModel reports a suggested name, a created collection and
 * a name's validity.
 */
package ru.yandex.translate.models;

import ru.yandex.translate.storage.db.models.CollectionItem;

public interface CollectionCreateModel$ICollectionCreateModelListener {
    void onNameSuggested(String suggestedName);
    void onCollectionCreated(CollectionItem created);
    void onNameValidated(boolean isValid);
}
