package ru.yandex.translate.presenters;

import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.utils.CollectionListCursorWrapper;

/**
 * Callbacks from CollectionListPresenter to the collections grid. None fire after destroy() or
 * while no listener is set.
 */
public interface CollectionListPresenter$ICollectionListPresenterListener {
    /**
     * A plain list of collections (not a cursor).
     */
    void onCollectionsLoaded(List<CollectionItem> items);

    /**
     * The first collection list since the presenter was made.
     */
    void onCursorLoaded(CollectionListCursorWrapper cursorWrapper);

    /**
     * A later collection list, after a refresh or a change to the collections.
     */
    void onCursorUpdated(CollectionListCursorWrapper cursorWrapper);
}
