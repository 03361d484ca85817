package ru.yandex.translate.presenters;

import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Callbacks from CollectionUpdatePresenter to the collection settings dialog. None fire after
 * destroy().
 */
public interface CollectionUpdatePresenter$ICollectionUpdatePresenterListener {
    /**
     * Whether one more collection may be made (fewer than 20 exist), which a copy under a new name
     * needs.
     */
    void onLoadingChanged(boolean loading);

    /**
     * A free name, proposed in place of the one given to checkName.
     */
    void onNameError(String validName);

    /**
     * Whether the name last checked may be saved.
     */
    void onSaveStateChanged(boolean checked);

    /**
     * The collection the dialog shows, after loadCollection.
     */
    void onCollectionUpdated(CollectionItem collection);
}
