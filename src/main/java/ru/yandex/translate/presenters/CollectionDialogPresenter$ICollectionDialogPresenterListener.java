package ru.yandex.translate.presenters;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.storage.db.models.CollectionRecord;

/**
 * Callbacks from CollectionDialogPresenter to the dialog that puts one record into collections.
 * None fire after destroy().
 */
public interface CollectionDialogPresenter$ICollectionDialogPresenterListener {
    /**
     * The changes were handed to the collections; record is the record they were made for.
     */
    void onRecordReady(CollectionRecord record);

    /**
     * True while the collection list loads, false once its cursor is ready.
     */
    void onLoadingChanged(boolean loading);

    /**
     * The collection list (CollectionDialogItem rows) for the record.
     */
    void onCursorReady(CursorWrapper cursor);
}
