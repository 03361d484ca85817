/*
 * Callbacks for CollectionDialogModel: the dialog cursor, the create-state flag, and the changes
 * applied for a record.
 */
package ru.yandex.translate.models;

import ru.yandex.translate.storage.db.models.CollectionDialogItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.db.CursorWrapper;

public interface CollectionDialogModel$ICollectionDialogModelListener {
    void onCursorLoaded(CursorWrapper records);
    void onStateChanged(boolean valid);
    void onChangesApplied(CollectionRecord record,
                          CollectionDialogItem[] checked, CollectionDialogItem[] unchecked);
}
