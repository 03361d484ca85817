/*
 * Callbacks through which a collection change dialog reports either a chosen record or a
 * cancellation.
 */
package ru.yandex.translate.ui.widgets;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface CollectionChangeDialog$ICollectionChangeDialogListener {
    void onRecordSelected(CollectionRecord record);

    void onCancelled();
}
