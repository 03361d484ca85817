package ru.yandex.translate.presenters;

import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.models.CollectionDialogModel;
import ru.yandex.translate.models.CollectionDialogModel$ICollectionDialogModelListener;
import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;

/**
 * Joins the dialog that puts one record into collections to CollectionDialogModel: the model loads
 * the collection rows for the record and stores the checked changes, and its answers reach the
 * dialog as a cursor and as the record once the changes are made.
 */
public class CollectionDialogPresenter implements CollectionDialogModel$ICollectionDialogModelListener {

    private CollectionDialogPresenter$ICollectionDialogPresenterListener listener;
    private CollectionDialogModel model;

    public CollectionDialogPresenter(CollectionDialogPresenter$ICollectionDialogPresenterListener listener) {
        this.listener = listener;
        model = new CollectionDialogModel(this);
    }

    /**
     * Loads the rows again for the record set last; nothing loads before setRecord.
     */
    // GUESS: a plain show reloads the list of the record the dialog showed before (model.save).
    public void loadItems() {
        if (listener != null) listener.onLoadingChanged(true);
        model.save();
    }

    /**
     * Loads the collection rows for the record. A null record keeps the previous one.
     */
    public void setRecord(CollectionRecord record) {
        if (listener != null) listener.onLoadingChanged(true);
        model.setRecord(record);
    }

    /**
     * Adds the record to the checked collections and removes it from the collections the user
     * unchecked (rows that held it).
     */
    public void setItems(CollectionDialogItem[] checked, CollectionDialogItem[] unchecked) {
        model.applyChanges(checked, unchecked);
    }

    public void destroy() {
        model.release();
        model = null;
        listener = null;
    }

    @Override
    public void onCursorLoaded(CursorWrapper records) {
        if (listener == null) return;
        listener.onLoadingChanged(false);
        listener.onCursorReady(records);
    }

    @Override
    public void onStateChanged(boolean valid) {
        // GUESS: whether a new collection may be created; this dialog offers no create action.
    }

    @Override
    public void onChangesApplied(CollectionRecord record,
                                 CollectionDialogItem[] checked, CollectionDialogItem[] unchecked) {
        if (record != null) {
            model.logChanges(record, checked, unchecked);
        }
        if (listener != null) listener.onRecordReady(record);
    }
}
